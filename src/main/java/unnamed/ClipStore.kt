/*
 * The navigator: the back stack of routes shown full screen over the tabs, and the selected tab
 * ("plan", "calendar" or "apps"). The files name it ClipStore, AppNavigator, Navigation, Navigator
 * and (for the photo viewer) ScreenStore; the root composable (AppStore kind 22) renders its state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

object ClipStore {
    /** Routes over the tabs; the last one is on screen. */
    @JvmField
    val backStack: SnapshotStateList<Any> = mutableStateListOf()

    /** The tab shown while the back stack is empty; it is also the root route of a report. */
    @JvmField
    val currentTab: MutableState<String> = mutableStateOf("plan")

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
