/* Restarts EventRsvpUi.renderFilterChip (kind 1) with its label, selection, action and flags. */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Compose calls this when the chip must run again, reusing the values captured at first call.
 */
class FilterChipRecomposer(
    private val label: String,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting the lowest flag bit makes the restarted chip run rather than skip.
        EventRsvpUi.renderFilterChip(label, selected, onClick, composer, updateChangedFlags(changed or 1))
    }
}
