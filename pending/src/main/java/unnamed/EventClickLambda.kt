/*
 * Opens an event's detail from the plan tab: kind 3 the event card (image, comment count and
 * comment preview), 4 a compact event row, 5 the meetup banner.
 */
package unnamed

class EventClickLambda(private val meetup: Meetup, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        ClipStore.open(EventScreen(meetup.id))
    }
}
