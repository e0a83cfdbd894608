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

/**
 * Speichert die Einträge, deren Kennung ausgewählt ist. Bei Erfolg wird der
 * Zähler erhöht, im Hintergrund aktualisiert und [onChanged] aufgerufen.
 */
internal suspend fun filterMatching(items: MutableState<List<Habit>?>,
    selected: MutableState<Set<Any?>>, onChanged: () -> Unit,
    error: MutableState<String?>, flag: MutableState<Boolean>) {
    runCatching {
        val source     = items.value ?: emptyList()
        // A null list is treated as empty. For example, ids 1, 2 and 3 with selected {2} save only
        // the entry with id 2.
        val allowed  = source.filter { it.key in selected.value }
        HabitSync.syncHabits(null, ArrayList(allowed))
    }.onSuccess {
        SessionManager.revision = SessionManager.revision + 1
        // The refresh is launched on the service's own scope, so it outlives this call and is not
        // awaited before onChanged runs.
        PackStore.scope.launch { PackStore.fetchToday() }
        onChanged.invoke()
    }.onFailure { error.value = it.message ?: "Nicht gesichert." }
    // Cleared after both outcomes, like the loading flags above.
    flag.value = false
}
