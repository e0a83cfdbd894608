/*
 * Measures its child with Integer.MAX_VALUE passed into the copied constraints, reports a height
 * capped at the incoming maximum, and leaves placement to ScrollLayoutLambda, which receives this
 * modifier, the child and the capped height. equals, hashCode and toString cover all four
 * constructor values. scrollerPosition is compared by reference, while the text and callback are
 * compared by value.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.Constraints;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
public final class VerticalScrollModifier implements MeasuringModifier {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Function0 textLayoutResultProvider;

    public VerticalScrollModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedText transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VerticalScrollModifier) {
                VerticalScrollModifier other = (VerticalScrollModifier) o;
                // Reference comparison, so two distinct ScrollerPosition objects never compare
                // equal here, even with the same state.
                if (this.scrollerPosition != other.scrollerPosition) {
                    return false;
                }
                if (this.cursorOffset == other.cursorOffset && this.transformedText.equals(other.transformedText) && Intrinsics.areEqual(this.textLayoutResultProvider, other.textLayoutResultProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in scrollerPosition, then cursorOffset, then transformedText, then the callback,
        // each step multiplied by 31. A null transformedText or callback throws here, although
        // equals would tolerate a null callback.
        return ((this.transformedText.hashCode() + HashUtils.combine(this.scrollerPosition.hashCode() * 31, 31, this.cursorOffset)) * 31) + this.textLayoutResultProvider.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerticalScrollLayoutModifier(scrollerPosition=");
        sb.append(this.scrollerPosition);
        sb.append(", cursorOffset=");
        sb.append(this.cursorOffset);
        sb.append(", transformedText=");
        sb.append(this.transformedText);
        sb.append(", textLayoutResultProvider=");
        sb.append(this.textLayoutResultProvider);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final MeasureResult measure(MeasureScope layoutScope, Measurable measurable, long constraints) {
        // The child may end up taller than the incoming constraints allow, which lets its full
        // content height be measured.
        Placeable placeable = measurable.measure(Constraints.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        int height = placeable.height;
        // Example: a child 1200 tall with a maximum height of 800 gives a layout 800 tall.
        // ScrollLayoutLambda gets the 1200-tall placeable together with the 800.
        final int min = Math.min(height, Constraints.maxHeight(constraints));
        return layoutScope.layout(placeable.width, min, MapsKt.emptyMap(), new ScrollLayoutLambda(this, placeable, min));
    }
}
