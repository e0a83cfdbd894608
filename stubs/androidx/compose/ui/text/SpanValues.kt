// Stand-in for the span style values of androidx.compose.ui.text (Jetpack Compose UI text):
// FontStyle, FontSynthesis, BaselineShift, TextGeometricTransform, TextDecoration and Shadow, as
// plain values that travel with a SpanStyle (nothing is drawn).
package androidx.compose.ui.text

class FontStyle(val value: Int)

class FontSynthesis(val value: Int)

class BaselineShift(val multiplier: Float)

class TextGeometricTransform(val scaleX: Float, val skewX: Float)

class TextDecoration(val mask: Int) {
    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
    }
}

/** A text shadow: its colour, its offset (x and y float bits packed in a long) and blur radius. */
class Shadow(val color: Long, val offset: Long, val blurRadius: Float)
