/* The "save a link" dialog's dismiss button (AppUiUtils.showClipboardLink, kind 9): "Abbrechen", off while the upload runs. */
package unnamed

import androidx.compose.material3.emitButton
import androidx.compose.material3.emitText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class CloseAction(private val onClose: () -> Unit, private val loading: MutableState<Boolean>, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        emitButton(composer, onClose, null, !loading.value, { _: Any?, c: Composer, _: Int -> emitText(c, null, "Abbrechen") })
    }
}
