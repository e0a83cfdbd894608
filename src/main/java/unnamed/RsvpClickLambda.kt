/*
 * An RSVP option of an event (EventRsvpUi.renderRsvpOption): answers the event with the option's
 * value ("yes", "maybe", "no") through createSession, which updates the cache at once and sends
 * PUT api/events/{id}/rsvp. The option already chosen sends nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RsvpClickLambda(
    private val scope: CoroutineScope,
    private val meetup: Meetup,
    private val selected: Boolean,
    private val value: String,
) : () -> Unit {
    override fun invoke() {
        if (selected) return
        scope.launch { createSession(1, meetup, value) }
    }
}
