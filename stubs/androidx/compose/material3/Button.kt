// Stand-in for androidx.compose.material3's buttons (Button, TextButton, OutlinedButton,
// IconButton; Jetpack Compose material3): a clickable node (role Button, enabled) whose children
// are the content, so ScreenText shows "[label]" and clicks it. Shapes, colours, elevation and
// padding are looks only. The Java-facing forms take what the decompiled screens pass.
@file:JvmName("ButtonKt")
package androidx.compose.material3

import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.RowColumnMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.layout.invokeComposable
import androidx.compose.ui.semantics.Role

/** A button node; its content takes the RowScope unless [scoped] is false (IconButton). */
fun emitButton(composer: Composer, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: Any?, scoped: Boolean = true) =
    emitNode(composer, 0xb7, (modifier ?: Modifier) then ClickableElement(enabled, null, Role.Button, onClick),
        RowColumnMeasurePolicy("Row", null, null)) { if (scoped) invokeComposable(content, it, RowScopeInstance) else invokeComposable(content, it) }

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    emitButton(currentComposer, onClick, modifier, enabled, content)

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    emitButton(currentComposer, onClick, modifier, enabled, content)

@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    emitButton(currentComposer, onClick, modifier, enabled, content)

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    emitButton(currentComposer, onClick, modifier, enabled, content, false)

/** Java's form of Button: (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default). */
@JvmName("Button")
fun buttonOf(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
             contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    emitButton(composer, onClick, modifier, enabled || defaults and 4 != 0, content)

/** Java's form of TextButton: (onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, default). */
@JvmName("TextButton")
fun textButtonOf(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
                 content: Any?, composer: Composer, changed: Int, defaults: Int) =
    emitButton(composer, onClick, modifier, enabled || defaults and 4 != 0, content)

/** Java's form of OutlinedButton: (onClick, modifier, enabled, shape, colors, border, content, composer, changed). */
@JvmName("OutlinedButton")
fun outlinedButtonOf(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
                     content: Any?, composer: Composer, changed: Int) =
    emitButton(composer, onClick, modifier, enabled, content)
