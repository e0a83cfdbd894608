// Stand-in for androidx.compose.foundation.Canvas (Jetpack Compose foundation): an empty node with
// its modifier; nothing is drawn, so the draw block never runs.
@file:JvmName("CanvasKt")
package androidx.compose.foundation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) = Spacer(modifier)
