/* The delete dialog's "Abbrechen" button on the event detail (kind 3): closes the dialog. */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda with the (composer, flags) shape; each composition draws "Abbrechen"
 * as clickable text wired to EventMenuAction kind 4 over showDialog.
 */
public final class FindHandler implements Function2 {
    public final MutableState showDialog;
    public final byte kind;

    public FindHandler(MutableState showDialog, byte kind) {
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body when the flags' low two bits are not 2 (something changed) or when bit 0
        // forces it; otherwise the composer skips this group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Only showDialog is passed on; the first two captures of EventMenuAction are null
            // here.
            EventMenuAction cancel = new EventMenuAction(null, null, showDialog, (byte) 4);
            // Mask 262140 sets bits 2 to 17, so text (bit 0) and the clickable modifier (bit 1)
            // are passed and every other Text argument takes its default.
            TextKt.Text("Abbrechen", ClickableKt.clickable$default(Modifier.Companion, false, null, cancel, 15), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
