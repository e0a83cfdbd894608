// Stand-in for androidx.compose.ui.graphics.Matrix (Jetpack Compose UI): a 4x4 float matrix kept
// row-major in a FloatArray, with reset (identity) and translate, the two calls the first commit
// makes; the statics are the Java forms of those calls on a bare array.
package androidx.compose.ui.graphics

@JvmInline
value class Matrix(val values: FloatArray = FloatArray(16).also { reset(it) }) {
    fun reset() = reset(values)

    fun translate(x: Float = 0f, y: Float = 0f, z: Float = 0f) = translate(values, x, y, z)

    companion object {
        @JvmStatic
        fun reset(values: FloatArray) {
            for (i in 0 until 16) values[i] = if (i % 5 == 0) 1f else 0f
        }

        /** Post-multiplies by a translation: the last row gains x, y, z times the first three rows. */
        @JvmStatic
        @JvmOverloads
        fun translate(values: FloatArray, x: Float, y: Float, z: Float = 0f) {
            for (c in 0 until 4) values[12 + c] += x * values[c] + y * values[4 + c] + z * values[8 + c]
        }
    }
}
