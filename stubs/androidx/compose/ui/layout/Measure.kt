// Stand-in for the measuring types of androidx.compose.ui.layout (Jetpack Compose UI): Measurable,
// Placeable, MeasureScope, MeasureResult and Constraints, for the custom measure blocks the app
// declares. Nothing is measured here, so these blocks never run; the types let them compile.
// Constraints' packing is this stand-in's own, read and written only by its companion's functions.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Density

/** Packed min/max width and height; boxed as a plain class, as the decompiled Java reads `.value`. */
class Constraints(@JvmField val value: Long) {
    companion object {
        /** A maximum with no bound. */
        const val Infinity = Int.MAX_VALUE

        // minWidth, maxWidth, minHeight and maxHeight take 16 bits each from the low end; a
        // maximum is stored plus one, and 0 stands for Infinity.
        private fun stored(constraints: Long, index: Int): Int = ((constraints ushr (16 * index)) and 0xffff).toInt()

        @JvmStatic fun maxHeight(constraints: Long): Int = stored(constraints, 3).let { if (it == 0) Infinity else it - 1 }

        /** copy's default bridge: a set bit of [mask] (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) keeps that value. */
        @JvmStatic fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val given = intArrayOf(minWidth, maxWidth, minHeight, maxHeight)
            var packed = 0L
            for (index in 0..3) {
                val value = given[index]
                val field = when {
                    mask and (1 shl index) != 0 -> stored(constraints, index)
                    index % 2 == 0 -> value.coerceIn(0, 0xffff)
                    value == Infinity -> 0
                    else -> value.coerceIn(0, 0xfffe) + 1
                }
                packed = packed or (field.toLong() shl (16 * index))
            }
            return packed
        }

        /** Bounded constraints from 0 up to [maxWidth] and [maxHeight]. */
        @JvmStatic fun bounded(maxWidth: Int, maxHeight: Int): Long = copy(0, 0, maxWidth, 0, maxHeight, 0)

        @JvmStatic fun maxWidth(constraints: Long): Int = stored(constraints, 1).let { if (it == 0) Infinity else it - 1 }

        @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = stored(constraints, 1) != 0
    }
}

interface Measurable {
    fun measure(constraints: Long): Placeable
    val parentData: Any? get() = null
    fun minIntrinsicWidth(height: Int): Int = 0
    fun minIntrinsicHeight(width: Int): Int = 0
}

abstract class Placeable {
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
    val measuredWidth: Int get() = width
    val measuredHeight: Int get() = height

    /** Where placement blocks place; nothing is placed here. The static forms are R8's bridges. */
    open class PlacementScope : Density {
        /** True while a placement block runs. */
        @JvmField var placementActive = false
        fun roundToPx(value: Float): Int = (value * density).toInt()
        fun place(node: Any?, x: Int, y: Int, zIndex: Float) {}

        companion object {
            @JvmStatic fun placeAt(scope: PlacementScope, node: Any?, position: Long) {}
            @JvmStatic fun placeRelative(scope: PlacementScope, node: Any?, x: Int, y: Int) {}
            @JvmStatic fun placeRelativeAt(scope: PlacementScope, node: Any?, position: Long) {}
        }
    }
}

interface MeasureResult {
    val width: Int
    val height: Int
}

interface MeasureScope : Density {
    fun layout(width: Int, height: Int, alignmentLines: Map<*, Int>, placementBlock: (Any?) -> Unit): MeasureResult =
        layout(width, height, alignmentLines, null, placementBlock)

    fun layout(width: Int, height: Int, alignmentLines: Map<*, Int>, rulers: ((Any?) -> Unit)?, placementBlock: (Any?) -> Unit): MeasureResult =
        object : MeasureResult {
            override val width = width
            override val height = height
        }
}
