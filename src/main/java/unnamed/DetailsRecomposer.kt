/* Restarts EventRsvpUi.renderEventDetails (kind 6) with its event, label and flags. */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class DetailsRecomposer(private val kind: Byte, private val changed: Int, private val meetup: Meetup, private val label: String?) : (Composer, Int) -> Unit {
    /**
     * Recomposes with the saved arguments; changed or 1 forces the body to run, and neither force
     * nor kind is read.
     */
    override fun invoke(composer: Composer, force: Int) {
        EventRsvpUi.renderEventDetails(meetup, label, composer, updateChangedFlags(changed or 1))
    }
}
