/*
 * The expense form's save button label (ReceiptSplitScreen, kind 10): "…" while saving, else
 * "Speichern".
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of the save button. It reads the saving state on each run, so it recomposes when saving
 * flips.
 */
public final class SaveButtonContent implements Function3<RowScope, Composer, Integer, Unit> {
    private final MutableState saving;
    private final byte kind;

    public SaveButtonContent(MutableState saving, byte kind) {
        this.saving = saving;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // The mask 17 keeps bit 0 and bit 4 and ignores bits 1 to 3, so the label is skipped only
        // when the masked flags equal 16. A forced call, with bit 0 set, always runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String label = (Boolean) this.saving.getValue() ? "\u2026" : "Speichern";
            TextKt.Text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
