/* Describes a count on an event card (EventRsvpUi.renderEventCard): kind 3 "? n" the maybe answers, kind 4 "⏳ n" the open join requests. */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class CountLabelLambda(private val count: Int, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = if (kind.toInt() == 3) "$count vielleicht" else "$count Anfragen"
    }
}
