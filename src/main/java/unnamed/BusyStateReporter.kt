/*
 * Either mirrors busy days through CalendarMirror or posts share=false to the server; a missing
 * calendar write permission takes the same opt-out path as sharing being switched off.
 */
package unnamed

import android.content.Context
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reports the busy state. When [share] is set and [CalendarMirror] allows it, [context] is handed to
 * [CalendarMirror]; otherwise "api/busy" is told not to share.
 */
class BusyStateReporter(
    private val share: Boolean,
    private val context: Context
) {
    suspend fun run() {
        if (!share || !CalendarMirror.isWritePermitted()) {
            FriendsApi.post(
                "api/busy",
                body = JsonObject(mutableMapOf("share" to JsonPrimitive(false)))
            )
            return
        }

        CalendarMirror.shareBusyDays(context)
    }
}
