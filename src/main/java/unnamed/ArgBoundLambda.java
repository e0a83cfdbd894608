/*
 * Binds two captured arguments and a flags byte to one of five composable render calls, chosen by
 * kind when invoke runs. The first invoke argument is cast to Composer and the second is ignored.
 * Most variants pass flags with bit 0 forced on as the changed bits.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ArgBoundLambda implements Function2 {
    public final byte kind;

    public final Object first;

    public final Object second;

    public final byte flags;

    /**
     * Preset for variant 1, which stores the event and the callback as the two bound arguments.
     */
    public ArgBoundLambda(final Meetup event, final Function0 cb, final int maxWidth, final int flags) {
        this.kind = 1;
        this.first = event;
        this.second = cb;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final byte variant = kind;
        final Unit unit = Unit.INSTANCE;
        final byte changedFlags = flags;
        final Object position = second;
        final Object itemSize = first;
        switch (variant) {
            case 0:
                // Bit 0 is forced on, so ChangedBits receives an odd value even when flags is 0.
                CanvasKt.Canvas((Modifier) itemSize, (Function1) position, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 1:
                // Unlike the other variants, the changed bits are the fixed 57, and flags goes
                // through unchanged as a separate last argument.
                EventRsvpUi.renderReactionPicker((Meetup) itemSize, (Function0) position, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(57), changedFlags);
                return unit;
            case 2:
                GroupScreensKt.GroupRow((CacheEntry) itemSize, (Meetup) position, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 3:
                TextKt.ProvideTextStyle((TextStyle) itemSize, (ComposableLambda) position, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            default:
                // Any kind outside 0 to 3 lands here and casts both bound values to String, so a
                // mismatched kind fails with ClassCastException.
                PollUi.showTitleWithSubtitle((String) itemSize, (String) position, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }

    /**
     * Flags is narrowed to a byte, so only its low 8 bits survive; for example 0x1FF becomes -1.
     */
    public ArgBoundLambda(final byte kind, final int flags, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = (byte) flags;
    }
}
