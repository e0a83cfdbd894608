// Stand-in for androidx.compose.material3's DropdownMenu (Jetpack Compose material3): while it is
// expanded, a node holding the menu's entries (ColumnScope content), on top like a dialog (it takes the
// taps first, back dismisses it); closed, nothing. Offset,
// scrolling, popup properties, shape, colour and elevation are looks only.
@file:JvmName("AndroidMenu_androidKt")
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.RowColumnMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.layout.invokeComposable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsElement

/**
 * Java's form: (expanded, onDismissRequest, modifier, offset, scrollState, properties, containerColor,
 * tonalElevation, content, composer, changed).
 */
@JvmName("DropdownMenu")
fun dropdownMenuOf(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Any?, scrollState: Any?, properties: Any?,
                   containerColor: Long, tonalElevation: Float, content: Any?, composer: Composer, changed: Int) {
    composer.startReplaceGroup(0x5fc)
    if (expanded) emitNode(composer, 0x5fd, (modifier ?: Modifier) then SemanticsElement(false, false) { it[SemanticsActions.Dismiss] = onDismissRequest }, RowColumnMeasurePolicy("Column", null, null)) { invokeComposable(content, it, ColumnScopeInstance) }
    composer.endReplaceGroup()
}
