/*
 * Bundles three suspend tasks chosen by kind. One shows a guide tip after a delay, one updates and
 * syncs a session value, and one fades out an overlay item before removing it.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.CoroutineScope
class OnboardingTipLambda private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {

    constructor(flag: Boolean, animation: AnimatedValue, item: OverlayItem) : this(2.toByte(), animation, item, flag)

    constructor(first: Any?, second: Any?, flag: Boolean, kind: Byte) : this(kind, first, second, flag)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val context = second as Context
                val tip = first as GuideTip?
                if (tip == null) {
                    if (GuideState.current.value != null) {
                        GuideState.clear(context)
                    }
                    return
                }
                if (!flag) return
                val preferences = context.getSharedPreferences("guide", 0)
                // Tips already seen are not shown again.
                if (preferences.getBoolean("seen." + tip.id, false)) return
                // The tip appears 400 ms later, only if flag is true and its seen key is still
                // false.
                Delays.delay(400L)
                GuideState.current.value = tip
            }

            1 -> {
                val name = second as String
                val target = first as SessionTarget
                SessionStore.update(target.key, SessionUpdate(name, flag, 1.toByte()))
                SessionStore.sync(SessionSyncTask(target, name, flag, null))
            }

            else -> {
                val item = second as OverlayItem
                if (!flag) {
                    (first as AnimatedValue).animateTo(
                        1.0f,
                        Tweens.tween(if (item.extended) 1500 else 850, 2, Easings.standard)
                    )
                }
                // Removal happens whether or not the animation ran.
                Overlays.items.remove(item)
            }
        }
    }
}
