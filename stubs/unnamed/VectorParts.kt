/*
 * Compose UI's vector-graphics internals under the names ProcessorAction gives them: the vector
 * component (ProcessorState: dirty flag, invalidate callback, root group, root scale), its root
 * group that draws into a draw scope (Renderer), the node whose change is reported (EffectScope)
 * and the callback told of it (Invalidator). Nothing is drawn here; these carry what they are
 * handed.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/** A node of a vector image's tree. */
interface EffectScope

/** Draws a vector group into a draw scope. */
interface Renderer {
    fun render(scope: DrawScope)
}

/** Told when the vector image must be drawn again. */
fun interface Invalidator {
    fun invalidate()
}

/** A vector image: whether it must be drawn again, whom to tell, its root group and scale. */
class ProcessorState(@JvmField var renderer: Renderer, @JvmField var invalidator: Invalidator) {
    @JvmField var invalidated = true
    @JvmField var x = 1f
    @JvmField var y = 1f
}
