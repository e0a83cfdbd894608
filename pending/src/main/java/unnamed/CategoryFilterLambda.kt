/* A group chip of the plan tab's filter bar (kind 1): filters the feed by the group's id. */
package unnamed

class CategoryFilterLambda(private val action: (FilterMode) -> Unit, private val entry: CacheEntry, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        action(CategoryFilter(entry.id))
    }
}
