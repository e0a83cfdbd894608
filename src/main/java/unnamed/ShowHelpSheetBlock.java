/* The help sheet's restart block (HelpScreens.showHelpSheet, kinds 5 and 6): runs it again. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowHelpSheetBlock implements Function2 {
    /**
     * The flags showHelpSheet was first called with, handed back to it on each restart.
     */
    public final int changed;
    public final byte kind;

    public ShowHelpSheetBlock(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument is ignored; the stored flags are used in its place.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the low bit and runs the flags through updateChangedFlags before showHelpSheet is
        // entered again.
        HelpScreens.showHelpSheet(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
