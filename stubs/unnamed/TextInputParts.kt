/*
 * Compose text-input pieces (R8-renamed, under the names TextCommitTask uses): a text field's
 * controller with its state (the edit buffer, the committed flag) and listener, and an edit
 * session that flushes its pending change. Only the members TextCommitTask calls.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange

/** A text and its selection. */
class TextEditValue(val text: String, val selection: TextRange)

interface TextChangeListener {
    fun onTextChanged(text: String, selection: TextRange)
}

interface TextEditBuffer {
    fun current(): TextEditValue
}

interface TextCommitState {
    val buffer: TextEditBuffer
    val committed: MutableState<Boolean>
    fun commit()
}

interface TextFieldController {
    val state: TextCommitState
    val listener: TextChangeListener?
}

interface TextEditSession {
    val listener: TextChangeListener?
    var finished: Boolean
    fun flush()
    fun pendingChange(): Pair<String, TextRange>?
}
