/*
 * Models of the friends API's answers that the home snapshot (AppState) and the screens share,
 * decoded by kotlinx.serialization through FriendsApi.json. Fields that Java code reads directly
 * are JVM fields.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The signed-in user as the home snapshot names them. */
@Serializable
data class UserProfile(
    @JvmField val id: String,
    @JvmField val name: String = "",
    @JvmField val handle: String? = null,
    @JvmField val emoji: String? = null,
    @JvmField val avatar: String? = null,
    @JvmField val blockedUserIds: List<String> = emptyList(),
    /** Whether the user wants the app's events in the phone's calendar. */
    @JvmField val syncEnabled: Boolean = false,
    /** Whether a Google account is linked (settings, "🔑 Google"). */
    @JvmField val googleLinked: Boolean = false,
)

/** Another person the user shares a group or an event with. */
@Serializable
data class Contact(
    @JvmField val id: String,
    @JvmField val name: String = "",
    @JvmField val handle: String? = null,
    @JvmField val emoji: String? = null,
    @JvmField val avatar: String? = null,
)

/** A group: its members and admins, the apps switched on in it, an optional end date. */
@Serializable
data class CacheEntry(
    @JvmField val id: String,
    @JvmField val name: String = "",
    @JvmField val emoji: String? = null,
    @JvmField val locale: String? = null,
    @JvmField val memberIds: List<String> = emptyList(),
    @JvmField val adminIds: List<String> = emptyList(),
    @JvmField val apps: List<String> = emptyList(),
    @JvmField val reference: String? = null,
    @JvmField val endsOn: String? = null,
    @SerialName("archived") val isArchived: Boolean = false,
) {
    /** Emoji and name, as lists and chips show the group. */
    fun label(): String = listOfNotNull(emoji, name).joinToString(" ")

    /** A group with an end date is over once that day has passed. */
    fun isExpired(): Boolean = endsOn != null && endsOn < DateUtils.today()

    fun canManage(memberId: String): Boolean = memberId in adminIds

    /** Archived or ended groups keep their content but take no changes. */
    fun isReadOnly(): Boolean = isArchived || isExpired()
}

/** One answer to an event: yes, maybe, no; with approval on, approved says whether the creator let it in. */
@Serializable
data class Invitee(
    @JvmField val userId: String,
    @JvmField val status: String,
    @JvmField val approved: Boolean? = null,
    @JvmField val blocked: Boolean? = null,
)

@Serializable
data class Comment(
    @JvmField val id: String,
    @JvmField val authorId: String,
    @JvmField val text: String = "",
    @JvmField val createdAt: String? = null,
    @JvmField val edited: Boolean = false,
)

/** A photo of an event; userId is the uploader. */
@Serializable
data class Photo(
    @JvmField val id: String,
    @JvmField val userId: String? = null,
    @JvmField val takenAt: String? = null,
    @JvmField val hiddenAt: String? = null,
)

/** The answer to creating an invite: the link to share and its code. */
@Serializable
data class InviteLink(@JvmField val link: String = "", @JvmField val code: String? = null)

/** How the user stands on a day: free, blocked, or neither. */
enum class AccessState { NONE, FREE, BLOCKED }

/** An event category of EventCategories' keyword table: its emoji, its name (key) and the words that point to it. */
class Category(@JvmField val emoji: String, @JvmField val key: String, @JvmField val keywords: List<*>)
