/*
 * The suspend task of the help sheet's effect (HelpScreens.showHelpSheet, kind 0): shows the
 * screen's guide after a delay unless it was seen. Its other kinds (1, an update of a cached event
 * and its sync task; 2, an overlay item's animation and removal) wait in OnboardingTipLambdaKinds
 * (pending/): nothing builds them.
 */
package unnamed

import android.content.Context

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
class OnboardingTipLambda private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, flag: Boolean, kind: Byte) : this(kind, first, second, flag)

    /** Java's form, with the continuation the compiled lambda takes (null). */
    constructor(first: Any?, second: Any?, flag: Boolean, completion: Continuation<*>?, kind: Byte) : this(kind, first, second, flag)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val context = second as Context
                val tip = first as IconType?
                if (tip == null) {
                    if (GuideState.currentGuide.value != null) {
                        GuideState.markGuideSeen(context)
                    }
                    return
                }
                if (!flag) return
                val preferences = context.getSharedPreferences("guide", 0)
                // Tips already seen are not shown again.
                if (preferences.getBoolean("seen." + tip.key, false)) return
                // The tip appears 400 ms later, only if flag is true and its seen key is still
                // false.
                delay(400L)
                GuideState.currentGuide.value = tip
            }
        }
    }
}
