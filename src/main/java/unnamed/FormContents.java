/*
 * Fixed texts of the forms as composable lambdas: a text field's label (called with the composer
 * and flags) or a text button's content (called in its row scope).
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements both arities so one instance serves as a text field's label (composer, flags) or as a
 * text button's row-scope content (scope, composer, flags); both draw the same fixed text.
 */
public final class FormContents implements Function2, Function3 {
    public static final FormContents EMAIL_LABEL = new FormContents("E-Mail");
    public static final FormContents PASSWORD_LABEL = new FormContents("Passwort");
    public static final FormContents NAME_LABEL = new FormContents("Name");
    public static final FormContents CLEAR_END_DATE_LABEL = new FormContents("Kein Ende");
    public static final FormContents CONFIRM_LABEL = new FormContents("OK");

    private final String text;

    /**
     * Private constructor: only the five shared constants exist.
     */
    private FormContents(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            // Mask 262142 sets bits 1 to 17, so only the text (bit 0) is passed and every other
            // argument, modifier included, takes its default.
            TextKt.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // With the scope as first argument the flag layout shifts, so mask 17 and value 16 stand
        // in for the 3 and 2 of the two-argument form; the scope itself is never read.
        if (c.shouldExecute(((Integer) changed & 17) != 16, (Integer) changed & 1)) {
            TextKt.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
