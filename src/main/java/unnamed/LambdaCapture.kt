/*
 * Clicks of the clips screen (AppUiUtils): kind 19 opens a tapped clip's detail (the selection
 * state takes the clip); kind 20 closes the "save a link" dialog unless its upload is running.
 */
package unnamed

import androidx.compose.runtime.MutableState

class LambdaCapture(private val value: Any?, private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind.toInt()) {
            19 -> state.value = value
            else -> if (state.value != true) (value as () -> Unit)()
        }
    }
}
