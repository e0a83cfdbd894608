/*
 * Sends one change of an event as EventActionJob does it, kind by kind (kind 4: the user's RSVP,
 * PUT api/events/{id}/rsvp {status}). The third constructor argument is the continuation slot of
 * the suspend lambda it was.
 */
package unnamed

import kotlin.coroutines.Continuation

class MeetupAction(
    private val meetup: Meetup,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        EventActionJob(kind, meetup, value).run()
    }
}
