/*
 * The plan tab's own actions (ComposeContentRouter's header and heading, EventRsvpUi's empty
 * state): kind 0 "Etwas planen" and 6 "+ Neuer Termin" open the event editor on a new event today,
 * 4 "Heute › Kalender" switches to the calendar tab, 5 "⚙ Einstellungen" opens the settings.
 */
package unnamed

import java.util.UUID
import java.time.Instant

class ClickAction(private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            4 -> ClipStore.currentTab.value = "calendar"
            5 -> ClipStore.open(SettingsRoute)
            else -> planOn(DateUtils.today())
        }
    }

    companion object {
        /** Opens the event editor on a new event of the current user, that day at 19:00 (in a group, if given). */
        @JvmStatic
        fun planOn(day: String, groupId: String? = null) {
            val userId = AppCache.getCurrentUser()?.id ?: return
            val start = DateUtils.startOfDay(day).plusSeconds(19 * 3600L)
            val draft = Meetup(UUID.randomUUID().toString(), userId, "", start, null, false, null, null, null, null, false, null, listOfNotNull(groupId),
                emptyList<String>(), emptyList<Invitee>(), emptyList<Comment>(), Instant.now(), null, emptyList<Reaction>(), null,
                emptyList<Photo>(), emptyList<Any>())
            ClipStore.open(EventEditorRequest(draft, true))
        }
    }
}
