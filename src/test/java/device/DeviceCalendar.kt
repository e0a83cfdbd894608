package device

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * The device's calendar provider (Robolectric has none), for the start and the tests: rows by table, as the
 * user adds them in the calendar app ([add]) and the app inserts them; a query keeps the rows whose columns
 * equal the selection's `column = ?` arguments, and of the instances those in the URI's `when/<begin>/<end>`;
 * update and delete change the row with the id that ends the URI.
 */
class DeviceCalendar : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val wanted = selection?.split(" AND ").orEmpty().map { it.substringBefore('=').trim() }.zip(args.orEmpty())
        val span = uri.pathSegments.takeIf { it.size == 4 && it[1] == "when" }?.let { it[2].toLong() until it[3].toLong() }
        return MatrixCursor(projection!!).apply {
            tables[uri.pathSegments[0]].orEmpty().filter { row -> wanted.all { (column, value) -> row[column]?.toString() == value } }
                .filter { row -> span == null || row["begin"] as Long <= span.last && row["end"] as Long > span.first }
                .forEach { row -> addRow(projection.map { row[it] }) }
        }
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val table = tables.getOrPut(uri.pathSegments[0]) { mutableListOf() }
        val id = nextId(table)
        table.add(values!!.keySet().associateWith { values.get(it) } + ("_id" to id))
        return ContentUris.withAppendedId(uri, id)
    }
    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val table = tables[uri.pathSegments[0]] ?: return 0
        val at = table.indexOfFirst { it["_id"] == uri.lastPathSegment?.toLongOrNull() }.takeIf { it >= 0 } ?: return 0
        table[at] = table[at] + values!!.keySet().associateWith { values.get(it) }
        return 1
    }
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        if (tables[uri.pathSegments[0]]?.removeIf { it["_id"] == uri.lastPathSegment?.toLongOrNull() } == true) 1 else 0

    companion object {
        val tables = HashMap<String, MutableList<Map<String, Any?>>>()

        private fun nextId(table: List<Map<String, Any?>>) = (table.maxOfOrNull { it["_id"] as Long } ?: 0L) + 1

        /** An hour from [begin] (millis) in the calendar [calendarId], as an event and its instance. */
        fun add(title: String, begin: Long, calendarId: Long) {
            val events = tables.getOrPut("events") { mutableListOf() }
            val id = nextId(events)
            events.add(mapOf("_id" to id, "calendar_id" to calendarId, "title" to title, "dtstart" to begin, "dtend" to begin + 3600_000L))
            tables.getOrPut("instances") { mutableListOf() }.add(mapOf("title" to title, "begin" to begin, "end" to begin + 3600_000L,
                "allDay" to 0, "availability" to 0, "eventStatus" to 1, "calendar_id" to calendarId, "event_id" to id))
        }
    }
}
