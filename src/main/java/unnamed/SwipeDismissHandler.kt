/*
 * Wraps a decay fling for a sheet. It caps the fling speed, slows a downward fling as the sheet
 * nears its hidden anchor, and after the fling calls onDismiss when the sheet is no longer
 * visible.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.max

@ExperimentalFoundationApi
internal class SwipeDismissHandler(
    private val velocityLimit: Anchors,
    private val sheetState: SwipeState,
    private val density: Density,
    private val delegate: DecaySpec<Float>,
    private val onDismiss: () -> Unit,
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val draggableState = sheetState.anchoredDraggableState
        val limit = velocityLimit.value()
        var velocity = initialVelocity.coerceIn(-limit, limit)
        // Damp a downward fling as the sheet gets close to its hidden position
        if (velocity > 0.0f) {
            val anchors = draggableState.anchors
            if (anchors.hasAnchorFor(SheetValue.Hidden)) {
                // This is the distance in pixels left before the Hidden anchor, floored at zero.
                val remaining = max(0.0f, anchors.positionOf(SheetValue.Hidden) - draggableState.requireOffset())
                val threshold = with(density) { 125.dp.toPx() }
                if (remaining < threshold) {
                    // The damping is quadratic. At density 2 the threshold is 250 px, so 125 px
                    // remaining gives a fraction of 0.5 and a quarter of the speed.
                    val fraction = remaining / threshold
                    velocity *= fraction * fraction
                    val minVelocity = with(density) { 125.dp.toPx() }
                    // A fling that started at 125dp per second or faster, converted to pixels,
                    // keeps at least that speed, so the sheet can still reach Hidden.
                    if (initialVelocity >= minVelocity) {
                        velocity = max(velocity, minVelocity)
                    }
                }
            }
        }
        try {
            return delegate.performFling(this, velocity)
        } finally {
            // This runs even when the fling throws or is cancelled, so a sheet that ended up
            // hidden always reports dismissal.
            if (!sheetState.isVisible) {
                onDismiss()
            }
        }
    }

}
