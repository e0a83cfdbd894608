/*
 * Built as new Syncer(capture, kind), like the app's other merged lambda classes. Kind 23
 * (FriendsApp, capturing the app; AppCache.syncJob): after every home load the phone's calendar
 * catches up with it through CalendarMirror.requestSync.
 */
package unnamed

import android.content.Context

class Syncer(private val capture: Any?, private val kind: Byte) {
    fun onCacheUpdated() {
        CalendarMirror.requestSync(capture as Context)
    }
}
