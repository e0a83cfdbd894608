/* Restarts the plan tab, EventRsvpUi.renderEventsScreen (kind 3), with its flags. */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class EventsRecomposer(private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        EventRsvpUi.renderEventsScreen(updateChangedFlags(changed or 1), composer)
    }
}
