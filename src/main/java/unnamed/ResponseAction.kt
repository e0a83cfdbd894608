/*
 * The owner's answer to a join request on an approval event (EventUiKt.requestsSection): kind 0
 * "✕ ablehnen" declines, kind 1 "✓ annehmen" accepts (RsvpDecision, PUT
 * api/events/{id}/rsvp/{userId} {approved}); the cache reloads after.
 */
package unnamed

import kotlinx.coroutines.launch

class ResponseAction(private val meetup: Meetup, private val memberId: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        AppCache.scope.launch {
            AppCache.runAction(RsvpDecision(meetup, memberId, kind.toInt() == 1))
        }
    }
}
