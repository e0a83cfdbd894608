/* The clips screen's top bar action (AppUiUtils.ClipsScreen, kind 2): "＋" opens the "save a link" dialog. */
package unnamed

import androidx.compose.material3.emitButton
import androidx.compose.material3.emitText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ReelsContent(private val dialogOpen: MutableState<Boolean>, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        emitButton(composer, { dialogOpen.value = true }, null, true, { c: Composer, _: Int -> emitText(c, null, "\uff0b") }, false)
    }
}
