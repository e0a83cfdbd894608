// Stand-in for androidx.compose.ui.draw.shadow (Jetpack Compose UI): looks only, an inert element.
@file:JvmName("ShadowKt")
package androidx.compose.ui.draw

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.shadow(elevation: Dp, shape: Shape): Modifier = this then InertElement("shadow", elevation, shape)

/** Java's form: (modifier, elevation, shape, clip?, ambient colour, spot colour, mask); the rest are looks too. */
@JvmName("shadow\$default")
fun shadowDefault(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
    modifier then InertElement("shadow", elevation, shape)
