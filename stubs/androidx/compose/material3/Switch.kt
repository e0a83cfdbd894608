// Stand-in for androidx.compose.material3's Switch, Checkbox and RadioButton (Jetpack Compose
// material3): a node that carries the toggle state and its change action as semantics (ScreenText
// shows "[x] label" / "[ ] label", or "(*)"/"( )" for a radio button, and toggles by click).
@file:JvmName("SwitchKt")
package androidx.compose.material3

import androidx.compose.foundation.ClickableElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsElement
import androidx.compose.ui.semantics.SemanticsProperties

fun emitToggle(composer: Composer, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, role: Role) =
    emitNode(composer, 0x5e17, (modifier ?: Modifier) then ClickableElement(enabled, null, role, onCheckedChange?.let { { it(!checked) } }, null, checked),
        EmptyMeasurePolicy)

@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    emitToggle(currentComposer, checked, onCheckedChange, modifier, enabled, Role.Switch)

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    emitToggle(currentComposer, checked, onCheckedChange, modifier, enabled, Role.Checkbox)

fun emitRadioButton(composer: Composer, selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier, enabled: Boolean) =
    emitNode(composer, 0x5e18, modifier then ClickableElement(enabled, null, Role.RadioButton, onClick) then
        SemanticsElement(false, false) { it[SemanticsProperties.Selected] = selected }, EmptyMeasurePolicy)

@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    emitRadioButton(currentComposer, selected, onClick, modifier, enabled)

/** Java's form of Switch: (checked, onCheckedChange, modifier, thumb content left out, colors, composer, changed). */
@JvmName("Switch")
fun switchOf(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, noThumbContent: Boolean, colors: Any?,
             composer: Composer, changed: Int) =
    emitToggle(composer, checked, onCheckedChange, modifier, true, Role.Switch)
