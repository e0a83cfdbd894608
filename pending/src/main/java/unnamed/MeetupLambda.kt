/* Describes the comment count of an event card (EventRsvpUi.renderEventCard, kind 24). */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class MeetupLambda(private val meetup: Meetup, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "${meetup.comments.size} Kommentare"
    }
}
