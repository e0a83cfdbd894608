/* Groups reactions by emoji (kind 7): an event's for its summary pill (EventRsvpUi.renderReactionSummary), a comment's under it (EventUiKt.commentsSection). */
package unnamed

class ListGrouper(private val reactions: List<Reaction>, private val kind: Byte) : Grouping<Reaction, String> {
    override fun sourceIterator(): Iterator<Reaction> = reactions.iterator()

    override fun keyOf(element: Reaction): String = element.emoji
}
