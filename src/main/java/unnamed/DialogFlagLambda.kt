/*
 * The open flags of the dialogs in HighlightsScreens: kind 5 the "?" button opens a feature's
 * feedback panel, 6 closes it, 8 closes the bug report unless it is being sent.
 */
package unnamed

import androidx.compose.runtime.MutableState

class DialogFlagLambda(private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            5 -> state.value = true
            6 -> state.value = false
            else -> if (!state.value) BugReporter.reportOpen.value = false
        }
    }
}
