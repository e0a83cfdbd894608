/*
 * A recipe clip's "🧺 Zutaten auf die Liste von <Gruppe>" (EventDetailContent kind 0, ScopeAction
 * kind 2): each ingredient goes on that group's shopping list (name and quantity), and the status
 * line under the clip says so.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ScopeAction(
    private val scope: CoroutineScope,
    private val group: CacheEntry,
    private val recipe: Recipe,
    private val status: State<String?>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        for (ingredient in recipe.ingredients) {
            SessionRepository.save(
                SessionRepository.newItem(ingredient.name, group.id).copy(quantity = ingredient.quantity?.trim()?.ifEmpty { null }),
            )
        }
        (status as MutableState<String?>).value = "\u2713 ${recipe.ingredients.size} Zutaten auf der Liste von ${group.name}"
    }
}
