/*
 * Callbacks with one value: kind 4 the answer to the intro's permission request (nothing more to
 * do), 19 a text field or switch writes its value (the rating dialog's comment, LambdaWrapper kind
 * 10; the bug report), 26 the habit's private switch and 29 its emoji (the habit form).
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateLambda(private val state: MutableState<Any?>?, private val kind: Byte) : (Any?) -> Unit {
    constructor(kind: Byte) : this(null, kind)

    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            4 -> {}
            26 -> state!!.edit { it.copy(isPrivate = value as Boolean) }
            29 -> state!!.edit { it.copy(emoji = value as String) }
            else -> state?.value = value
        }
    }
}
