// Stand-in for androidx.compose.ui.input.pointer (Jetpack Compose UI): pointerInput and the pointer
// event scopes. No touch events exist here (no screen), so a pointer handler is kept as an inert
// element and never runs; taps go through ScreenText and the click semantics instead.
@file:JvmName("SuspendingPointerInputFilterKt")
package androidx.compose.ui.input.pointer

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}

interface PointerInputScope : Density {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

interface AwaitPointerEventScope : Density {
    /** The size of the input area, packed as an IntSize (width in the high 32 bits). */
    val size: Long
    /** The extra touch area around it, packed as a Size. */
    val extendedTouchPadding: Size
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

enum class PointerEventPass { Initial, Main, Final }

class PointerEvent(val changes: List<PointerInputChange>, val classification: Int = 0)

class PointerInputChange(val id: Long, val position: Offset, val pressed: Boolean, val previousPressed: Boolean) {
    var isConsumed: Boolean = false
        private set
    fun consume() { isConsumed = true }
}

fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed

/** Whether the change lies outside the area of [size] (packed IntSize) widened by [extendedTouchPadding]. */
fun PointerInputChange.isOutOfBounds(size: Long, extendedTouchPadding: Size): Boolean {
    val w = (size ushr 32).toInt() + extendedTouchPadding.width
    val h = size.toInt() + extendedTouchPadding.height
    val x = position.x
    val y = position.y
    return x < -extendedTouchPadding.width || x > w || y < -extendedTouchPadding.height || y > h
}

fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier = this then InertElement("pointerInput", key1)
