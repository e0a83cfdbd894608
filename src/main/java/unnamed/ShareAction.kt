/*
 * Closes a dialog of the clips screen (AppUiUtils.ClipsScreen): kind 19 the "save a link" dialog
 * (its open flag turns false, and a link shared into the app is done with), kind 20 a clip's
 * detail (the selection is cleared).
 */
package unnamed

import androidx.compose.runtime.MutableState

class ShareAction(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 19) ClipRepository.pendingState.value = null
        state.value = if (kind.toInt() == 19) false else null
    }
}
