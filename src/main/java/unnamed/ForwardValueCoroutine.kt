/*
 * Ends a stored press by emitting a Release when released is true, or a Cancel otherwise, to the
 * optional source. It then clears the stored press, so a repeated call emits nothing.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

suspend fun forwardValue(
    pressState: MutableState<PressInteraction.Press?>,
    released: Boolean,
    interactionSource: MutableInteractionSource?,
) {
    val press = pressState.value
    if (press != null) {
        val interaction = if (released) {
            PressInteraction.Release(press)
        } else {
            PressInteraction.Cancel(press)
        }

        interactionSource?.emit(interaction)

        pressState.value = null
    }
}
