// Stand-in for androidx.compose.ui.graphics.Color (Jetpack Compose UI): a value class over the
// packed value (ARGB in the high 32 bits, as the real sRGB colours), so Java sees the long.
// Java callers use the static forms in the companion (copy, toArgb).
@file:JvmName("ColorKt")
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value.toLong() ushr 56) and 0xff) / 255f
    fun copy(alpha: Float = this.alpha): Color = Color(copy(alpha, value.toLong()).toULong())
    override fun toString() = "Color(#" + java.lang.Long.toHexString(value.toLong() ushr 32) + ")"

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Gray = Color(0xFF888888)
        val Red = Color(0xFFFF0000)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0UL)

        /** The boxed colour of a packed long, for Java code that keeps colours in lists. */
        @JvmStatic
        @JvmName("box")
        fun box(value: Long): Color? = Color(value.toULong())

        /** The packed long of a boxed colour. */
        @JvmStatic
        @JvmName("unbox")
        fun unbox(color: Color?): Long = color!!.value.toLong()

        /** Java's form of `color.copy(alpha = alpha)` on the unboxed long. */
        @JvmStatic
        fun copy(alpha: Float, color: Long): Long {
            val a = (alpha.coerceIn(0f, 1f) * 255 + 0.5f).toLong()
            return (color and 0x00ffffffffffffffL) or (a shl 56)
        }
    }
}

/** Color from an ARGB long such as 0xFF336699. */
fun Color(argb: Long): Color = Color(((argb and 0xffffffffL) shl 32).toULong())
fun Color(argb: Int): Color = Color(((argb.toLong() and 0xffffffffL) shl 32).toULong())
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha and 0xff) shl 24) or ((red and 0xff) shl 16) or ((green and 0xff) shl 8) or (blue and 0xff))

fun Color.toArgb(): Int = (value.toLong() ushr 32).toInt()

/** Java's form of toArgb on the unboxed long. */
@JvmName("toArgb")
fun toArgbOf(color: Long): Int = (color ushr 32).toInt()

/** A colour from float components in a colour space (only sRGB here), packed as the others. */
@JvmName("Color")
fun Color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): Color {
    fun c(v: Float) = (v.coerceIn(0f, 1f) * 255 + 0.5f).toInt()
    return Color(c(red), c(green), c(blue), c(alpha))
}
