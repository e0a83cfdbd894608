/*
 * Compose foundation and material3 gesture pieces (R8-renamed, under the names the files use): a
 * pointer event's "is this pointer up" check (SelectTrackCoroutine), a bring-into-view responder
 * (NodeBranch), a drag's settle step (RangeSyncLambda) and a bottom sheet's state, velocity limit
 * and decay fling (SwipeDismissHandler). There is no touch here, so nothing drags or flings.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.util.fastFirstOrNull

/** Whether the pointer with this id is up in the event, or absent from it. */
fun PointerEvent.isPointerUp(pointerId: Long): Boolean = changes.fastFirstOrNull { it.id == pointerId }?.pressed != true

/** A node that brings a rectangle of its own into view. */
interface Layout2 {
    suspend fun bringChildIntoView(localRect: () -> Rect?)
}

/** The target of a drag, the state of its motion, and the settle step (nothing moves here). */
interface DragTarget

class MotionState

object RangeMotion {
    @JvmStatic
    fun settle(target: DragTarget, x: Float, y: Float, amount: Float, enabled: Boolean, size: Long, state: MotionState) {}
}

/** A bottom sheet's values. */
enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** A bottom sheet's state: its anchored drag state and whether it shows. */
interface SwipeState {
    val anchoredDraggableState: AnchoredState
    val isVisible: Boolean
}

/** A velocity limit in pixels per second. */
fun interface Anchors {
    fun value(): Float
}

/** A decay fling of a scrollable. */
interface DecaySpec<T> {
    suspend fun performFling(scope: ScrollScope, initialVelocity: T): T
}
