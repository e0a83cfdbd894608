/* Marks a chip of the plan tab's filter bar as chosen or not (EventRsvpUi.renderFilterChip, kind 0). */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class FilterChipLambda(private val kind: Byte, private val selected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
    }
}
