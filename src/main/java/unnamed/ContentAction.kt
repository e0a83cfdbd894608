/*
 * A clip's "🗓️ Termin daraus machen" (EventDetailContent kind 0, ContentAction kind 1): the clip's
 * dialog closes and the event editor opens on a new event drafted from the clip (its title, link
 * and description, its group), tomorrow at 19:00.
 */
package unnamed

import java.util.UUID
import java.time.LocalDate

class ContentAction(private val onClose: () -> Unit, private val clip: ClipItem, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onClose()
        val day = LocalDate.parse(DateUtils.plusDays(DateUtils.today(), 1))
        val startsAt = day.atTime(19, 0).atZone(DateUtils.zone).toInstant()
        val draft = Meetup(UUID.randomUUID().toString(), "", clip.displayTitle(), startsAt, null, false, clip.icon, null, clip.url, clip.description, false, null,
            listOfNotNull(clip.groupId), emptyList<String>(), emptyList<Invitee>(), emptyList<Comment>(), null, null, emptyList<Any>(), null,
            emptyList<Any>(), emptyList<Any>())
        ClipStore.open(EventEditorRequest(draft, true))
    }
}
