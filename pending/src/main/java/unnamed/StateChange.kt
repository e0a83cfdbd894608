/*
 * Shows the user's own answer to an event in the cache before the server has it (createSession's
 * RSVP, kind 16): the user's entry takes the new status and keeps whether it was approved.
 */
package unnamed

class StateChange(
    private val status: String,
    private val userId: String,
    private val approved: Boolean?,
    private val kind: Int,
) : (Meetup) -> Meetup {
    override fun invoke(meetup: Meetup): Meetup =
        meetup.copy(rsvps = meetup.rsvps.filter { it.userId != userId } + Invitee(userId, status, approved))
}
