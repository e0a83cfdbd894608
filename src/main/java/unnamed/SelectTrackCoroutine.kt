/*
 * Follows a pointer gesture after its first down and reports through the Ref holders. deepPress is
 * set on a deep-press classification, currentDown tracks whichever pointer is still held, and
 * longPress holds that pointer's latest change or null. Each iteration awaits one Main-pass event
 * and then a Final-pass event. The loop stops when all pointers are up, a change is consumed or
 * out of bounds, or no pressed pointer remains.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastFirstOrNull
import kotlin.jvm.internal.Ref

suspend fun AwaitPointerEventScope.selectTrack(
    deepPress: Ref.BooleanRef,
    currentDown: Ref.ObjectRef<PointerInputChange>,
    longPress: Ref.ObjectRef<PointerInputChange?>,
) {
    // finished is checked only at the loop head, so the rest of an iteration still runs after a
    // stop condition, including the Final-pass wait and the pointer follow-up.
    var finished = false
    while (!finished) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.changes.fastAll { it.changedToUp() }) {
            finished = true
        }

        if (event.changes.fastAny { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            finished = true
        }

        if (event.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS) {
            deepPress.element = true
            finished = true
        }

        // Another handler may have consumed the event in the final pass
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        if (consumeCheck.changes.fastAny { it.isConsumed }) {
            finished = true
        }

        // If two fingers are down and the tracked one lifts, the second becomes both currentDown
        // and longPress, and tracking goes on.
        if (event.isPointerUp(currentDown.element.id)) {
            // Follow another pointer that is still pressed
            val newPressed = event.changes.fastFirstOrNull { it.pressed }
            if (newPressed != null) {
                currentDown.element = newPressed
                longPress.element = newPressed
            } else {
                finished = true
            }
        } else {
            // This is null when the tracked id is absent from this event's changes.
            longPress.element = event.changes.fastFirstOrNull { it.id == currentDown.element.id }
        }
    }
}
