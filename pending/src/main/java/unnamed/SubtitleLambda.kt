/*
 * The "Planen" button of a free evening in the plan tab's "Frei" filter (EventRsvpUi.renderDayStatus,
 * kind 5): opens the event editor on a new event that evening (19:00 on that day).
 */
package unnamed

import java.time.Instant

class SubtitleLambda(private val day: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val userId = AppCache.getCurrentUser()?.id ?: return
        val start = DateUtils.startOfDay(day).plusSeconds(19 * 3600L)
        val draft = Meetup("", userId, "", start, null, false, null, null, null, null, false, null, emptyList<String>(),
            emptyList<String>(), emptyList<Invitee>(), emptyList<Comment>(), Instant.now(), null, emptyList<Reaction>(), null,
            emptyList<Photo>(), emptyList<Any>())
        ClipStore.open(EventEditorRequest(draft, true))
    }
}
