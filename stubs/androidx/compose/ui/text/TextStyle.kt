// Stand-in for androidx.compose.ui.text (Jetpack Compose UI text): TextStyle, FontWeight,
// TextAlign, TextOverflow, TextDecoration, AnnotatedString and SpanStyle as plain values. Nothing
// is measured or drawn; a style only travels with the text it belongs to.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

class TextStyle(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val textAlign: Int,
) {
    /** The form the decompiled Java screens build (unboxed values, R8-kept parameters, default mask). */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int,
                textDirection: Int, lineHeight: Long, mask: Int) : this(color, fontSize, fontWeight, textAlign)

    companion object {
        @JvmStatic val Default = TextStyle(0L, 0L, null, 0)
    }
}

fun TextStyle(
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
): TextStyle = TextStyle(color.value.toLong(), fontSize.packedValue, fontWeight, textAlign.value)

class SpanStyle(@JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontWeight: FontWeight?) {
    /** The decompiled Java form: all fifteen values unboxed, then the default mask. */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
                fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
                textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?,
                shadow: Any?, mask: Int) : this(color, fontSize, fontWeight)
}

/** Text with styled ranges; only the characters matter here. */
class AnnotatedString @JvmOverloads constructor(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList()) : CharSequence {
    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)
    override fun toString() = text

    class Range<T>(val item: T, val start: Int, val end: Int)

    /** The builder's text, its open styles and its spans are fields, as the decompiled Java inlines pushStyle. */
    class Builder {
        @JvmField val text = StringBuilder()
        @JvmField val styleStack = ArrayList<MutableRange<SpanStyle>>()
        @JvmField val spanStyles = ArrayList<MutableRange<SpanStyle>>()
        fun append(text: String) { this.text.append(text) }
        fun append(char: Char) { text.append(char) }
        fun pushStyle(style: SpanStyle): Int {
            val range = MutableRange(style, text.length)
            styleStack.add(range); spanStyles.add(range)
            return styleStack.size - 1
        }
        fun pop() { styleStack.removeAt(styleStack.size - 1).end = text.length }
        fun pop(index: Int) { while (styleStack.size > index) pop() }
        fun toAnnotatedString() = AnnotatedString(text.toString(), spanStyles.map { Range(it.item, it.start, if (it.end == Int.MIN_VALUE) text.length else it.end) })

        /** A span while it is built; its end is set when it is popped. */
        class MutableRange<T>(val item: T, val start: Int, var end: Int = Int.MIN_VALUE) {
            /** Java's form with the default mask (bit 2: end left open). */
            constructor(item: T, start: Int, end: Int, mask: Int) : this(item, start, if (mask and 4 != 0) Int.MIN_VALUE else end)
        }
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try { block() } finally { pop(index) }
}

/** A selection or cursor in a text field. */
class TextRange(@JvmField val start: Int, @JvmField val end: Int) {
    val collapsed: Boolean get() = start == end
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
}

fun TextRange(index: Int): TextRange = TextRange(index, index)
