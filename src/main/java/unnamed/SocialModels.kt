/*
 * Models of the friends and group screens (SocialScreensKt): the presets of the new-group editor,
 * the answer of POST api/friends/find and the friend requests of the home snapshot.
 */
package unnamed

import kotlinx.serialization.Serializable

/** A new-group preset: its emoji, its name and the apps it switches on. */
data class GroupPreset(val emoji: String, val name: String, val apps: List<String>)

/** What POST api/friends/find answers: the user with that handle, or null. */
@Serializable
data class FindUserResponse(val user: Contact? = null)

/** Open friend requests: ids of the users who asked the user (incoming) and whom the user asked (outgoing). */
@Serializable
data class FriendRequests(
    @JvmField val incoming: List<String> = emptyList(),
    @JvmField val outgoing: List<String> = emptyList(),
)
