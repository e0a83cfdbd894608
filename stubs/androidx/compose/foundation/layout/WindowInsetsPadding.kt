// Stand-in for androidx.compose.foundation.layout's window-inset paddings (Jetpack Compose
// foundation): no window insets here, so they are inert elements.
@file:JvmName("WindowInsetsPadding_androidKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier

fun Modifier.statusBarsPadding(): Modifier = this then InertElement("statusBarsPadding")
fun Modifier.navigationBarsPadding(): Modifier = this then InertElement("navigationBarsPadding")
fun Modifier.systemBarsPadding(): Modifier = this then InertElement("systemBarsPadding")
fun Modifier.imePadding(): Modifier = this then InertElement("imePadding")
