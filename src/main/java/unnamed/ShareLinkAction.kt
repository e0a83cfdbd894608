/* The invite QR card's "Teilen" (ScopedLambda kind 7): shares the invitation link with another app. */
package unnamed

import android.content.Context
import android.content.Intent

class ShareLinkAction(private val context: Context, private val link: String) : () -> Unit {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
