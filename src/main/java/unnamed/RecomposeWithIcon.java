/*
 * A feature's feedback panel (HighlightsScreens.HelpScreen): built from the feature alone, its
 * title; with the changed flags and kind 0 or 2, its restart block.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class does two jobs, chosen by kind. Kind 1, which the one-argument constructor sets, draws
 * the feature's title line. Any other kind re-enters HelpScreen for the feature as its restart
 * block.
 */
public final class RecomposeWithIcon implements Function2 {
    public final IconType iconType;
    public final int changed;
    public final byte kind;

    public RecomposeWithIcon(IconType iconType) {
        this(iconType, 0, (byte) 1);
    }

    public RecomposeWithIcon(IconType iconType, int changed, byte kind) {
        this.iconType = iconType;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind != 1) {
            HighlightsScreens.HelpScreen(iconType, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // In the title case the second argument is the Compose changed mask for this call.
        int flags = (Integer) changedArg;
        // The body runs unless the low two bits equal 2, which means nothing changed and no force.
        // The force bit is passed along, so a forced call never skips.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            TextKt.Text(iconType.symbol + " " + iconType.title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
