// Stand-in for androidx.compose.ui.unit (Jetpack Compose UI): Dp and TextUnit as value classes,
// like the real ones, so Kotlin sees `16.dp` / `14.sp` and Java sees the unboxed float / long.
@file:JvmName("DpKt")
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    override fun toString() = "$value.dp"
    companion object {
        val Hairline = Dp(0f)
        val Unspecified = Dp(Float.NaN)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

/** Density: one dp is one pixel here, since nothing is drawn. */
interface Density {
    val density: Float get() = 1f
    val fontScale: Float get() = 1f
    fun Dp.toPx(): Float = value * density
    /** Java's form of Dp.toPx (the unboxed dp). */
    fun toPx(dp: Float): Float = dp * density
    fun Dp.roundToPx(): Int = toPx().toInt()
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

/** Java's form of the Dp constructor: the unboxed float is the dp value itself. */
@JvmName("Dp")
fun dpOf(value: Float): Float = value
