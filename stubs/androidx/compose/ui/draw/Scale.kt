// Stand-in for androidx.compose.ui.draw.scale (Jetpack Compose UI): looks only, an inert element.
@file:JvmName("ScaleKt")
package androidx.compose.ui.draw

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier

fun Modifier.scale(scale: Float): Modifier = this then InertElement("scale", scale)
fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier = this then InertElement("scale", scaleX, scaleY)
