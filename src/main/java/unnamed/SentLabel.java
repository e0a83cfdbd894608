/* The feedback panel's send button label (kind 3): "Bewertung senden", once sent "✓ Gesendet". */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SentLabel implements Function3 {
    /**
     * Read in every run of invoke, so a change of this state recomposes the label and flips it to
     * the sent text.
     */
    public final MutableState sent;
    public final byte kind;

    public SentLabel(MutableState sent, byte kind) {
        this.sent = sent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the flags mark the inputs unchanged with no forced run; then the
        // text drawn before is kept.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextKt.Text((Boolean) sent.getValue() ? "✓ Gesendet" : "Bewertung senden", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit, as Function3 requires of a composable body.
        return Unit.INSTANCE;
    }
}
