// Stand-in for androidx.compose.foundation.layout.aspectRatio (Jetpack Compose foundation): looks
// only, an inert element.
@file:JvmName("AspectRatioKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier

@JvmOverloads
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier =
    this then InertElement("aspectRatio", ratio)
