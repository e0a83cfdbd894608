/*
 * Walks an array-backed linked list from its head, yielding values in link order until the
 * Int.MAX_VALUE end marker.
 */
package unnamed

class TreeIterationCollector(
    val store: LinkedStore,
    val cursor: Cursor
) : suspend (YieldScope) -> Unit {

    override suspend fun invoke(scope: YieldScope) {
        val links = store.entries.links
        var index = store.entries.head
        while (index != Int.MAX_VALUE) {
            // The next index is kept in bits 31..61 of the link word.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            // Set before each yield, so consumers see the current slot.
            cursor.index = index
            scope.yieldValue(store.entries.values[index])
            index = next
        }
    }
}
