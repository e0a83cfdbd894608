/* Names an RSVP option of an event by its label and marks the chosen one (EventRsvpUi.renderRsvpOption, kind 0). */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

class LabelToggleLambda(private val label: String, private val selected: Boolean, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
        receiver.selected = selected
    }
}
