// Stand-in for androidx.compose.foundation's scroll state and scroll modifiers (Jetpack Compose
// foundation). Nothing scrolls here (the whole tree is always readable), so the modifiers are
// inert and the state only keeps its value.
@file:JvmName("ScrollKt")
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier

class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    val maxValue: Int get() = Int.MAX_VALUE
    suspend fun animateScrollTo(value: Int) { this.value = value }
    suspend fun scrollTo(value: Int) { this.value = value }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = rememberScrollState(currentComposer)

/** Java's form: the state remembered in the current group. */
fun rememberScrollState(composer: Composer): ScrollState {
    val remembered = composer.rememberedValue()
    if (remembered is ScrollState) return remembered
    return ScrollState(0).also { composer.updateRememberedValue(it) }
}

@JvmOverloads
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = this then InertElement("verticalScroll")

@JvmOverloads
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = this then InertElement("horizontalScroll")
