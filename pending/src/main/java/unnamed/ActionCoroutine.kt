/*
 * Runs as a suspend lambda on a coroutine scope: after a fixed pause it hands one destination to a
 * channel, then records that same destination in one of the holder's two slots.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits for [Timing.delayMillis], forwards [destination] to [channel] and then stores it in
 * the slot of [holder] selected by [kind] (0 = primary, anything else = secondary).
 */
class DelayedDestinationUpdate(
    private val channel: DestinationChannel,
    private val destination: Destination,
    private val holder: DestinationHolder,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(Timing.delayMillis)
        // The holder slot is written only after send returns, so anything that delays send also
        // delays the update.
        channel.send(destination)
        when (kind.toInt()) {
            0 -> holder.primary = destination
            else -> holder.secondary = destination
        }
    }
}
