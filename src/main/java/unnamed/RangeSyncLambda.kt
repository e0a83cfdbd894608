/*
 * Unpacks the current offset into x and y. It hands them, with the packed size, the fixed amount
 * and the flag, to RangeMotion.settle, using a fresh MotionState on each call.
 */
package unnamed

import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope
class RangeSyncLambda(
    val target: DragTarget,
    val amount: Float,
    val enabled: Boolean,
    val offsetState: State<*>,
    val sizeState: State<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The offset packs x in the high and y in the low 32 bits.
        val x = Float.fromBits(((offsetState.value as PackedOffset).packed shr 32).toInt())
        val y = Float.fromBits(((offsetState.value as PackedOffset).packed and 0xffffffffL).toInt())
        val size = (sizeState.value as PackedSize).packed
        RangeMotion.settle(target, x, y, amount, enabled, size, MotionState())
    }
}
