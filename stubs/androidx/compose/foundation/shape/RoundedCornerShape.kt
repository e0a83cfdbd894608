// Stand-in for androidx.compose.foundation.shape (RoundedCornerShape, CircleShape): named shape
// values; nothing is drawn.
@file:JvmName("RoundedCornerShapeKt")
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Keeps a single corner size, so the four-corner form drops all but topStart, unlike Compose,
 * which keeps each corner.
 */
class RoundedCornerShape(val percent: Int, val size: Float) : Shape {
    override fun toString() = if (percent == 50) "CircleShape" else "RoundedCornerShape($size)"
}

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(0, size.value)
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent, 0f)
fun RoundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape =
    RoundedCornerShape(0, topStart.value)

/** Java's form of RoundedCornerShape(size.dp) on the unboxed float. */
@JvmName("RoundedCornerShape")
fun roundedCornerShapeOf(size: Float): RoundedCornerShape = RoundedCornerShape(0, size)

@get:JvmName("getCircleShape")
val CircleShape: RoundedCornerShape = RoundedCornerShape(50, 0f)
