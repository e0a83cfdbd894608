/*
 * Adapts one HelpContent.render call to the two-argument Function2 form: the constructor
 * captures the render arguments, and invoke forwards them with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class HelpSheetContent implements Function2 {
    public final HelpContent $content;
    public final float $endPadding;
    public final long $itemColor;
    public final Modifier $modifier;
    public final float $startPadding;
    public final TextStyle $style;

    /**
     * flags is accepted but not stored, so it has no effect on rendering.
     */
    public HelpSheetContent(HelpContent helpContent, Modifier modifier, float startPadding, float endPadding, TextStyle helpTextStyle, long itemColor, int flags) {
        this.$content = helpContent;
        this.$modifier = modifier;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$style = helpTextStyle;
        this.$itemColor = itemColor;
    }

    @Override // unnamed.BlockFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed and ignored; render always gets the flags from
        // RecomposeScopeImplKt.updateChangedFlags(196609).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        this.$content.render(this.$modifier, this.$startPadding, this.$endPadding, this.$style, this.$itemColor, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
