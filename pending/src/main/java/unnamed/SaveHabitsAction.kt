/*
 * HabitsScreen's "Sichern": the chosen habits go to the game account (filterMatching, which syncs
 * them and refreshes today's state), then the screen goes back.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveHabitsAction(
    private val scope: CoroutineScope, private val saving: MutableState<Any?>, private val error: MutableState<Any?>,
    private val habits: MutableState<Any?>, private val selection: MutableState<Any?>, private val onBack: () -> Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        saving.value = true
        error.value = null
        scope.launch {
            filterMatching(habits as MutableState<List<Habit>?>, selection as MutableState<Set<Any?>>, { onBack() },
                error as MutableState<String?>, saving as MutableState<Boolean>)
        }
    }
}
