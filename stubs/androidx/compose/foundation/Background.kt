// Stand-in for androidx.compose.foundation's background modifier (Jetpack Compose
// foundation). Looks only: inert elements that keep the colour, brush and shape.
@file:JvmName("BackgroundKt")
package androidx.compose.foundation

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = background(this, color.value.toLong(), shape)
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier =
    this then InertElement("background", brush, shape)

@JvmName("background")
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier then InertElement("background", Color(color.toULong()), shape)

@JvmName("background\$default")
fun backgroundDefault(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
    modifier then InertElement("background", brush, shape ?: RectangleShape)

/** Java's form of background(color) with the rectangle shape, in R8's order: (color, modifier). */
@JvmName("background")
fun backgroundOf(color: Long, modifier: Modifier): Modifier = background(modifier, color, RectangleShape)
