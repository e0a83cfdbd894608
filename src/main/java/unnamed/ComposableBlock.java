/*
 * Composable pieces of the money screens (ReceiptSplitScreen), built as
 * new ComposableBlock(state, (byte) kind). Kind 15: a share field's suffix for the split mode
 * ("€", "%" or "Teile"). Kinds 13 and 14: the dismiss button of the expense dialog ("Schliessen")
 * and of the settle dialog ("Abbrechen"), which clear the dialog's state.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2<Composer, Integer, Unit> {
    private final MutableState state;
    private final byte kind;

    public ComposableBlock(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.kind == 15) {
                Object mode = this.state.getValue();
                String suffix = mode == SplitMode.AMOUNTS ? "\u20ac" : mode == SplitMode.PERCENT ? "%" : "Teile";
                TextKt.Text(suffix, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                Function0 onClick = () -> {
                    this.state.setValue(null);
                    return Unit.INSTANCE;
                };
                ButtonKt.TextButton(onClick, null, false, null, null, null,
                        this.kind == 13 ? ComposableSingletons.CLOSE_LABEL : ComposableSingletons.CANCEL_LABEL, composer, 805306368, 510);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
