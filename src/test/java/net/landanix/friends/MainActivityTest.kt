/*
 * Drives MainActivity end to end on Robolectric against a FriendsServer seeded from
 * stubs/server/seed.json. Tests start signed out through Device.launch or signed in through
 * startSignedIn. They then feed in taps, typed text, links, shares and push extras through
 * Device.input or does, and read the rendered screen as text. Results are checked on process-wide
 * singletons: AccountController, AppCache, ClipStore and ShareInbox. The until helper keeps the
 * main looper running until a server answer has landed. Because those singletons outlive a test,
 * tearDown stops the server and resets the back stack, current tab and pending invite.
 */
package net.landanix.friends

import android.content.Intent
import android.net.Uri
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import device.Device
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FriendsServer
import unnamed.AccountController
import unnamed.AppCache
import unnamed.ClipStore
import unnamed.EventScreen
import unnamed.FriendsApi
import unnamed.JoinSuccess
import unnamed.GroupRoute
import unnamed.ScreenRoute
import unnamed.ShareInbox
import java.io.File

/** The start, links, shares and tapped pushes, through MainActivity with the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class MainActivityTest {
    /**
     * Started in the initializer, and JUnit creates one instance per test, so every test gets its
     * own server.
     */
    private val server = FriendsServer(File("stubs/server/seed.json")).start()

    @After
    fun tearDown() {
        server.stop()
        ClipStore.backStack.clear()
        ClipStore.currentTab.value = "plan"
        AccountController.pendingInvite.value = null
    }

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun startLoggedOutShowsTheInviteCodeScreen() {
        val activity = Device.launch(server)
        assertTrue(Device.screen(activity), Device.screen(activity).contains("Gib den Code aus deiner Einladung ein."))
    }

    @Test
    fun startWithAStoredTokenShowsThePlanTab() {
        val activity = startSignedIn(server)
        assertTrue(AccountController.isLoggedIn())
        assertTrue(Device.screen(activity), Device.screen(activity).contains("Grillen am See"))
    }

    @Test
    fun joinWithACodeSignsIn() {
        val activity = Device.launch(server)
        // The first code typed is one the seed does not accept, so the error shows before FREUNDE1
        // is tried.
        Device.input(activity, "type KFWM-7Q2A = NOPE")
        Device.input(activity, "enter NOPE")
        assertTrue(Device.screen(activity), Device.screen(activity).contains("Diesen Code gibt es nicht."))
        Device.input(activity, "type NOPE = FREUNDE1")
        Device.input(activity, "enter FREUNDE1")
        assertTrue(Device.screen(activity), Device.screen(activity).contains("Der Code stimmt."))
        Device.input(activity, "type Vorname = Ben")
        Device.input(activity, "enter Nachname")
        // Sign-in and the group entry arrive after server answers, so both are awaited rather than
        // asserted at once; g-freunde appearing shows that the code also joined its group.
        until { AccountController.isLoggedIn() }
        until { AppCache.findEntry("g-freunde") != null }
    }

    @Test
    fun scanAnInvitesQrCode() {
        // Anna's app makes an invite into her group (its QR code holds the link); signed out, the same device scans it.
        startSignedIn(server)
        // postInvite suspends, so it runs blocking here, while still signed in and before signOut.
        val link = runBlocking { AppCache.postInvite("g-freunde") }.link
        AccountController.signOut()
        val activity = Device.launch(server)
        // Queues the link on GmsBarcodeScanning.scans for the scan that the tap below starts.
        GmsBarcodeScanning.scans.add(link)
        activity.does("tap QR-Code scannen")
        until { activity.screen.contains("Anna lädt dich in „Freunde“ ein.") }
    }

    @Test
    fun signUpWithGoogleShowsThePlanTab() {
        // An earlier session signed out from its settings: the new one starts on the plan tab, nothing stacked.
        val activity = startSignedIn(server)
        activity.does("tap Apps", "tap ⚙ Einstellungen", "tap Abmelden", "tap Abmelden")
        // A join link opened before signing in with Google is done with, too.
        activity.does("open friends://join?code=FREUNDE1", "tap Anderer Code", "tap Mit Google anmelden")
        until { AccountController.isLoggedIn() }
        // Both conditions must hold together: the plan tab is marked as selected, and neither the
        // join link nor the earlier screens left anything on the back stack.
        assertTrue(activity.screen, activity.screen.contains("[x] Plan") && ClipStore.backStack.isEmpty())
        assertNull(AccountController.pendingInvite.value)
    }

    @Test
    fun tabsSwitchAndBackClosesTheTopScreen() {
        val activity = startSignedIn(server)
        activity.does("tap Kalender")
        assertTrue(activity.screen, activity.screen.contains("[x] Kalender"))
        activity.does("tap Apps")
        assertEquals("apps", ClipStore.currentTab.value)
        activity.does("tap Plan", "tap Grillen am See")
        // Switching tabs pushes nothing; only opening the event does, so the stack holds exactly
        // one EventScreen.
        assertEquals(listOf(EventScreen("e-grillen")), ClipStore.backStack.toList())
        activity.does("back")
        // back pops that screen, and the plan tab is still the selected one.
        assertTrue(activity.screen, ClipStore.backStack.isEmpty() && activity.screen.contains("[x] Plan"))
    }

    @Test
    fun joinLinkWhileLoggedInJoinsTheGroup() {
        // Ben signed up with Google and is in no group yet.
        Device.pointAt(server)
        // The cast fails the test if signUp returns anything other than JoinSuccess.
        val ben = runBlocking { FriendsApi.signUp("google-test:ben@example.org", "Ben", null) } as JoinSuccess
        // The signed-up user's id, not u-anna, gets the stored token, and the join link is the
        // launch intent.
        startSignedIn(server, link("friends://join?code=FREUNDE1"), ben.userId)
        until { AppCache.findEntry("g-freunde") != null }
    }

    @Test
    fun eventLinkOpensTheEvent() {
        startSignedIn(server, link("friends://event?id=e-grillen"))
        // Waited for, because the link's screen is pushed after launch rather than during it.
        until { ClipStore.backStack.isNotEmpty() }
        assertEquals(listOf(EventScreen("e-grillen")), ClipStore.backStack.toList())
    }

    @Test
    fun joinLinkWhileLoggedOutKeepsTheCodeUntilLogin() {
        val activity = Device.launch(server, link("friends://join?code=FREUNDE1"))
        // Checked right after launch: the code is held as soon as the link is read, before any
        // server answer.
        assertEquals("FREUNDE1", AccountController.pendingInvite.value)
        until { activity.screen.contains("Der Code stimmt.") }
        activity.does("type Vorname = Ben", "enter Nachname")
        until { AccountController.isLoggedIn() }
        // Signing in uses up the held code, so it is cleared.
        assertNull(AccountController.pendingInvite.value)
    }

    @Test
    fun sharedTextWaitsForTheClipDialog() {
        val activity = startSignedIn(server)
        Device.input(activity, "share https://example.org/video")
        // ShareInbox holds the shared text for later rather than it being acted on here.
        assertEquals("https://example.org/video", ShareInbox.sharedText.value)
    }

    @Test
    fun tappedPushesOpenTheirScreens() {
        val activity = startSignedIn(server)
        // g-freunde must be in the cache before the group push below is sent.
        until { AppCache.findEntry("g-freunde") != null }
        Device.input(activity, "push groupId=g-freunde")
        assertEquals(GroupRoute("g-freunde"), ClipStore.backStack.lastOrNull())
        Device.input(activity, "push open=checkin")
        // The same checkin push twice still leaves a single ScreenRoute, because a repeated route
        // is not stacked again.
        Device.input(activity, "push open=checkin")
        assertEquals(listOf(GroupRoute("g-freunde"), ScreenRoute("checkin")), ClipStore.backStack.toList())
        Device.input(activity, "push eventId=e-grillen")
        // Unlike the other pushes, this one is awaited, since its EventScreen appears only later.
        until { ClipStore.backStack.lastOrNull() == EventScreen("e-grillen") }
    }
}
