/*
 * The receipt source dialog's confirm button (ReceiptSplitScreen, kind 12): "📷 Kamera" closes the
 * dialog and takes a picture into the form's receipt file.
 */
package unnamed;

import android.net.Uri;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the dialog's confirm slot: it holds the launcher, the target uri and both form states
 * that the click needs.
 */
public final class ReceiptSourceButtons implements Function2<Composer, Integer, Unit> {
    private final ManagedActivityResultLauncher camera;
    private final Uri uri;
    private final MutableState showDialog;
    private final MutableState error;
    private final byte kind;

    public ReceiptSourceButtons(ManagedActivityResultLauncher camera, Uri uri, MutableState showDialog, MutableState error, byte kind) {
        this.camera = camera;
        this.uri = uri;
        this.showDialog = showDialog;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Runs the body unless the low two bits of changed equal 2 and the composer lets it skip;
        // skipToGroupEnd then keeps the button drawn before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Closes the dialog and clears any earlier error before asking the camera to write its
            // picture to uri; whether a picture came back reaches the launcher's own result
            // callback, not this click.
            Function0 onClick = () -> {
                this.showDialog.setValue(Boolean.FALSE);
                this.error.setValue(null);
                this.camera.launch(this.uri);
                return Unit.INSTANCE;
            };
            // The label is a shared composable from ComposableSingletons, so only onClick is built
            // anew on each run that is not skipped.
            ButtonKt.TextButton(onClick, null, false, null, null, null, ComposableSingletons.CAMERA_LABEL, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
