// Stand-in for androidx.compose.foundation.layout's Column and its measure policy (Jetpack Compose
// foundation): one node; the policy is a value (nothing is measured).
@file:JvmName("ColumnKt")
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

/**
 * Builds a Column measure policy as a plain value; unlike Compose, which reuses a default or
 * remembered policy through the composer, this ignores composer and changed and makes a new one on
 * each call.
 */
fun columnMeasurePolicy(verticalArrangement: Any, horizontalAlignment: Any, composer: Composer, changed: Int): MeasurePolicy =
    RowColumnMeasurePolicy("Column", verticalArrangement, horizontalAlignment)

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = Layout(modifier, RowColumnMeasurePolicy("Column", verticalArrangement, horizontalAlignment)) { ColumnScopeInstance.content() }

