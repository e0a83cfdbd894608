// Stand-in for androidx.compose.ui.unit.TextUnit (Jetpack Compose UI): a packed long, like the
// real one (0 = unspecified, otherwise the value's float bits tagged as sp).
@file:JvmName("TextUnitKt")
package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())
    val isSp: Boolean get() = packedValue ushr 32 == 1L
    override fun toString() = if (packedValue == 0L) "Unspecified" else "$value.sp"
    companion object {
        val Unspecified = TextUnit(0L)
    }
}

private fun pack(v: Float): Long = (1L shl 32) or (v.toBits().toLong() and 0xffffffffL)

val Int.sp: TextUnit get() = TextUnit(pack(toFloat()))
val Float.sp: TextUnit get() = TextUnit(pack(this))
val Double.sp: TextUnit get() = TextUnit(pack(toFloat()))
val Int.em: TextUnit get() = TextUnit((2L shl 32) or (toFloat().toBits().toLong() and 0xffffffffL))

/** A TextUnit from its unit type (0 unspecified, 1 sp, 2 em) and value, as the real internal pack. */
fun pack(unitType: Long, v: Float): Long = (unitType shl 32) or (v.toBits().toLong() and 0xffffffffL)
