// Stand-in for the measuring types of androidx.compose.ui.layout (Jetpack Compose UI): Measurable,
// Placeable, MeasureScope, MeasureResult and Constraints, for the custom measure blocks the app
// declares. Nothing is measured here, so these blocks never run; the types let them compile.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Density

/** Packed min/max width and height; boxed as a plain class, as the decompiled Java reads `.value`. */
class Constraints(@JvmField val value: Long) {
    /** This stand-in's packing of bounded constraints: the max width in the high 32 bits, the max height in the low ones. */
    companion object {
        @JvmStatic fun bounded(maxWidth: Int, maxHeight: Int): Long = (maxWidth.toLong() shl 32) or maxHeight.toLong()
        @JvmStatic fun maxHeight(constraints: Long): Int = constraints.toInt()
        @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = maxHeight(constraints) != Int.MAX_VALUE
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
    fun layout(width: Int, height: Int, alignmentLines: Map<*, Int>, rulers: ((Any?) -> Unit)?, placementBlock: (Any?) -> Unit): MeasureResult =
        object : MeasureResult {
            override val width = width
            override val height = height
        }
}
