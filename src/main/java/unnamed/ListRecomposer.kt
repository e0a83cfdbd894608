/* Restarts EventRsvpUi.renderEventList (kind 19) with its events, row content and flags. */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Holds the arguments of one renderEventList call so Compose can rerun just that call when its
 * inputs change.
 */
class ListRecomposer(
    private val kind: Byte,
    private val changed: Int,
    private val events: List<*>,
    private val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Reruns with the stored events and row content; bit 0 of the flags is set so the call
        // recomposes instead of skipping, and force is not read.
        EventRsvpUi.renderEventList(events, content, composer, updateChangedFlags(changed or 1))
    }
}
