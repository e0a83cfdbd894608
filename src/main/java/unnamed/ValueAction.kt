/*
 * Writes a new value into a state: kind 5 the day picked in a calendar cell, kind 9 the comment
 * draft of the event detail as it is typed, kind 21 the filter chosen in the plan tab's filter
 * bar, kinds 22, 23 and 24 the invite code, first and last name as typed. Kind 10 instead
 * describes the comment send button: "Speichern" while a comment is being edited, else "Senden".
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ValueAction(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind.toInt() == 10) {
            (value as SemanticsPropertyReceiver).contentDescription = if (state.value != null) "Speichern" else "Senden"
        } else {
            state.value = value
        }
    }
}
