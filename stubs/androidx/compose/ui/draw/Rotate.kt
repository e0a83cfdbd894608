// Stand-in for androidx.compose.ui.draw.rotate (Jetpack Compose UI): looks only, an inert element.
@file:JvmName("RotateKt")
package androidx.compose.ui.draw

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier

fun Modifier.rotate(degrees: Float): Modifier = this then InertElement("rotate", degrees)
