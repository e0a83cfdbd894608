/*
 * Collects scroll input events, flips the sign of their packed deltas and queues them with
 * timestamps in an unbounded channel. onEvent fills the queue. settleAndAwait takes one range,
 * drains whatever else is waiting, feeds every sample into the velocity trackers and scrolls by
 * the combined delta. It then emits the resulting fling velocity.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/** Sammelt Scroll-Ereignisse in [queue] und gibt sie gebündelt samt Geschwindigkeit weiter. */
class BoundsCorrector(
    val converter: Timeline,
    caller: Member, registry: TimeScroller,
    config: InputConfig,
    val host: Launcher) : InputHandler(caller, registry, config) {

    var lastSample: Loader? = null
    /**
     * With unlimited capacity, trySend fails only on a closed channel and never waits.
     */
    val queue = Channel<TimeRange>(Int.MAX_VALUE)

    override fun accepts(event: InputEvent): Boolean {
        val type = event.type.toInt()
        // Only event types 10, 11 and 12 are handled; type 12 marks the final range below.
        return type == 10 || type == 11 || type == 12
    }

    override fun onEvent(event: InputEvent): Boolean {
        val limits = host.limits
        val change = event.changes.firstOrNull() ?: return defaultConsumed
        val delta = change.scrollDelta
        // A type 10 event whose delta and entire history are zero is ignored.
        if (event.type.toInt() == 10 && isZeroVector(delta)) {
            if (change.history().all { isZeroVector(it.scrollDelta) }) {
                return defaultConsumed
            }
        }
        var consumed = false
        // Historical samples are queued one by one with their own uptime, but only when they would
        // actually scroll within limits.
        for (sample in change.history()) {
            // Kehrt das Vorzeichen beider gepackter Float-Werte um.
            val reversed = sample.scrollDelta xor (Long.MIN_VALUE or 0x80000000L)
            if (isScrollable(limits, Timeline.axisValue(converter.convert(reversed)))) {
                consumed = queue.trySend(TimeRange(reversed, sample.uptime, false)).isSuccess || consumed
            }
        }
        val reversed = delta xor (Long.MIN_VALUE or 0x80000000L)
        val isLast = event.type.toInt() == 12
        // The final event is queued even when not scrollable, so the consumer always receives the
        // end mark.
        if (isScrollable(limits, Timeline.axisValue(converter.convert(reversed))) || isLast) {
            consumed = queue.trySend(TimeRange(reversed, change.uptime, isLast)).isSuccess || consumed
        }
        return consumed || defaultConsumed
    }

    /** Verbucht [range] und alle noch wartenden Ereignisse, scrollt und meldet danach die Geschwindigkeit. */
    suspend fun settleAndAwait(range: TimeRange) {
        var total = range
        // The high 32 bits hold the x float and the low 32 bits the y float.
        velocity.x.addSample(Float.fromBits((range.delta shr 32).toInt()), range.time)
        velocity.y.addSample(Float.fromBits((range.delta and 0xffffffffL).toInt()), range.time)
        val pending = combineAll(queue)
        if (pending != null) {
            velocity.x.addSample(Float.fromBits((pending.delta shr 32).toInt()), pending.time)
            velocity.y.addSample(Float.fromBits((pending.delta and 0xffffffffL).toInt()), pending.time)
            total = total.combine(pending)
        }
        runScroll { scrollBy(converter.convert(total.delta)) }

        // Float.MAX_VALUE leaves the computed velocity effectively unbounded.
        output.emit(FlingVelocity(packFloats(
                velocity.x.calculate(Float.MAX_VALUE),
                velocity.y.calculate(Float.MAX_VALUE))))
    }

    companion object {
        fun isZeroVector(packed: Long) =
            Float.fromBits((packed shr 32).toInt()) == 0f && Float.fromBits((packed and 0xffffffffL).toInt()) == 0f

        /** Leert [channel] ohne zu warten und fasst die Einträge zusammen; null, wenn nichts wartet. */
        fun combineAll(channel: Channel<TimeRange>): TimeRange? {
            val poll = { channel.tryReceive().getOrNull() }
            var sum: TimeRange? = null
            // The iterator polls lazily and stops at the first empty poll, so it never suspends.
            val events = iterator {
                while (true) {
                    val item = poll() ?: break
                    yield(item)
                }
            }
            // Folds left: with queued a, b and c, the result is a combined with b, then with c.
            while (events.hasNext()) {
                var next = events.next()
                if (sum != null) {
                    next = sum.combine(next)
                }
                sum = next
            }
            return sum
        }
    }
}
