// Stand-in for androidx.compose.ui.draw.alpha (Jetpack Compose UI): looks only, an inert element.
@file:JvmName("AlphaKt")
package androidx.compose.ui.draw

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier

fun Modifier.alpha(alpha: Float): Modifier = this then InertElement("alpha", alpha)
