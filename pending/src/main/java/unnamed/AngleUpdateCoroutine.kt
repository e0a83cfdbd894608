/*
 * Handles one dial drag step by kind. Kind 0 adds the drag to the pointer position kept in angle
 * and dialAngle, turns that into a rotation around offsetState and applies it. Any other kind
 * hands the raw amounts to animateToPointer.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.math.atan2

suspend fun updateAngle(kind: Byte, controller: RotaryDialController, dragAmount: Offset) {
    if (kind == 0.toByte()) {
        controller.angle += dragAmount.x
        controller.dialAngle += dragAmount.y
        val dy = controller.dialAngle - controller.offsetState.value.y
        val dx = controller.angle - controller.offsetState.value.x
        // Angle measured from the top, normalized to [0, 2π)
        val raw = atan2(dy, dx) - 1.5707964f
        // For a pointer straight to the right of the center, dy is 0, atan2 gives 0, raw is -π/2
        // and rotation is 3π/2.
        val rotation = if (raw < 0.0f) raw + 6.2831855f else raw

        controller.model.rotateTo(rotation, controller.hourAnimatable, false)
        updateFromPointer(
            controller.model,
            controller.angle,
            controller.dialAngle,
            controller.currentHour(),
            controller.offsetState.value,
        )
    } else {
        animateToPointer(
            controller.model,
            dragAmount.x,
            dragAmount.y,
            controller.currentHour(),
            controller.interacting,
            controller.offsetState.value,
            controller.hourAnimatable,
        )
    }
}
