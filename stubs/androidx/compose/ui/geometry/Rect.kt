// Stand-in for androidx.compose.ui.geometry.Rect and Size (Jetpack Compose UI): plain geometry.
package androidx.compose.ui.geometry

/**
 * Rect derives width, height and corner from four float edges; Size packs two floats in a long.
 */
data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val topLeft: Offset get() = Offset(left, top)
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    fun translate(offset: Offset) = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    companion object {
        @JvmField val Zero = Rect(0f, 0f, 0f, 0f)
    }
}

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val height: Float get() = Float.fromBits(packedValue.toInt())
}

fun Size(width: Float, height: Float): Size = Size((width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xffffffffL))
