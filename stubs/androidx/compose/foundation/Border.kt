// Stand-in for androidx.compose.foundation's border modifier (Jetpack Compose foundation). Looks
// only: an inert element that keeps width, colour and shape.
@file:JvmName("BorderKt")
package androidx.compose.foundation

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = border(this, width.value, color.value.toLong(), shape)

@JvmName("border")
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier then InertElement("border", width, Color(color.toULong()), shape)
