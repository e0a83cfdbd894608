/* A clip's "🔗 <Quelle> öffnen" (EventDetailContent kind 0, LinkAction kind 18): its link opens in the browser. */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

class LinkAction(private val context: Context, private val clip: ClipItem, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val url = clip.url ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
