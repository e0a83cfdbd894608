/* Restarts EventRsvpUi.renderSmallLabel (kind 1) with its text and flags. */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LabelRecomposer(private val kind: Byte, private val changed: Int, private val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of the saved flags forces the restarted call to recompose rather than
        // skip; the force argument is not read.
        EventRsvpUi.renderSmallLabel(text, composer, updateChangedFlags(changed or 1))
    }
}
