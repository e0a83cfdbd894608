// Stand-in for androidx.compose.animation.core's spring and tween specs (Jetpack Compose animation),
// in the forms the decompiled Java calls; the animations that take them go to their target at once.
@file:JvmName("AnimationSpecKt")
package androidx.compose.animation.core

class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float) : FiniteAnimationSpec<T>

/** Java's form of spring: (damping ratio, stiffness, visibility threshold, mask of the defaults). */
@JvmName("spring")
fun <T> springOf(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness)

/** Java's form of tween: (duration in ms, mask of the defaults, easing). */
@JvmName("tween")
fun <T> tweenOf(durationMillis: Int, mask: Int, easing: Any?): TweenSpec<T> = TweenSpec(durationMillis)
