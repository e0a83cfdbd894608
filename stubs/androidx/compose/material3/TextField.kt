// Stand-in for androidx.compose.material3's TextField / OutlinedTextField (Jetpack Compose
// material3): a node whose semantics carry the value, the SetText action (onValueChange), the IME
// action (keyboardActions) and enabled; the label and placeholder compose as its children, so
// ScreenText shows "<label: value>" and can type into it. Looks are ignored.
@file:JvmName("TextFieldKt")
package androidx.compose.material3

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.RowColumnMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.layout.invokeComposable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

class TextFieldElement(
    val value: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val keyboardActions: KeyboardActions?,
) : SemanticsModifier {
    override val semanticsConfiguration: SemanticsConfiguration
        get() = SemanticsConfiguration().also { c ->
            c.isMergingSemanticsOfDescendants = true
            c[SemanticsProperties.EditableText] = value
            c[SemanticsActions.SetText] = onValueChange
            c[SemanticsActions.PerformImeAction] = { keyboardActions?.perform() ?: false }
            if (!enabled) c[SemanticsProperties.Disabled] = Unit
        }
    override fun toString() = "textField($value)"
}

fun emitTextField(composer: Composer, value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean,
                  label: Any?, placeholder: Any?, keyboardActions: KeyboardActions?) =
    emitNode(composer, 0x7f1d, (modifier ?: Modifier) then TextFieldElement(value, onValueChange, enabled, keyboardActions),
        RowColumnMeasurePolicy("Column", null, null)) { c ->
        // The placeholder shows only while the field is empty, as in the real field.
        val shownPlaceholder = if (value.isEmpty()) placeholder else null
        for ((key, slot) in listOf(0x7f1 to label, 0x7f2 to shownPlaceholder)) {
            c.startReplaceGroup(if (slot == null) key + 0x100 else key)
            invokeComposable(slot, c)
            c.endReplaceGroup()
        }
    }

/**
 * Here textStyle, trailingIcon, visualTransformation, keyboardOptions, singleLine, maxLines and
 * shape are ignored; the real TextField draws the trailing icon, shows the value through
 * visualTransformation (for example masked) and keeps singleLine input on one line.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle? = null,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    shape: Shape? = null,
) = emitTextField(currentComposer, value, onValueChange, modifier, enabled, label, placeholder, keyboardActions)

/**
 * Takes the same arguments as TextField and emits the same node; the real OutlinedTextField
 * differs from TextField by drawing an outlined border, which this stub leaves out.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle? = null,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    shape: Shape? = null,
) = emitTextField(currentComposer, value, onValueChange, modifier, enabled, label, placeholder, keyboardActions)

/**
 * Java's form of TextField / OutlinedTextField: (value, onValueChange, modifier, enabled, textStyle, label,
 * placeholder, trailingIcon, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors,
 * composer, changed, changed1, default). Bit 3 of the mask leaves enabled at its default (true).
 */
@JvmName("OutlinedTextField")
fun outlinedTextFieldOf(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?, label: Any?,
    placeholder: Any?, trailingIcon: Any?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
    singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = emitTextField(composer, value, onValueChange, modifier, enabled || defaults and 8 != 0, label, placeholder, keyboardActions)

/**
 * As with the outlined form, colors, minLines and the other style arguments are ignored, and only
 * label and placeholder are composed.
 */
@JvmName("TextField")
fun textFieldOf(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?, label: Any?,
    placeholder: Any?, trailingIcon: Any?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
    singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = emitTextField(composer, value, onValueChange, modifier, enabled || defaults and 8 != 0, label, placeholder, keyboardActions)
