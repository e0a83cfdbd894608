/*
 * Compose foundation scroll pieces (R8-renamed, under the names ValueCollectorLambda and
 * RangeSyncLambda use): a packed offset (x in the high and y in the low 32 bits), a scroll's two
 * animations and their specs, and a scrollable node's semantics config with the scroll-by-offset
 * action. Animations jump to their target here (the Animatable stand-in).
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.semantics.SemanticsPropertyKey

class PackedOffset(@JvmField val packed: Long)

interface ScrollAnimations {
    val firstAnimation: Animatable?
    val secondAnimation: Animatable?
    val spec: AnimationSpec<Float>
    val useFallbackSpec: Boolean
}

object AnimationDefaults {
    @JvmField val fallbackSpec: AnimationSpec<Float> = TweenSpec()
}

/** A node's semantics values, read by key. */
interface ConfigValues {
    fun getOrNull(key: SemanticsPropertyKey<*>): Any?
}

interface NodeConfig {
    val values: ConfigValues
    fun require(key: SemanticsPropertyKey<*>): Any?
}

interface ScrollNode {
    val config: NodeConfig
}

interface ScrollTarget {
    val node: ScrollNode
}

object ActionKeys {
    @JvmField val offsetAction = SemanticsPropertyKey<suspend (PackedOffset) -> PackedOffset>("ScrollByOffset")
}

object PropertyKeys {
    @JvmField val scrollProperty = SemanticsPropertyKey<Any?>("ScrollAxisRange")
}
