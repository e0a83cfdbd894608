// Stand-in for androidx.compose.material3's Surface and Card (Jetpack Compose material3): a node
// around the content; with onClick it is clickable (ScreenText shows "[content]"). Shape, colours,
// elevation and border are looks only.
@file:JvmName("SurfaceKt")
package androidx.compose.material3

import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.RowColumnMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.layout.invokeComposable

/** A surface node; a Card's content takes the ColumnScope ([scoped]), a Surface's takes nothing. */
fun emitSurface(composer: Composer, onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean, content: Any?, scoped: Boolean = false) =
    emitNode(composer, 0x5fa, (modifier ?: Modifier).let { if (onClick != null) it then ClickableElement(enabled, null, null, onClick) else it },
        RowColumnMeasurePolicy("Box", null, null)) { if (scoped) invokeComposable(content, it, ColumnScopeInstance) else invokeComposable(content, it) }

@Composable
fun Surface(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    emitSurface(currentComposer, null, modifier, true, content)

@Composable
fun Surface(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    emitSurface(currentComposer, onClick, modifier, enabled, content)

@Composable
fun Card(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    emitSurface(currentComposer, null, modifier, true, content, true)

@Composable
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable ColumnScope.() -> Unit) =
    emitSurface(currentComposer, onClick, modifier, enabled, content, true)

/** Java's form of Surface: (modifier, style, content, composer, changed). */
@JvmName("Surface")
fun surfaceOf(modifier: Modifier?, style: Any?, content: Any?, composer: Composer, changed: Int) =
    emitSurface(composer, null, modifier, true, content)

/** Java's form of Card: (modifier, colors, content, composer, changed). */
@JvmName("Card")
fun cardOf(modifier: Modifier?, colors: Any?, content: Any?, composer: Composer, changed: Int) =
    emitSurface(composer, null, modifier, true, content, scoped = true)

/**
 * Java's form of the clickable Surface: (onClick, modifier, enabled, shape, containerColor, contentColor,
 * tonal elevation, border, interactionSource, content, composer, changed, changed1).
 */
@JvmName("Surface")
fun clickableSurfaceOf(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long,
                       elevation: Float, border: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, changed1: Int) =
    emitSurface(composer, onClick, modifier, enabled, content)
