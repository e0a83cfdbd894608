/*
 * Emits a Release for the given press when kind is 0; for any other kind it emits the press
 * itself.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

suspend fun wrapEmit(kind: Byte, press: PressInteraction.Press, interactionSource: MutableInteractionSource) {
    if (kind == 0.toByte()) {
        interactionSource.emit(PressInteraction.Release(press))
    } else {
        interactionSource.emit(press)
    }
}
