/*
 * Restarts EventRsvpUi.renderReactionSummary with its event, modifier, action and flags (kind 0
 * after an event without reactions, kind 1 after one with them).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class AttendeeRecomposer(
    private val meetup: Meetup,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        EventRsvpUi.renderReactionSummary(meetup, modifier, onClick, composer, updateChangedFlags(changed or 1))
    }
}
