/*
 * Composable button content of the app, built as new TextContent(state, (byte) kind). Kind 5: the
 * invite-code screen's way back from the name stage, "Zurück" after a Google sign-in (a pending
 * token), else "Anderer Code".
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextContent implements Function3<RowScope, Composer, Integer, Unit> {
    private final MutableState state;
    private final byte kind;

    public TextContent(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextKt.Text(this.state.getValue() != null ? "Zur\u00fcck" : "Anderer Code", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
