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
) {
    /** The title, or the link itself while the server has none. */
    fun displayTitle(): String = title ?: url ?: ""
}

@Serializable
data class ClipListResponse(@JvmField val clips: List<ClipItem> = emptyList())
