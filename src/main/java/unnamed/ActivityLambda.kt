/* The rating prompt's store button (LambdaWrapper kind 10): opens the app's page in the store app, else on the web. */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

class ActivityLambda(private val activity: Activity?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val activity = activity ?: return
        val id = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }
}
