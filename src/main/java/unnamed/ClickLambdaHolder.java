/* The invite QR card's "Schliessen" (HighlightsScreens.QrCodeCard, kind 2): runs the card's close callback. */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content taking the composer and its changed flags. The close action comes from the
 * card that builds it, so this class only renders the button.
 */
public final class ClickLambdaHolder implements Function2 {
    public final Function0 onClose;
    public final byte kind;

    public ClickLambdaHolder(Function0 onClose, byte kind) {
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two flag bits equal 2 (no change) and the composer allows
        // skipping. The second argument hands on the lowest flag bit.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The button's content is DialogButtonAction kind 2, the same label piece CardContents
            // uses for its dialog buttons. Clicking runs onClose directly.
            ButtonKt.TextButton(onClose, null, false, null, null, null, new DialogButtonAction((byte) 2), composer, 805306368, 510);
        } else {
            // When skipped, the composer keeps the previously emitted button.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
