/*
 * The shopping list (jobs: the shopping app): its items, and the list the apps tab counts the
 * unchecked items of.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One item of a group's shopping list; checked once it is bought. */
@Serializable
data class ShoppingItem(
    @JvmField val id: String,
    @JvmField val name: String = "",
    @JvmField val groupId: String? = null,
    @SerialName("checked") val isChecked: Boolean = false,
)

object SessionRepository {
    /** The shopping items of the user's groups. */
    @JvmStatic
    val shoppingItems: SnapshotStateList<ShoppingItem> = mutableStateListOf()
}
