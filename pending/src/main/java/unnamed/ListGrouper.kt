/* Groups an event's reactions by emoji for the reaction summary pill (EventRsvpUi.renderReactionSummary, kind 7). */
package unnamed

class ListGrouper(private val reactions: List<Reaction>, private val kind: Byte) : Grouping<Reaction, String> {
    override fun sourceIterator(): Iterator<Reaction> = reactions.iterator()

    override fun keyOf(element: Reaction): String = element.emoji
}
