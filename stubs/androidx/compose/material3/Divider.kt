// Stand-in for androidx.compose.material3.HorizontalDivider / VerticalDivider (Jetpack Compose
// material3): an empty node (looks only).
@file:JvmName("DividerKt")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.unit.Dp

/**
 * Thickness and color are ignored here; the real dividers draw a line of that thickness and
 * colour, and VerticalDivider likewise.
 */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) =
    emitNode(currentComposer, 0xd17, modifier then InertElement("divider"), EmptyMeasurePolicy)

@Composable
fun VerticalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) =
    emitNode(currentComposer, 0xd18, modifier then InertElement("divider"), EmptyMeasurePolicy)

/** Java's form: (modifier, thickness, color, composer, changed, default). */
@JvmName("HorizontalDivider")
fun horizontalDividerOf(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
    emitNode(composer, 0xd17, (modifier ?: Modifier) then InertElement("divider"), EmptyMeasurePolicy)
