/*
 * The blocks of EventDetailContent's kind 4 (a box moved by two animated values, in a layer):
 * LayoutLambda (kind 26) gives the layer the alpha its state holds; OffsetLambda (kind 29) places
 * the box at the two animations' current values.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class LayoutLambda(private val state: MutableState<*>, private val kind: Byte) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = (state.value as? Number)?.toFloat() ?: 1f
    }
}

class OffsetLambda(private val x: Animatable, private val y: Animatable, private val kind: Byte) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(x.value.roundToInt(), y.value.roundToInt())
}
