/*
 * Drives groups, friend requests, profiles, invites and reports through the signed-in app, against
 * a FriendsServer seeded from a file. Each test builds its start state by writing directly into
 * the server's maps, often adding Ben through withBen. It then opens a screen path with does and
 * waits with until for the server's maps to change. shows polls the screen for a text and puts the
 * screen dump into the failure message. str and ids read JSON fields as plain strings for these
 * checks.
 */
package unnamed

import android.content.Intent
import device.Device
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import net.landanix.friends.does
import net.landanix.friends.FriendsApp
import net.landanix.friends.MainActivity
import net.landanix.friends.screen
import net.landanix.friends.startSignedIn
import net.landanix.friends.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.FriendsServer
import java.io.File

/** Groups, friends, profiles, invites and reports through the screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class SocialTest {
    /**
     * A new test instance per method means a fresh server and seed for each test.
     */
    private val server = FriendsServer(File("stubs/server/seed.json")).start()

    @After
    fun tearDown() {
        server.stop()
        ClipStore.backStack.clear()
        ReportManager.close()
    }

    /**
     * JsonNull is itself a JsonPrimitive whose content is "null", so the takeIf maps it to a real
     * null; missing or non-primitive values also give null.
     */
    private fun JsonObject.str(key: String) = (get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
    /**
     * Missing or non-array fields give an empty list, so the checks compare to emptyList instead
     * of failing on null.
     */
    private fun JsonObject.ids(key: String) = (get(key) as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()

    private fun ActivityController<MainActivity>.shows(text: String) =
        try { until { screen.contains(text) } } catch (e: AssertionError) { throw AssertionError("no $text in\n$screen") }

    /** Ben, a second user, in Anna's group (so his profile opens from its member list). */
    private fun withBen() {
        // The handle is lowercase "ben"; searches typed as "@Ben" still find it.
        server.users["u-ben"] = FriendsServer.obj("id" to JsonPrimitive("u-ben"), "name" to JsonPrimitive("Ben"), "handle" to JsonPrimitive("ben"))
        val group = server.groups.getValue("g-freunde")
        // Replaces the member list with Anna and Ben.
        server.groups["g-freunde"] = FriendsServer.merge(group, FriendsServer.obj("memberIds" to JsonArray(listOf(JsonPrimitive("u-anna"), JsonPrimitive("u-ben")))))
    }

    /**
     * Taps Anna's avatar on the Apps tab; it shows the 🌻 emoji, and without an emoji it shows "A"
     * (see editOwnProfile).
     */
    private fun ownProfile() = startSignedIn(server).apply { does("tap Apps", "tap 🌻") }

    private fun groups() = startSignedIn(server).apply { does("tap Apps", "tap Gruppen") }

    /**
     * Adds Ben first, then reaches his profile through the group's member list.
     */
    private fun bensProfile() = run { withBen(); groups().apply { does("tap Freunde", "tap Ben") } }

    @Test
    fun groupListAndDetail() {
        val app = groups()
        assertTrue(app.screen, app.screen.contains("Freunde"))
        app.does("tap Freunde")
        assertTrue(app.screen, app.screen.contains("Grillen am See") && app.screen.contains("@anna"))
    }

    @Test
    fun createAGroupFromAPreset() {
        val app = groups()
        app.does("tap Neue Gruppe", "tap Trip", "type Name der Gruppe = Rom", "tap Erstellen")
        until { server.groups.values.any { it.str("name") == "Rom" } }
        val group = server.groups.values.single { it.str("name") == "Rom" }
        // The Trip preset gives exactly these apps in this order.
        assertEquals(listOf("money", "shopping", "photos"), group.ids("apps"))
        // The editor closes and the new group's page opens; back leads to the list, not the editor.
        app.shows("In die Gruppe einladen")
        assertTrue(app.screen, app.screen.contains("Rom") && !app.screen.contains("Erstellen"))
        app.does("back")
        // The list entry pairs the name with its member count: only the creator, 1.
        app.shows("Rom 1 Leute")
    }

    @Test
    fun editAGroup() {
        val app = groups()
        // The name field is found by its current text, "Freunde".
        app.does("tap Freunde", "tap Gruppe verwalten", "type Freunde = Stammtisch", "tap Speichern")
        until { server.groups["g-freunde"]!!.str("name") == "Stammtisch" }
        app.shows("In die Gruppe einladen")
        assertTrue(app.screen, app.screen.contains("Stammtisch") && !app.screen.contains("Speichern"))
    }

    @Test
    fun archiveAGroup() {
        val app = groups()
        app.does("tap Freunde", "tap Gruppe verwalten", "tap Archivieren")
        // archived holds the boolean true, and str reads it as the text "true".
        until { server.groups["g-freunde"]!!.str("archived") == "true" }
        // The editor returns to the group's page, which says it is archived.
        app.shows("Archiviert")
    }

    @Test
    fun deleteAGroup() {
        val app = groups()
        app.does("tap Freunde", "tap Gruppe verwalten", "tap Gruppe löschen", "tap Löschen")
        // An empty map means g-freunde was the only group the server held.
        until { server.groups.isEmpty() }
    }

    @Test
    fun leaveAGroup() {
        withBen()
        val app = groups()
        app.does("tap Freunde", "tap Gruppe verlassen", "tap Verlassen")
        // Anna leaving must leave Ben as the only member.
        until { server.groups["g-freunde"]!!.ids("memberIds") == listOf("u-ben") }
    }

    @Test
    fun inviteFriendsWithALinkAndItsQrCode() {
        val app = groups()
        app.does("tap Einladen")
        // A size of 2 means the seed holds one invite and the tap created a second, taken as the
        // last key.
        until { server.invites.size == 2 }
        val code = server.invites.keys.last()
        // An invite from the groups page carries no groupId.
        assertEquals(null, server.invites[code]!!.str("groupId"))
        app.shows(code)
        app.does("tap 📤 Teilen")
        // Sharing starts a chooser; the actual send intent sits in its EXTRA_INTENT.
        val shared = shadowOf(app.get()).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(": friends://join?code=$code"))
    }

    @Test
    fun inviteIntoAGroup() {
        val app = groups()
        app.does("tap Freunde", "tap In die Gruppe einladen")
        until { server.invites.size == 2 }
        assertEquals("g-freunde", server.invites.values.last().str("groupId"))
    }

    @Test
    fun subscribeToAGroupsCalendar() {
        val app = groups()
        app.does("tap Freunde", "tap Kalender abonnieren")
        until { server.calendarTokens.isNotEmpty() }
    }

    @Test
    fun findAUserByHandleAndSendARequest() {
        withBen()
        val app = groups()
        // Three characters after "@" are searched and match "ben" despite the capital letter.
        app.does("type @nutzername = @Ben", "tap Suchen")
        app.shows("@ben")
        app.does("tap Anfragen")
        until { ("u-anna" to "u-ben") in server.friendRequests }
        app.shows("angefragt")
    }

    @Test
    fun aTooShortHandleIsNotSearched() {
        withBen()
        val app = groups()
        // Two characters after "@" are too few, so no search runs and Ben is not listed.
        app.does("type @nutzername = @be", "tap Suchen")
        assertFalse(app.screen, app.screen.contains("@ben"))
    }

    @Test
    fun acceptARequest() {
        withBen()
        // A request is a (from, to) pair; this one goes from Ben to Anna.
        server.friendRequests.add("u-ben" to "u-anna")
        val app = groups()
        app.does("tap Annehmen")
        // A friendship is an unordered set, so accepting must also clear the request.
        until { setOf("u-anna", "u-ben") in server.friendships }
        assertTrue(server.friendRequests.isEmpty())
    }

    @Test
    fun declineARequestOnTheProfile() {
        // The request is added before bensProfile, which adds Ben himself.
        server.friendRequests.add("u-ben" to "u-anna")
        val app = bensProfile()
        app.does("tap Anfrage ablehnen")
        until { server.friendRequests.isEmpty() }
        // Declining must not create a friendship.
        assertTrue(server.friendships.isEmpty())
    }

    @Test
    fun withdrawARequest() {
        server.friendRequests.add("u-anna" to "u-ben")
        val app = bensProfile()
        app.does("tap Anfrage zurückziehen")
        until { server.friendRequests.isEmpty() }
        app.shows("Als Freund anfragen")
    }

    @Test
    fun unfriend() {
        server.friendships.add(setOf("u-anna", "u-ben"))
        val app = bensProfile()
        app.does("tap Freundschaft beenden")
        until { server.friendships.isEmpty() }
    }

    @Test
    fun blockAndUnblockAUser() {
        val app = bensProfile()
        // The second tap confirms the first.
        app.does("tap Blockieren", "tap Blockieren")
        until { server.users["u-anna"]!!.ids("blockedUserIds") == listOf("u-ben") }
        app.shows("Blockierung aufheben")
        app.does("tap Blockierung aufheben")
        until { server.users["u-anna"]!!.ids("blockedUserIds").isEmpty() }
    }

    @Test
    fun reportAUser() {
        val app = bensProfile()
        app.does("tap Profil melden", "tap Spam")
        app.shows("Gemeldet")
        // The first report stored on the server is checked for target and reason.
        val report = server.reports.first()
        assertEquals("u-ben", report.str("targetId"))
        assertEquals("Spam", report.str("reason"))
    }

    @Test
    fun editOwnProfile() {
        // Anna has no emoji: saved without one, her avatar shows her initial.
        server.users["u-anna"] = JsonObject(server.users["u-anna"]!! - "emoji")
        val app = startSignedIn(server).apply { does("tap Apps", "tap A") }
        // Each field is found by its current text: the name "Anna" and the handle "anna".
        app.does("type Anna = Anna B", "type anna = anna.b", "tap Speichern")
        until { server.users["u-anna"]!!.str("handle") == "anna.b" }
        assertEquals("Anna B", server.users["u-anna"]!!.str("name"))
        // The app's cached user must also take the new handle, not just the server.
        until { AppCache.getCurrentUser()?.handle == "anna.b" }
        assertTrue(app.screen, app.screen.contains("[A]"))
    }

    @Test
    fun aHandleWithAWrongCharacterIsRefused() {
        val app = ownProfile()
        app.does("type Anna = Anna B", "type anna = anna!", "tap Speichern")
        app.shows("⚠️")
        // "!" is refused, so the server keeps the old handle.
        assertEquals("anna", server.users["u-anna"]!!.str("handle"))
    }

    @Test
    fun setAndRemoveTheAvatar() {
        val app = ownProfile()
        app.does("tap Bild wählen")
        // Hands the picker opened by Bild wählen three bytes; the test requires the call to return
        // true.
        assertTrue(Device.pick(app, byteArrayOf(1, 2, 3)))
        until { server.users["u-anna"]!!["avatar"] != null }
        app.shows("[Profilbild]")
        app.shows("Bild entfernen")
        app.does("tap Bild entfernen")
        // Kotlin null means the key is gone; a JSON null value would not compare equal to it.
        until { server.users["u-anna"]!!["avatar"] == null }
    }
}
