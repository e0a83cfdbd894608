/*
 * Composable button content of the app, built as new SubmitButtonContent(invite, busy, (byte) kind).
 * Kind 6: the invite-code screen's submit label, "…" while a request runs, "Weiter" in the code
 * stage (no invite yet) and "Beitreten" in the name stage.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SubmitButtonContent implements Function3<RowScope, Composer, Integer, Unit> {
    private final Object invite;
    private final MutableState busy;
    private final byte kind;

    public SubmitButtonContent(Object invite, MutableState busy, byte kind) {
        this.invite = invite;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String label = (Boolean) this.busy.getValue() ? "\u2026" : this.invite == null ? "Weiter" : "Beitreten";
            TextKt.Text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
