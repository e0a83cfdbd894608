/*
 * Compose foundation's text-field offset mapping, under the names the first commit gives it
 * (PollScreens.adjustedCursor): a mapping between the typed text and the shown text, how an offset
 * is transformed, the side a cursor sticks to, and the packed cursor (offset in the high 32 bits,
 * the affinity's ordinal in the low ones).
 */
package unnamed

import androidx.compose.ui.text.TextRange

interface OffsetMapper {
    fun mapToTransformed(offset: Int): TextRange
    fun mapFromTransformed(range: TextRange): TextRange
}

enum class IndexTransformType { Untransformed, Insertion, Replacement, Deletion }

enum class CursorAffinity { Start, End }

fun wedgeOffset(offset: Int, affinity: CursorAffinity): Long = (offset.toLong() shl 32) or affinity.ordinal.toLong()

/** The mapping between a text and its transformed (shown) form, as TransformedText carries it. */
interface OffsetMapping
