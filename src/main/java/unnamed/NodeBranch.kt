/*
 * A modifier node that acts as a bring-into-view parent. It forwards requests to anchor, passing a
 * lambda that maps the child's bounds into this node's space. The attached flag becomes true at
 * the first placement, and the lambda yields null until both this node and the child are attached.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewParent
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlinx.coroutines.coroutineScope

internal class NodeBranch : Modifier.Node(), BringIntoViewParent, LayoutAwareModifierNode {
    var anchor: Layout2? = null
    var attached: Boolean = false

    /**
     * Returning false stops the node from being invalidated automatically when its modifier
     * updates.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override suspend fun bringChildIntoView(
        childCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?,
    ) {
        // The lambda is evaluated each time the anchor calls it, so it reflects the current layout
        // and not the layout at the time of the request.
        val parentRect = { resolveAttachedBranch(this, childCoordinates, boundsProvider) }
        coroutineScope {
            // When anchor is null, the request does nothing.
            anchor?.bringChildIntoView(parentRect)
        }
    }

    override fun onPlaced(coordinates: LayoutCoordinates) {
        attached = true
    }

    companion object {
        // Bounds of the child in this node's coordinates, once both are attached and placed
        @JvmStatic
        fun resolveAttachedBranch(
            node: NodeBranch,
            childCoordinates: LayoutCoordinates,
            boundsProvider: () -> Rect?,
        ): Rect? {
            // Both flags are required, because requireLayoutCoordinates throws for a node that is
            // not attached.
            if (node.isAttached && node.attached) {
                val coordinates = node.requireLayoutCoordinates()
                val child = childCoordinates.takeIf { it.isAttached }
                if (child != null) {
                    val rect = boundsProvider()
                    if (rect != null) {
                        // Example: if the child's box begins at (10,40) here and the child reports
                        // (0,0,100,20), the result is (10,40,110,60). Passing false means clipping
                        // is not applied.
                        return rect.translate(coordinates.localBoundingBoxOf(child, false).topLeft)
                    }
                }
            }
            return null
        }
    }
}
