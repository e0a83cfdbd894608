// Stand-in for androidx.compose.foundation.layout.Spacer (Jetpack Compose foundation): an empty
// node; Java calls it as (composer, modifier).
@file:JvmName("SpacerKt")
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

@Composable
fun Spacer(modifier: Modifier) = Layout(modifier, EmptyMeasurePolicy)

/** Java's form of Spacer: (composer, modifier). */
@JvmName("Spacer")
fun spacerOf(composer: Composer, modifier: Modifier) = emitNode(composer, 0x5ace, modifier, EmptyMeasurePolicy)
