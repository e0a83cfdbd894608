/*
 * Holds at most one ListHolder in Compose state. show publishes a holder and suspends until it is
 * dismissed, and Content draws whatever holder is current.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

class ScreenStore(
    private val content: @Composable (ListHolder, ListSource, () -> Unit) -> Unit,
) {
    private val mutex = MutatorMutex()
    private val current = mutableStateOf<ListHolder?>(null)

    /**
     * MutatorMutex cancels a running mutation whose priority is equal or lower. A new Default call
     * therefore ends the earlier one, whose finally clears the state before the new holder is set.
     */
    suspend fun show(source: ListSource) {
        val holder = ListHolder(source)
        // Only one entry is shown at a time; later calls wait for the current one
        mutex.mutate(MutatePriority.Default) {
            try {
                current.value = holder
                holder.awaitDismiss()
            } finally {
                current.value = null
            }
        }
    }

    @Composable
    fun Content(action: () -> Unit) {
        // Nothing is drawn while no holder is showing.
        val value = current.value ?: return
        content(value, value.source, action)
    }

}
