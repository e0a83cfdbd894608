/*
 * The navigator: the back stack of routes shown full screen over the tabs, and the selected tab
 * ("plan", "calendar" or "apps"). The files name it ClipStore, AppNavigator, Navigation, Navigator
 * and (for the photo viewer) ScreenStore; the root composable (AppStore kind 22) renders its state.
 */
package unnamed

import java.util.UUID
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.LocalDate

object ClipStore {
    /** Routes over the tabs; the last one is on screen. */
    @JvmField
    val backStack: SnapshotStateList<Any> = mutableStateListOf()

    /** The tab shown while the back stack is empty; it is also the root route of a report. */
    @JvmField
    val currentTab: MutableState<String> = mutableStateOf("plan")

    /**
     * Opens the editor on a new event, for a group and a day (a day key) when given, at 19:00.
     * Its flyer import takes the image that ShareInbox holds. MainActivity leaves both optional
     * arguments out: the first argument is the mask of those left out (3), which are null.
     */
    @JvmStatic
    fun navigate(defaults: Int, groupId: String?, date: String?) {
        val day = LocalDate.parse(date ?: DateUtils.plusDays(DateUtils.today(), 1))
        val startsAt = day.atTime(19, 0).atZone(DateUtils.zone).toInstant()
        val event = Meetup(UUID.randomUUID().toString(), "", "", startsAt, null, false, null, null, null, null, false, null, listOfNotNull(groupId),
            emptyList<String>(), emptyList<Invitee>(), emptyList<Comment>(), null, null, emptyList<Any>(), null, emptyList<Any>(), emptyList<Any>())
        open(EventEditorRequest(event, true))
    }

    @JvmStatic
    fun open(route: Any) {
        backStack.add(route)
    }

    @JvmStatic
    fun openProfile(userId: String) {
        open(ProfileRoute(userId))
    }

    /** Pops the top route; with an empty back stack the tabs stay. */
    @JvmStatic
    fun navigateBack() {
        backStack.removeLastOrNull()
    }
}
