/*
 * The reaction picker of an event card (EventRsvpUi.renderEventCard): kind 9 the reaction summary
 * pill and 11 the "☺" button open it, 10 its "✕" closes it.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateToggleLambda(private val pickerState: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        pickerState.value = kind.toInt() != 10
    }
}
