/* Restarts EventUiKt.topBar (the "‹ Zurück" bar with a title and actions) with its arguments and flags. */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BackBarUpdate(
    private val title: String?,
    private val actions: Function2<Composer, Int, Any?>?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        EventUiKt.topBar(title, actions, composer, updateChangedFlags(changed or 1), defaults)
    }
}
