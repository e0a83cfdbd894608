/*
 * Stand-in for the Compose pieces a text field's vertical-scroll modifier (VerticalScrollModifier)
 * is built on, under the names it uses: MeasuringModifier is Compose UI's layout modifier (a
 * modifier element that measures its child), ScrollerPosition is foundation's text-field scroller
 * position, and ScrollLayoutLambda the modifier's placement block. Nothing is laid out here, so
 * the placement block places nothing.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

interface MeasuringModifier : Modifier.Element {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}

class ScrollerPosition

class ScrollLayoutLambda(
    private val modifier: MeasuringModifier,
    private val placeable: Placeable,
    private val height: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
