// Stand-in for the pieces of androidx.compose.foundation.layout's FlowRow (Jetpack Compose
// foundation) that the app's inlined copy of FlowRow (SharingStatusScreens.LayoutContainer) builds:
// the overflow choice and state, the cross-axis alignment, the flow measure policy, its scope, and
// the row/column parent data read while measuring. Nothing is measured here: the flow is a node
// whose children are composed in order, like a row.
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.Measurable

/** What a flow row does with items that do not fit; only Visible (show all) is used. */
class FlowRowOverflow private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Visible = FlowRowOverflow("Visible")
        val Clip = FlowRowOverflow("Clip")
    }
}

/** The overflow bookkeeping of one flow layout (nothing overflows without measuring). */
class FlowLayoutOverflowState

/** How the items of one line are placed across the line. */
sealed class CrossAxisAlignment {
    private class Vertical(val alignment: Any?) : CrossAxisAlignment()

    companion object {
        fun vertical(alignment: Any?): CrossAxisAlignment = Vertical(alignment)
    }
}

/** The flow's measure policy, as a value: its arrangements, spacings, alignment and overflow state. */
class FlowMeasurePolicy(
    val horizontalArrangement: Arrangement.Horizontal,
    val verticalArrangement: Arrangement.Vertical,
    val mainAxisSpacing: Float,
    val crossAxisAlignment: CrossAxisAlignment,
    val crossAxisArrangementSpacing: Float,
    val overflow: FlowLayoutOverflowState,
) : androidx.compose.ui.layout.MultiContentMeasurePolicy

interface FlowRowScope : RowScope

object FlowRowScopeInstance : FlowRowScope
