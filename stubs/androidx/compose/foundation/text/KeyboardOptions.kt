// Stand-in for androidx.compose.foundation.text.KeyboardOptions / KeyboardActions (Jetpack Compose
// foundation): what a text field asks of the keyboard, and the callbacks for its IME action.
// ScreenText.submit runs the action a field was given.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(@JvmField val capitalization: Int, @JvmField val autoCorrect: Int, @JvmField val imeAction: Int, mask: Int) {
    companion object {
        @JvmStatic val Default = KeyboardOptions(0, 1, 1, 0)
    }
}

fun KeyboardOptions(
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    autoCorrectEnabled: Boolean? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
): KeyboardOptions = KeyboardOptions(capitalization.value, if (autoCorrectEnabled == false) 0 else 1, imeAction.value, 0)

interface KeyboardActionScope {
    fun defaultKeyboardAction(imeAction: ImeAction) {}
}

/** The IME-action callbacks; the decompiled Java form keeps three of them and a default mask. */
class KeyboardActions(
    @JvmField val first: ((KeyboardActionScope) -> Unit)?,
    @JvmField val second: ((KeyboardActionScope) -> Unit)?,
    @JvmField val third: ((KeyboardActionScope) -> Unit)?,
    mask: Int,
) {
    /** Runs the first action given, as pressing the keyboard's action key does. */
    fun perform(): Boolean {
        val action = first ?: second ?: third ?: return false
        action(object : KeyboardActionScope {})
        return true
    }

    companion object {
        @JvmStatic val Default = KeyboardActions(null, null, null, 0)
    }
}

fun KeyboardActions(
    onDone: (KeyboardActionScope.() -> Unit)? = null,
    onGo: (KeyboardActionScope.() -> Unit)? = null,
    onSearch: (KeyboardActionScope.() -> Unit)? = null,
    onSend: (KeyboardActionScope.() -> Unit)? = null,
): KeyboardActions = KeyboardActions(onDone, onGo ?: onSend, onSearch, 0)
