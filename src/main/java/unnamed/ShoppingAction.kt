/* A clip's detail dialog's confirm button (AppUiUtils.ClipDetail, kind 1): "Schließen" closes it. */
package unnamed

import androidx.compose.material3.emitButton
import androidx.compose.material3.emitText
import androidx.compose.runtime.Composer

class ShoppingAction(private val onClose: () -> Unit, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        emitButton(composer, onClose, null, true, { _: Any?, c: Composer, _: Int -> emitText(c, null, "Schließen") })
    }
}
