// Stand-in for androidx.compose.animation.core's animateDpAsState and animateFloatAsState (Jetpack
// Compose animation). Nothing is drawn frame by frame here, so the state holds the target at once.
@file:JvmName("AnimateAsStateKt")
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import unnamed.DpValue

/** A Dp (its unboxed value) animated toward [targetValue]; the state holds it boxed, as the decompiled Java reads it. */
@Composable
fun animateDpAsState(targetValue: Float, animationSpec: AnimationSpec<DpValue>? = null): State<DpValue> =
    mutableStateOf(DpValue(targetValue))

@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, label: String = "FloatAnimation"): State<Float> =
    mutableStateOf(targetValue)
