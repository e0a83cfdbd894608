/*
 * Pieces of the dialogs in HighlightsScreens bound to one flag: kind 4 the bug report's
 * "Abbrechen" (not while it is being sent), 5 its title (a bug or an idea), 6 the feedback panel's
 * "Schliessen".
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Slot content for one dialog piece: kind 4 is the cancel button, 5 the title, and any other kind
 * the close button.
 */
public final class DialogStateLambda implements Function2 {
    public final MutableState state;
    public final byte kind;

    public DialogStateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Read during composition, so a change of the flag recomposes this slot; it disables the
        // cancel button and picks the title.
        boolean flag = (Boolean) state.getValue();
        // The click handler is created on first composition and remembered after that; kind 4
        // closes through DialogFlagLambda kind 8, and every other kind through kind 6.
        Object onClick = composer.rememberedValue();
        if (onClick == Composer.Companion.getEmpty()) {
            onClick = new DialogFlagLambda(state, kind == 4 ? (byte) 8 : (byte) 6);
            composer.updateRememberedValue(onClick);
        }
        if (kind == 4) {
            // Mask 506 passes enabled explicitly, so cancel is off while the flag is true.
            ButtonKt.TextButton((Function0) onClick, null, !flag, null, null, null, new DialogButtonAction((byte) 1), composer, 805306368, 506);
        } else if (kind == 5) {
            TextKt.Text(flag ? "💡 Idee vorschlagen" : "🐞 Fehler melden", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            // Mask 510 leaves enabled at its default, so this button stays enabled and the false
            // is not used.
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, new DialogButtonAction((byte) 2), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
