/*
 * Restarts one part of the event screens for an event with the flags it was called with: kinds 0
 * and 1 EventUiKt.requestsSection, 2 commentsSection, 3 and 4 responsesSection, 5
 * EventRsvpUi.renderEventCard, 6 renderRsvpSection, 7 renderEventBanner.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class EventUpdate(private val meetup: Meetup, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind.toInt()) {
            0, 1 -> EventUiKt.requestsSection(meetup, composer, flags)
            2 -> EventUiKt.commentsSection(meetup, composer, flags)
            3, 4 -> EventUiKt.responsesSection(meetup, composer, flags)
            5 -> EventRsvpUi.renderEventCard(meetup, composer, flags)
            6 -> EventRsvpUi.renderRsvpSection(meetup, composer, flags)
            else -> EventRsvpUi.renderEventBanner(meetup, composer, flags)
        }
    }
}
