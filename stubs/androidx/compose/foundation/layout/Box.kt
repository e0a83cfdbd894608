// Stand-in for androidx.compose.foundation.layout's Box and its measure policy (Jetpack Compose
// foundation): one node; the policy is a value (nothing is measured).
@file:JvmName("BoxKt")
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

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    BoxMeasurePolicy(alignment, propagateMinConstraints)

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = Layout(modifier, BoxMeasurePolicy(contentAlignment, propagateMinConstraints)) { BoxScopeInstance.content() }

/** A box without content; compiles to Box(Modifier, Composer, int), the form Java calls. */
@Composable
fun Box(modifier: Modifier) = Layout(modifier, EmptyMeasurePolicy)

