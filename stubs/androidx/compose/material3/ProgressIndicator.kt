// Stand-in for androidx.compose.material3's progress indicators (Jetpack Compose material3): a node
// marked as progress (ScreenText shows "(progress)").
@file:JvmName("ProgressIndicatorKt")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.semantics.SemanticsElement
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.Dp

fun emitProgress(composer: Composer, modifier: Modifier?, progress: Float?) =
    emitNode(composer, 0x9e0, (modifier ?: Modifier) then SemanticsElement(false, false) { it[SemanticsProperties.ProgressBarRangeInfo] = progress },
        EmptyMeasurePolicy)

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f)) =
    emitProgress(currentComposer, modifier, null)

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    emitProgress(currentComposer, modifier, null)

@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier) =
    emitProgress(currentComposer, modifier, progress())

/** Java's form: (modifier, composer, changed). */
@JvmName("CircularProgressIndicator")
fun circularProgressIndicatorOf(modifier: Modifier?, composer: Composer, changed: Int) = emitProgress(composer, modifier, null)

@JvmName("LinearProgressIndicator")
fun linearProgressIndicatorOf(modifier: Modifier?, composer: Composer, changed: Int) = emitProgress(composer, modifier, null)

/** The height of a linear indicator, in dp. */
@JvmField val LinearIndicatorHeight = 4f

/** The vertical padding that enlarges a linear indicator's touch bounds, in dp. */
@JvmField val SemanticsBoundsPadding = 10f

/** Java's form with colour, stroke width, cap and gap (modifier, color, strokeWidth, strokeCap, gapSize, composer, changed, default). */
@JvmName("CircularProgressIndicator")
fun circularProgressIndicatorOf(modifier: Modifier?, color: Long, strokeWidth: Float, strokeCap: Int, gapSize: Float,
                                composer: Composer, changed: Int, defaults: Int) = emitProgress(composer, modifier, null)
