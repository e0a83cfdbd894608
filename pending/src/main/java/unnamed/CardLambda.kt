/* A long press on an event card's image (EventRsvpUi.renderEventCard, kind 0) opens its reaction picker. */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CardLambda(private val scope: CoroutineScope, private val pickerState: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        pickerState.value = true
    }
}
