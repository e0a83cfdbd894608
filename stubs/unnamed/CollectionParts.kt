/*
 * An androidx.collection linked map's storage (R8-renamed, under the names TreeIterationCollector
 * uses): the entries in slots, each slot's link word (next index in bits 31..61, Int.MAX_VALUE at
 * the end) and the head slot, the cursor that marks the slot being read, and the scope the walk
 * yields to.
 */
package unnamed

class LinkedEntries(@JvmField val links: LongArray, @JvmField val head: Int, @JvmField val values: Array<Any?>)

class LinkedStore(@JvmField val entries: LinkedEntries)

class Cursor {
    @JvmField var index: Int = 0
}

/** The scope a walk yields each value to. */
interface YieldScope {
    suspend fun yieldValue(value: Any?)
}
