/*
 * Stand-in for Compose slot-layout pieces (material3-style components; their real names are not
 * known), under the names ComposeContent and ScreenInvoker use: ContentLambda, a content lambda
 * merged by kind (kind 0, the only one built, is a flow's content: its slot, then its content, in
 * the scope the flow hands it); ContentContainer.show, a container composing its content in a
 * column; ScreenLayout.Screen, a component with a shape, five colours and three slots, composing
 * the slots in a column in the order given. Looks (shape, colours, the elevation) are ignored.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.RowColumnMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.layout.invokeComposable

class ContentLambda(private val slot: ComposableLambda?, private val content: ComposableLambda, private val kind: Byte) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        composer.startReplaceGroup(if (slot == null) 0xc1 else 0xc0)
        invokeComposable(slot, composer, scope)
        composer.endReplaceGroup()
        invokeComposable(content, composer, scope)
    }
}

object ContentContainer {
    @JvmStatic
    fun show(modifier: Modifier, elevation: Float, content: ComposableLambda, composer: Composer, changed: Int) =
        emitNode(composer, 0xcc0, modifier, RowColumnMeasurePolicy("Column", null, null)) {
            invokeComposable(content, it, ColumnScopeInstance)
        }
}

object ScreenLayout {
    @JvmStatic
    fun Screen(
        first: ContentLambda, modifier: Modifier, second: Any?, third: Any?, shape: Shape,
        colorA: Long, colorB: Long, colorC: Long, colorD: Long, colorE: Long, composer: Composer, changed: Int,
    ) = emitNode(composer, 0x5c0, modifier, RowColumnMeasurePolicy("Column", null, null)) { c ->
        invokeComposable(first, c, ColumnScopeInstance)
        // Each optional slot sits in its own group, so one that comes and goes does not shift the other.
        for ((key, slot) in listOf(0x5c1 to second, 0x5c2 to third)) {
            c.startReplaceGroup(if (slot == null) key + 0x100 else key)
            invokeComposable(slot, c)
            c.endReplaceGroup()
        }
    }
}
