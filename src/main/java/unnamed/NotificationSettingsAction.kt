/* Opens the app's notification settings (Placeholders.render's "Einschalten"). */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start the screen, and
 * EXTRA_APP_PACKAGE opens this app's own page of the settings.
 */
class NotificationSettingsAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
