/*
 * The confetti of the Habit-Game (StateUpdateLambda kind 6): the random seed of the pieces, the
 * packed point they fly out from, a burst (more and faster pieces) and the first colour.
 */
package unnamed

data class PackConfig(@JvmField val seed: Int, @JvmField val center: Long, @JvmField val burst: Boolean, @JvmField val color: Long)
