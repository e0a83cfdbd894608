/* Names a round button of the event detail's requests (EventUiKt.roundButton, kind 11) by its description, e.g. "Anna annehmen". */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class TextAction(private val description: String, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
