// Stand-in for androidx.compose.ui.graphics.graphicsLayer (Jetpack Compose UI): looks only, an inert
// element that keeps its block; nothing is drawn, so the block is not run.
@file:JvmName("GraphicsLayerModifierKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier

/** The layer's properties that a block sets. */
interface GraphicsLayerScope {
    var alpha: Float
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this then InertElement("graphicsLayer", block)
