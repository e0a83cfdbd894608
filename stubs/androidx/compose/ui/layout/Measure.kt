// Stand-in for the measuring types of androidx.compose.ui.layout (Jetpack Compose UI): Measurable,
// Placeable, MeasureScope, MeasureResult and Constraints, for the custom measure blocks the app
// declares. Nothing is measured here, so these blocks never run; the types let them compile.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Density

/** Packed min/max width and height; boxed as a plain class, as the decompiled Java reads `.value`. */
class Constraints(@JvmField val value: Long)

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
