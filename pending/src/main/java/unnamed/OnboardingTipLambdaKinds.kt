/*
 * The kinds of OnboardingTipLambda that no app code builds, moved here from the first commit's
 * OnboardingTipLambda.kt: kind 1 updates the cached event with the target's key and then runs its
 * sync task, and kind 2 animates an overlay item unless the flag is set and then removes it from the
 * overlay list. The build's names stand in: SessionStore is AppCache (its update and sync are
 * updateItem and runAction, as in createSession), and SessionTarget and SessionSyncTask are Meetup
 * and RsvpDecision, the suspend task that takes an event, a name and a flag and that nothing else in
 * the first commit builds. AnimatedValue is Compose's Animatable. SessionUpdate (kind 1's cache
 * transform), OverlayItem and Overlays (kind 2's item and list), Tweens and Easings are nowhere else
 * in the first commit, so nothing shows what they are, and this file stays in pending/. The factory
 * keeps kind 2's constructor parameters; the branches read the captured values as before.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal object OnboardingTipLambdaKinds {
    /** Kind 2's constructor. */
    fun overlayKind(flag: Boolean, animation: Animatable<Float, AnimationVector1D>, item: OverlayItem): OnboardingTipLambda =
        OnboardingTipLambda(animation, item, flag, 2.toByte())

    /** OnboardingTipLambda.invoke's branches for kinds 1 and 2, on its captured values. */
    suspend fun invokeKind(kind: Byte, first: Any?, second: Any?, flag: Boolean) {
        when (kind.toInt()) {
            1 -> {
                val name = second as String
                val target = first as Meetup
                AppCache.updateItem(target.id, SessionUpdate(name, flag, 1.toByte()))
                AppCache.runAction(RsvpDecision(target, name, flag))
            }

            else -> {
                val item = second as OverlayItem
                if (!flag) {
                    @Suppress("UNCHECKED_CAST")
                    (first as Animatable<Float, AnimationVector1D>).animateTo(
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
