// Stand-in for androidx.compose.ui.geometry.Offset (Jetpack Compose UI): a position, packed as the
// real one (x and y float bits in one long).
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    companion object {
        val Zero = Offset(0f, 0f)

        /** equals of two packed offsets, in the form the Java files call it. */
        @JvmStatic
        fun offsetEquals(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

        /** toString of a packed offset, in the form the Java files call it. */
        @JvmStatic
        fun format(packed: Long): String = Offset(packed).let { "Offset(${it.x}, ${it.y})" }

        /** Sum, scaling and copy (mask bit 1 keeps x, bit 2 keeps y) of packed offsets, as Java calls them. */
        @JvmStatic
        fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

        @JvmStatic
        fun times(factor: Float, packed: Long): Long = Offset(packed).let { Offset(it.x * factor, it.y * factor).packedValue }

        @JvmStatic
        fun copyDefault(packed: Long, value: Float, mask: Int): Long =
            Offset(packed).let { Offset(if (mask and 1 != 0) it.x else value, if (mask and 2 != 0) it.y else value).packedValue }
    }
}

fun Offset(x: Float, y: Float): Offset = Offset((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL))
