/*
 * CalendarMirror's records: an app event copied into the device calendar (MirroredEvent, keyed by
 * the app's event id), a device event published to the server (SharedEvent, keyed by device event
 * id and start), and one occurrence read from the device calendar (CalendarInstance).
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class MirroredEvent(val eventId: Long, val startMillis: Long, val hash: String)

@Serializable
data class SharedEvent(val calendarId: Long, val eventId: String, val hash: String)

data class CalendarInstance(
    val title: String,
    val begin: Instant,
    val end: Instant,
    val allDay: Boolean,
    val calendarId: Long,
    val eventId: Long,
    val location: String?,
    val recurring: Boolean,
)

/** Text as sent to the server: trimmed, and null when nothing is left. */
fun String.normalized(): String? = trim().takeIf { it.isNotEmpty() }
