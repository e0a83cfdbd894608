/*
 * The rulers block of FriendsScreenRenderer's measure body (kind 1), built as ReadAction(23): the
 * layout sets no rulers.
 */
package unnamed

class ReadAction(private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
