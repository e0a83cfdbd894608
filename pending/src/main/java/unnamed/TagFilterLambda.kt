/* A category chip of the plan tab's filter bar (kind 2): filters the feed by the category key. */
package unnamed

class TagFilterLambda(private val action: (FilterMode) -> Unit, private val key: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        action(TagFilter(key))
    }
}
