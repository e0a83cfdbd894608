/*
 * "Senden" of the bug report (EventDetailContent kind 2): sends the text, its kind (bug or idea)
 * and the screenshot if chosen; the dialog closes once it is sent, else it shows the error.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val text: MutableState<String>,
    private val idea: MutableState<Boolean>,
    private val includeScreenshot: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        error.value = null
        scope.launch {
            val failure = BugReporter.sendReport(text.value.trim(), idea.value, includeScreenshot.value)
            busy.value = false
            if (failure == null) BugReporter.reset(false) else error.value = failure
        }
    }
}
