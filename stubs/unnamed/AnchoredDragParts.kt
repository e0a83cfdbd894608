/*
 * Material3's anchored-draggable pieces under the names SnapOffsetCalculator gives them: the
 * fling-target calculator it implements, the state it reads (the current offset, the anchors,
 * the value filter and the current value) and the anchors (closest, next in a direction, position
 * of one). Nothing is dragged here; these carry what their owner hands them.
 */
package unnamed

import androidx.compose.runtime.State

/** Picks where a fling from the current offset ends. */
interface OffsetCalculator {
    fun getVelocityOffset(offset: Float, velocity: Float): Float
    fun computeTarget(velocity: Float): Float
}

/** The anchors a drag snaps to. */
interface SnapPoints {
    fun closest(position: Float): Any?
    fun boundary(position: Float, searchUpwards: Boolean): Any?
    fun positionOf(value: Any?): Float
}

/** A draggable's state: its offset, anchors, the filter a target must pass and its current value. */
abstract class SnapSpec(@JvmField val filter: (Any?) -> Boolean, @JvmField val state: State<Any?>) {
    abstract fun anchor(): Float
    abstract fun points(): SnapPoints
}
