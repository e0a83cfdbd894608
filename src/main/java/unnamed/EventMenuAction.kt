/*
 * The actions of the event detail's top bar and dialogs (ContentCapture, ContentLambdaTwo,
 * FindHandler): kind 0 shares the event as text (title, date and its friends:// link), 1 opens
 * the editor on it, 2 asks whether to delete it, 3 deletes it (DELETE api/events/{id}; the detail
 * then closes, see BlockHolder), 4 closes the dialog.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class EventMenuAction(
    private val meetup: Meetup?,
    private val context: Context?,
    private val showDialog: MutableState<Boolean>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> EventUiKt.shareText(context!!, "${meetup!!.title}\n${meetup.formatWhen()}\nfriends://event?id=${meetup.id}")
            1 -> ClipStore.open(EventEditorRequest(meetup!!, false))
            2 -> showDialog.value = true
            3 -> {
                showDialog.value = false
                AppCache.scope.launch {
                    AppCache.runAction { FriendsApi.request("api/events/${meetup!!.id}", "DELETE") }
                }
            }
            else -> showDialog.value = false
        }
    }
}
