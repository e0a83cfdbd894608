/*
 * Closes something on the event detail (EventUiKt) by clearing its state: kind 26 the open
 * comment menu (the menu's comment id), kind 27 the delete dialog (its shown flag).
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateRecord(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = if (kind.toInt() == 26) null else false
    }
}
