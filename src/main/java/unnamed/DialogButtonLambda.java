/*
 * A dialog button of the money screens (ReceiptSplitScreen), built as
 * new DialogButtonLambda(first, state, (byte) kind). Kind 26, the receipt source dialog's
 * "🖼 Mediathek": closes the dialog and opens the photo picker (first: the gallery launcher).
 * Kind 27, an own expense's dialog: "Löschen" deletes the expense (first: the Expense).
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogButtonLambda implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final MutableState state;
    private final byte kind;

    public DialogButtonLambda(Object first, MutableState state, byte kind) {
        this.first = first;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function0 onClick;
            Object label;
            if (this.kind == 26) {
                onClick = () -> {
                    this.state.setValue(Boolean.FALSE);
                    ((ManagedActivityResultLauncher) this.first).launch(
                            new PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                    return Unit.INSTANCE;
                };
                label = ComposableSingletons.GALLERY_LABEL;
            } else {
                onClick = () -> {
                    ExpensePartsKt.deleteExpense((Expense) this.first, this.state);
                    return Unit.INSTANCE;
                };
                label = ComposableSingletons.DELETE_LABEL;
            }
            ButtonKt.TextButton(onClick, null, false, null, null, null, label, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
