/*
 * The orders of the plan tab (EventRsvpUi): kind 14 the events waiting for an answer and 16 the
 * filtered feed, soonest first; 15 the past events, latest first; 17 the reaction counts
 * (emoji -> count entries), most first.
 */
package unnamed

class SortKey(private val kind: Byte) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind.toInt()) {
        15 -> (b as Meetup).startsAt.compareTo((a as Meetup).startsAt)
        17 -> ((b as Map.Entry<Any?, Int>).value).compareTo((a as Map.Entry<Any?, Int>).value)
        else -> (a as Meetup).startsAt.compareTo((b as Meetup).startsAt)
    }
}
