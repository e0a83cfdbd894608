/*
 * The plan's banner while the app may not notify (ComposeEvent.notificationsBlockedItem): says so,
 * and "Einschalten" opens the app's notification settings.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class Placeholders {
    public static void render(int changed, Composer composer) {
        // The settings action starts its activity from this composition's LocalContext.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        TextKt.Text("🔕 Benachrichtigungen sind aus", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        // The action is built once for this spot in the composition and then reused, so each
        // recomposition passes TextButton the same action, which keeps the context seen first.
        Object onClick = composer.rememberedValue();
        if (onClick == Composer.Companion.getEmpty()) {
            onClick = new NotificationSettingsAction(context);
            composer.updateRememberedValue(onClick);
        }
        // The cast holds because this slot only ever receives a NotificationSettingsAction, and
        // LabelContent draws the button's word.
        ButtonKt.TextButton((NotificationSettingsAction) onClick, null, false, null, null, null, new LabelContent("Einschalten"), composer, 805306368, 510);
    }
}
