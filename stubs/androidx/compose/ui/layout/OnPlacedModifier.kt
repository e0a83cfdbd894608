// Stand-in for androidx.compose.ui.layout's Modifier.onPlaced (Jetpack Compose UI). Nothing is laid
// out here, so the callback is never called.
@file:JvmName("OnPlacedModifierKt")
package androidx.compose.ui.layout

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier

fun Modifier.onPlaced(onPlaced: (LayoutCoordinates) -> Unit): Modifier = this then InertElement("onPlaced", onPlaced)
