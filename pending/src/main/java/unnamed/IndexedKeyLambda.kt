/*
 * The key of a lazy-list item of the plan tab (PhotoLoadLambda's list body; kinds 6 to 9, one per
 * section): the section's key selector applied to the item at the index.
 */
package unnamed

class IndexedKeyLambda(private val selector: (Any?) -> Any, private val list: List<*>, private val kind: Byte) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(list[index])
}
