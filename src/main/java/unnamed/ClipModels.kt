/*
 * The clips app (GET api/clips): links saved to a group, with the server's title and kind
 * (event, recipe, link...) and an optional picture (imageId).
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClipItem(
    @JvmField @SerialName("id") val clipId: String,
    @JvmField @SerialName("imageId") val id: Long? = null,
    @JvmField val kind: String = "link",
    @JvmField val title: String? = null,
    @JvmField val category: String? = null,
    @JvmField val owner: String? = null,
    @JvmField val icon: String? = null,
    @JvmField val url: String? = null,
    @JvmField val groupId: String? = null,
    @JvmField val type: String? = null,
    @JvmField val description: String? = null,
    @JvmField val recipe: Recipe? = null,
    @JvmField val source: String? = null,
) {
    /** The title, or the link itself while the server has none. */
    fun displayTitle(): String = title ?: url ?: ""

    /** Where the link leads: the server's source name, else the link's host. */
    fun sourceName(): String = source ?: url?.let { runCatching { java.net.URI(it).host }.getOrNull()?.removePrefix("www.") } ?: "Quelle"
}

/** A recipe read off a clip: its ingredients (quantity and name) and numbered steps. */
@Serializable
data class Recipe(
    @JvmField val title: String? = null,
    @JvmField val ingredients: List<Ingredient> = emptyList(),
    @JvmField val steps: List<String> = emptyList(),
)

@Serializable
data class Ingredient(@JvmField val name: String, @JvmField val quantity: String? = null)

@Serializable
data class ClipListResponse(@JvmField val clips: List<ClipItem> = emptyList())
