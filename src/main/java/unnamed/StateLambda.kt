/*
 * Callbacks with one value: kind 4 the answer to the intro's permission request (nothing more to
 * do), 19 the rating dialog's comment field (LambdaWrapper kind 10) writes its text.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateLambda(private val state: MutableState<Any?>?, private val kind: Byte) : (Any?) -> Unit {
    constructor(kind: Byte) : this(null, kind)

    override fun invoke(value: Any?) {
        if (kind.toInt() == 19) state?.value = value
    }
}
