/* The "✕" before the comment field (EventUiKt.commentsSection, kind 0) stops editing a comment and empties the draft. */
package unnamed

import androidx.compose.runtime.MutableState

class ToggleAction(private val editing: MutableState<Comment?>, private val draftText: MutableState<String>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        editing.value = null
        draftText.value = ""
    }
}
