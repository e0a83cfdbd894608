/*
 * The root composable (AppStore kind 22): the look from ThemeColors; the invite-code screen while
 * logged out; otherwise the tabs plan / calendar / apps over ClipStore.currentTab with a tab bar,
 * or the top route of ClipStore.backStack full screen, which back pops; then the overlays that
 * the screens show from global state.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.selectable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** The tab keys (ClipStore.currentTab) and their labels, in the tab bar's order. */
private val TABS = listOf("plan" to "Plan", "calendar" to "Kalender", "apps" to "Apps")

@Composable
fun AppRoot() {
    val loggedIn = AccountController.loggedIn.value
    Column(Modifier.fillMaxSize().background(Color(ThemeColors.getBaseColor().toULong()))) {
        if (!loggedIn) {
            InviteScreens.InviteCodeScreen(0, currentComposer)
        } else {
            val top = ClipStore.backStack.lastOrNull()
            if (top != null) {
                BackHandler { ClipStore.navigateBack() }
                // Each entry keeps its own remembered state, so one equal to an entry below it starts fresh.
                key(ClipStore.backStack.size) { RouteScreen(top) }
            } else {
                FriendsScreenRenderer(0).invoke(PaddingValues(0.dp), currentComposer, 0)
                Row {
                    for ((key, label) in TABS) {
                        Text(label, Modifier.selectable(ClipStore.currentTab.value == key, role = Role.Tab) { ClipStore.currentTab.value = key })
                    }
                }
            }
        }
    }
    // Report and block dialogs over every screen.
    ReportDialogs.host()
    // The home snapshot is loaded once signed in (MainActivity refreshes it again for pushes).
    LaunchedEffect(loggedIn) {
        if (loggedIn) AppCache.refresh()
    }
    // The overlays, each shown while its state asks for it: an app's guide, the bug report, text
    // shared from another app, the first-run intro and the rating prompt.
    HelpScreens.showHelpSheet(0, currentComposer)
    HighlightsScreens.HighlightsScreen(0, currentComposer)
    HighlightsScreens.MessageScreen(0, currentComposer)
    HighlightsScreens.ProgressScreen(0, currentComposer)
    HighlightsScreens.EmptyStateScreen(0, currentComposer)
}

/** One route's screen (jobs: the screen each route opens). */
@Composable
private fun RouteScreen(route: Any) {
    when (route) {
        is ScreenRoute -> DashboardContent.categoryContent(route, currentComposer, 0)
        is GroupEditorRoute -> groupEditor(route.groupId)
        is ProfileRoute -> ContentScreen(route.userId)
        OwnProfileRoute -> profileScreen()
        FriendsRoute -> friendsScreen()
        SettingsRoute -> InviteScreens.SettingsScreen(0, currentComposer)
        is GroupRoute -> GroupScreensKt.GroupDetailScreen(route.groupId, currentComposer, 0)
        is EventEditorRequest -> EventFormScreens.EventEditorContent(route, currentComposer, 0)
        is PollDraft -> showCreatePoll(route)
        is EventScreen -> EventUiKt.EventDetail(route.eventId, currentComposer, 0)
        is ReceiptInput -> ReceiptSplitScreen.ReceiptSplitScreen(route, currentComposer, 0)
        is PhotoViewer -> showPhotoViewer(route)
        // The other routes' screens join here as their files compile (jobs.md 4.3).
    }
}
