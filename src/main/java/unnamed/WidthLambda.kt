/*
 * The placement block of FriendsScreenRenderer's measure body (kind 1), built as
 * WidthLambda(placeable, 4): the measured node keeps its own size at the layout's origin. The
 * layout stand-in places nothing, so there is nothing to move.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class WidthLambda(private val placeable: Placeable, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
