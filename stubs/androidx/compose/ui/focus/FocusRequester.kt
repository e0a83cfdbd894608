// Stand-in for androidx.compose.ui.focus's FocusRequester and Modifier.focusRequester (Jetpack
// Compose UI). There is no keyboard focus here: a request is only counted.
@file:JvmName("FocusRequesterModifierKt")
package androidx.compose.ui.focus

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier

class FocusRequester {
    var requests = 0
        private set
    fun requestFocus() { requests++ }
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this then InertElement("focusRequester", focusRequester)
