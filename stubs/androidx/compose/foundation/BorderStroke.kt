// Stand-in for androidx.compose.foundation.BorderStroke (Jetpack Compose foundation): a border's
// width and colour. Looks only.
@file:JvmName("BorderStrokeKt")
package androidx.compose.foundation

class BorderStroke(@JvmField val width: Float, @JvmField val color: Long)

/** Java's form of BorderStroke(width, color) on the unboxed values. */
@JvmName("BorderStroke")
fun borderStrokeOf(width: Float, color: Long): BorderStroke = BorderStroke(width, color)
