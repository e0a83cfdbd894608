// Stand-in for androidx.compose.ui.draw's drawBehind (Jetpack Compose UI): nothing is drawn here, so
// the block is kept on an inert element.
@file:JvmName("DrawModifierKt")
package androidx.compose.ui.draw

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier

fun Modifier.drawBehind(onDraw: (Any?) -> Unit): Modifier = this then InertElement("drawBehind", onDraw)
