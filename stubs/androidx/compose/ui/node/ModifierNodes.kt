// Stand-in for the node interfaces of androidx.compose.ui.node (Jetpack Compose
// UI) that the app's own modifier nodes implement (Modifier.Node is in Modifier.kt). Nothing is laid out, so a node is never
// attached or placed and has no coordinates.
@file:JvmName("DelegatableNodeKt")
package androidx.compose.ui.node

import androidx.compose.ui.layout.LayoutCoordinates

import androidx.compose.ui.Modifier

interface DelegatableNode {
    val node: Modifier.Node
}

interface LayoutAwareModifierNode : DelegatableNode {
    fun onPlaced(coordinates: LayoutCoordinates) {}
    fun onRemeasured(size: Long) {}
}

fun DelegatableNode.requireLayoutCoordinates(): LayoutCoordinates =
    throw IllegalStateException("Cannot get LayoutCoordinates, the node is not placed")
