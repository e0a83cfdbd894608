/*
 * Performs one of two meetup updates by kind, applying it to AppCache at once and then running the
 * matching action. Kind 0 posts a normalized comment under a fresh id; any other kind records a
 * state change for the current user. Both return quietly without a current user.
 */
package unnamed

import java.time.Instant
import java.util.UUID

suspend fun createSession(kind: Byte, meetup: Meetup, value: String) {
    if (kind == 0.toByte()) {
        val userId = AppCache.getCurrentUser()?.id ?: return
        // A null from normalize stops the call before anything is cached.
        val text = Strings.nonBlankOrNull(value) ?: return

        val comment = Comment(
            UUID.randomUUID().toString(),
            userId,
            text,
            Instant.now().toString(),
            false,
        )
        AppCache.updateItem(meetup.id, CommentInsert(comment, 0))
        AppCache.runAction(CommentAction(meetup, comment, text, null, 0))
    } else {
        val userId = AppCache.getCurrentUser()?.id ?: return

        // Participants count as attending; otherwise the invitee entry decides. The value stays
        // null when the user is not invited.
        val attending: Boolean? = if (meetup.inviteeIds.contains(userId)) {
            true
        } else {
            meetup.rsvps.firstOrNull { invitee: Invitee -> invitee.userId == userId }?.approved
        }

        AppCache.updateItem(meetup.id, StateChange(value, userId, attending, 16))
        AppCache.runAction(MeetupAction(meetup, value, null, 4))
    }
}
