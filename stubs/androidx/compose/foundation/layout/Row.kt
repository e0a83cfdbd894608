// Stand-in for androidx.compose.foundation.layout's Row, its scope and measure policy, and the
// Column and Box scopes (Jetpack Compose foundation). Row emits one node; a policy is a value
// (nothing is measured). The Java-facing forms take what the decompiled screens pass.
@file:JvmName("RowKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.BoxMeasurePolicy
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.RowColumnMeasurePolicy
import androidx.compose.ui.layout.emitNode

/** What a row's and a column's scope share here: the weight of a child. */
interface WeightScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then LayoutWeightElement(weight, fill)
}

interface RowScope : WeightScope {
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this then InertElement("align", alignment)
}

interface ColumnScope : WeightScope {
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this then InertElement("align", alignment)
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this then InertElement("align", alignment)
    fun Modifier.matchParentSize(): Modifier = this then InertElement("matchParentSize")
}

object RowScopeInstance : RowScope
object ColumnScopeInstance : ColumnScope
object BoxScopeInstance : BoxScope

/** Row policy; the decompiled Java passes (arrangement, alignment, composer, changed). */
fun rowMeasurePolicy(horizontalArrangement: Any, verticalAlignment: Any, composer: Composer, changed: Int): MeasurePolicy =
    RowColumnMeasurePolicy("Row", horizontalArrangement, verticalAlignment)

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = Layout(modifier, RowColumnMeasurePolicy("Row", horizontalArrangement, verticalAlignment)) { RowScopeInstance.content() }


/** Java's form of RowScope/ColumnScope.weight(weight) (fill left at true). */
@JvmName("weight")
fun weightOf(modifier: Modifier, weight: Float): Modifier = modifier then LayoutWeightElement(weight, true)
