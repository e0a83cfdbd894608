/* The content type of a lazy-list item of the plan tab (PhotoLoadLambda's list body; kinds 0 to 3): none, as the sections give none. */
package unnamed

class ContentTypeLambda(private val list: List<*>, private val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
