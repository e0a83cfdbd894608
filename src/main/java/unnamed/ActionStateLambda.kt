/*
 * Pulling the plan tab down (EventRsvpUi.renderEventsScreen, kind 29) reloads the home data; the
 * refresh indicator shows until it is in.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionStateLambda(private val scope: CoroutineScope, private val refreshing: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        refreshing.value = true
        scope.launch {
            try {
                AppCache.awaitLoader()
            } finally {
                refreshing.value = false
            }
        }
    }
}
