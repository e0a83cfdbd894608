// Stand-in for androidx.compose.ui.ComposedModifierKt (Jetpack Compose UI): materializeModifier.
// No element here needs composing, so the chain is used as it is.
@file:JvmName("ComposedModifierKt")
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = modifier
