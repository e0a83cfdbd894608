/*
 * Merged predicate lambda over back-stack entries, built as RouteMatcher(route, kind).
 */
package unnamed

/** Kind 24: the entries equal to the route, removed before it is pushed again (MainActivity). */
class RouteMatcher(private val route: Any?, private val kind: Byte) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = entry == route
}
