/*
 * Sends one approval decision for a user's RSVP to an event, with a JSON body holding only
 * "approved". The path is built from the event id and the user id.
 */
package unnamed

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Sends whether the RSVP of [userId] for [event] is approved. */
class RsvpDecision(
    private val event: Meetup,
    private val userId: String,
    private val approved: Boolean,
) : suspend () -> Unit {

    override suspend fun invoke() {
        FriendsApi.request(
            "api/events/${event.id}/rsvp/$userId",
            body = buildJsonObject { put("approved", approved) }
        )
    }
}
