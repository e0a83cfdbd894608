/*
 * A single Function1 whose `kind` byte selects one of many small transformations of the input object:
 * a meetup's emoji, semantics that set nothing (13) or the "✕" that stops editing a comment (22),
 * a map entry as "key value" (21), and a few casts. The Compose kinds that R8 merged in wait in
 * NodeTransformLibraryKinds. Each branch casts the input to the type it expects, so the kind and
 * the argument type must agree at the call site.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.List;
import java.util.Map;

import net.landanix.friends.R;
import androidx.compose.ui.node.LayoutNode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsModifierKt;
public final class NodeTransform implements Function1 {
    public final byte kind;

    public NodeTransform(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Meetup meetup = (Meetup) obj;
                meetup.getClass();
                // Returns the meetup's display emoji.
                return EventCategories.emojiFor(meetup);
            }
            case 1:
            case 13:
            case 15:
            case 16: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                return unit;
            }
            case 4:
                ((Long) obj).getClass();
                return unit;
            case 6:
                return Boolean.valueOf(!(((Visitable) obj) instanceof ExpressionHolder));
            case 19: {
                Integer num = (Integer) obj;
                num.intValue();
                return num;
            }
            case 21: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Formats the entry as "key value" with a single space between them.
                return entry.getKey() + " " + entry.getValue();
            }
            case 22: {
                SemanticsPropertyReceiver scope5 = (SemanticsPropertyReceiver) obj;
                scope5.getClass();
                SemanticsModifierKt.setContentDescription(scope5, "Nicht ändern");
                return unit;
            }
            default:
                // The Compose kinds that R8 merged in (2, 3, 5, 7 to 12, 14, 17, 18, 20, 23 to 28 and the
                // default) wait in NodeTransformLibraryKinds; no app code builds them.
                return unit;
        }
    }
}
