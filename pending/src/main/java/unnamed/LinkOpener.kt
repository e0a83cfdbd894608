/* The link of an event or shared content (EventUiKt, EventDetailContent; kind 0) opens in the browser. */
package unnamed

import androidx.compose.ui.platform.UriHandler

class LinkOpener(private val uriHandler: UriHandler, private val link: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri(link)
    }
}
