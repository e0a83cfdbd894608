/* Restarts EventRsvpUi.renderReactionPicker with its event, close action and flags. */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Keeps the arguments of one call so that the picker alone can run again.
 */
class PickerRecomposer(
    private val meetup: Meetup,
    private val onDismiss: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the force bit (1) on the first call's flags, so the rerun draws instead of
        // skipping.
        EventRsvpUi.renderReactionPicker(meetup, onDismiss, composer, updateChangedFlags(changed or 1), defaults)
    }
}
