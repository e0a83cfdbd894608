/* Restarts EventRsvpUi.renderEmptyState (kind 0) with its flag and flags. */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class EmptyRecomposer(private val all: Boolean, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Reruns with the captured flag; OR-ing in 1 forces recomposition, and the force argument
        // is not used.
        EventRsvpUi.renderEmptyState(all, composer, updateChangedFlags(changed or 1))
    }
}
