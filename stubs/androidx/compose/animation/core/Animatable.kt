// Stand-in for androidx.compose.animation.core's Animatable and animation specs (Jetpack Compose
// animation). Nothing is drawn frame by frame here, so an animation goes to its target at once.
@file:JvmName("AnimatableKt")
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface AnimationSpec<T>

interface FiniteAnimationSpec<T> : AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int = 300) : FiniteAnimationSpec<T>

fun <T> tween(durationMillis: Int = 300): TweenSpec<T> = TweenSpec(durationMillis)

class Animatable(initialValue: Float) {
    private val state: MutableState<Float> = mutableStateOf(initialValue)
    val value: Float get() = state.value
    var targetValue: Float = initialValue
        private set
    val isRunning: Boolean get() = false

    suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, initialVelocity: Float = 0f) =
        snapTo(targetValue)

    suspend fun snapTo(targetValue: Float) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun stop() {}
}

fun Animatable(initialValue: Float, visibilityThreshold: Float): Animatable = Animatable(initialValue)
