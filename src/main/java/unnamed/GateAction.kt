/*
 * The send button of the event detail's comment field (EventUiKt.commentsSection, kind 3): a new
 * comment goes through createSession (shown at once, then sent); while a comment is being edited,
 * its new text is sent under the comment's id (PUT api/events/{id}/comments/{commentId} {text}).
 * An empty draft sends nothing. Then the draft empties and the keyboard closes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.launch

class GateAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val meetup: Meetup,
    private val draftText: MutableState<String>,
    private val editing: MutableState<Comment?>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val text = Strings.nonBlankOrNull(draftText.value) ?: return
        val edited = editing.value
        AppCache.scope.launch {
            if (edited == null) {
                createSession(0, meetup, text)
            } else {
                AppCache.runAction(CommentAction(meetup, edited, text, null, 1))
            }
        }
        draftText.value = ""
        editing.value = null
        keyboardController?.hide()
    }
}
