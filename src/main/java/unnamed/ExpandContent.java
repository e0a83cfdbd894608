/*
 * The labels of the help sheet's two cards (HelpScreens.showHelpSheet): kind 1 the main card,
 * "Weiter" or on the last page "Verstanden", kind 2 the "Überspringen" card.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ExpandContent implements Function3 {
    public final byte kind;
    public final boolean lastPage;

    public ExpandContent(byte kind, boolean lastPage) {
        this.kind = kind;
        this.lastPage = lastPage;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String label = kind == 2 ? "Überspringen" : lastPage ? "Verstanden" : "Weiter";
            TextKt.Text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
