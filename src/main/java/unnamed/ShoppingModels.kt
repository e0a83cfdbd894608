/*
 * The shopping list (jobs: the shopping app): its items, and the list the apps tab counts the
 * unchecked items of. Each change is sent to the server (PUT/DELETE api/shopping/{id}); the list
 * itself comes from GET api/shopping, and "Ich geh einkaufen" tells the group
 * (POST api/shopping/ping).
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** One item of a group's shopping list; checked once it is bought. */
@Serializable
data class ShoppingItem(
    @JvmField val id: String,
    @JvmField val name: String = "",
    @JvmField val groupId: String? = null,
    @SerialName("checked") val isChecked: Boolean = false,
    @JvmField val quantity: String? = null,
    @JvmField val emoji: String? = null,
) {
    /** The item's emoji: the one it was given, else the one its name calls for. */
    fun icon(): String = emoji ?: ShoppingEmojis.emojiFor(name)
}

@Serializable
data class ShoppingListResponse(@JvmField val items: List<ShoppingItem> = emptyList())

object SessionRepository {
    private val scope = MainScope()

    /** The shopping items of the user's groups. */
    @JvmStatic
    val shoppingItems: SnapshotStateList<ShoppingItem> = mutableStateListOf()

    /** The last failed call's message, shown above the list. */
    @JvmField
    val errorState: MutableState<String?> = mutableStateOf(null)

    /** An item as its PUT body (the server keeps it as sent). */
    @JvmStatic
    fun toJson(item: ShoppingItem, extra: Any?): JsonObject =
        FriendsApi.json.encodeToJsonElement(ShoppingItem.serializer(), item).jsonObject

    private fun call(block: suspend () -> Unit) {
        scope.launch {
            try {
                block()
                errorState.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = e.message ?: "Keine Verbindung."
            }
        }
    }

    @JvmStatic
    fun load() = call {
        val text = FriendsApi.get("api/shopping") as String
        replaceAll(FriendsApi.json.decodeFromString(ShoppingListResponse.serializer(), text).items)
    }

    /** The list as the server has it (GET api/shopping, or the home snapshot's shopping). */
    @JvmStatic
    fun replaceAll(items: List<ShoppingItem>) {
        shoppingItems.clear()
        shoppingItems.addAll(items)
    }

    /** A new item for a group's list, with the emoji its name calls for (not sent yet). */
    @JvmStatic
    fun newItem(name: String, groupId: String?): ShoppingItem =
        ShoppingItem(UUID.randomUUID().toString(), name.trim(), groupId, emoji = ShoppingEmojis.emojiFor(name.trim()))

    /** Puts a new item on a group's list. */
    @JvmStatic
    fun add(name: String, groupId: String?) = save(newItem(name, groupId))

    /** Adds or replaces the item (by id) and sends it. */
    @JvmStatic
    fun save(item: ShoppingItem) {
        val index = shoppingItems.indexOfFirst { it.id == item.id }
        if (index >= 0) shoppingItems[index] = item else shoppingItems.add(item)
        call { FriendsApi.request("api/shopping/${item.id}", body = toJson(item, null)) }
    }

    @JvmStatic
    fun toggle(item: ShoppingItem) = save(item.copy(isChecked = !item.isChecked))

    @JvmStatic
    fun setQuantity(item: ShoppingItem, quantity: String) = save(item.copy(quantity = quantity.trim().ifEmpty { null }))

    @JvmStatic
    fun remove(item: ShoppingItem) {
        shoppingItems.removeAll { it.id == item.id }
        call { FriendsApi.request("api/shopping/${item.id}", "DELETE") }
    }

    /** "Ich geh einkaufen": the group's members are told that someone is going shopping. */
    @JvmStatic
    fun ping(groupId: String) = call { FriendsApi.post("api/shopping/ping", buildJsonObject { put("groupId", groupId) }) }
}
