/*
 * Merged predicate lambda over back-stack entries, built as RouteFilter(kind).
 */
package unnamed

/** Kind 29: the event editor and poll routes, removed once a poll is created (ProfileSaveTask). */
class RouteFilter(private val kind: Byte) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = entry is EventEditorRequest || entry is PollDraft
}
