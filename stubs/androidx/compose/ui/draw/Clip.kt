// Stand-in for androidx.compose.ui.draw.clip / clipToBounds (Jetpack Compose UI). Looks only:
// inert elements.
@file:JvmName("ClipKt")
package androidx.compose.ui.draw

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this then InertElement("clip", shape)
fun Modifier.clipToBounds(): Modifier = this then InertElement("clipToBounds")
