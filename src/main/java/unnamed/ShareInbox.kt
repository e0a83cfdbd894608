/*
 * What another app shared into this one (MainActivity's ACTION_SEND): an image with its caption,
 * taken by the new-event editor's flyer import, or a text, which the "save as clip" dialog
 * (HighlightsScreens.MessageScreen) shows while it is set.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ShareInbox {
    @JvmField
    var imageUri: Uri? = null

    @JvmField
    var imageCaption: String? = null

    @JvmField
    val sharedText: MutableState<String?> = mutableStateOf(null)
}
