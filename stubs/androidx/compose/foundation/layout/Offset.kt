// Stand-in for androidx.compose.foundation.layout.offset (Jetpack Compose foundation): looks only,
// an inert element.
@file:JvmName("OffsetKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = offset(this, x.value, y.value)

@JvmName("offset")
fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier then InertElement("offset", x, y)

@JvmName("offset\$default")
fun offsetDefault(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier = offset(modifier, x, y)

/** The offset computed from a block; looks only, the block is kept, not run. */
fun Modifier.offset(offset: Density.() -> IntOffset): Modifier = this then InertElement("offset", offset)
