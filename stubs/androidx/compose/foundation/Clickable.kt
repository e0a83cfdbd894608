// Stand-in for androidx.compose.foundation's clickable / combinedClickable / toggleable /
// selectable modifiers (Jetpack Compose foundation): elements that carry the click, long-click
// and toggle actions, enabled and role as semantics, for ScreenText to find and run.
@file:JvmName("ClickableKt")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties

class ClickableElement(
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Role?,
    val onClick: (() -> Unit)?,
    val onLongClick: (() -> Unit)? = null,
    val toggled: Boolean? = null,
) : SemanticsModifier {
    override val semanticsConfiguration: SemanticsConfiguration
        get() = SemanticsConfiguration().also { c ->
            c.isMergingSemanticsOfDescendants = true
            if (onClick != null) c[SemanticsActions.OnClick] = onClick
            if (onLongClick != null) c[SemanticsActions.OnLongClick] = onLongClick
            if (role != null) c[SemanticsProperties.Role] = role
            if (toggled != null) c[SemanticsProperties.ToggleableState] = toggled
            if (!enabled) c[SemanticsProperties.Disabled] = Unit
        }
    override fun toString() = "clickable"
}

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    this then ClickableElement(enabled, onClickLabel, role, onClick)

fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = this then ClickableElement(enabled, onClickLabel, role, onClick, onLongClick)

/** Java's form of clickable (R8 kept enabled, label and action; bit 0 of the mask = enabled left at its default). */
@JvmName("clickable\$default")
fun clickableDefault(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier then ClickableElement(enabled || mask and 1 != 0, onClickLabel, null, onClick)

/** Java's form of combinedClickable with the click action only. */
@JvmName("combinedClickable\$default")
fun combinedClickableDefault(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier then ClickableElement(enabled || mask and 1 != 0, onClickLabel, null, onClick)

/** Java's form of combinedClickable with a long-click and a click action. */
@JvmName("combinedClickable")
fun combinedClickableOf(modifier: Modifier, onLongClick: () -> Unit, onClick: () -> Unit): Modifier =
    modifier then ClickableElement(true, null, null, onClick, onLongClick)

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    this then ClickableElement(enabled, null, role, { onValueChange(!value) }, null, value)

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Modifier =
    this then ClickableElement(enabled, null, role, onClick, null, selected)
