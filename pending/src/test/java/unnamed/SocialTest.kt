package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import net.landanix.friends.does
import net.landanix.friends.FriendsApp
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
import org.robolectric.annotation.Config
import server.FriendsServer
import java.io.File

/** Groups, friends, profiles, invites and reports (issue [J]) through the screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class SocialTest {
    private val server = FriendsServer(File("stubs/server/seed.json")).start()

    @After
    fun tearDown() {
        server.stop()
        ClipStore.backStack.clear()
    }

    private fun JsonObject.str(key: String) = (get(key) as? JsonPrimitive)?.content
    private fun JsonObject.ids(key: String) = (get(key) as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()

    /** Ben, a second user, in Anna's group (so his profile opens from its member list). */
    private fun withBen() {
        server.users["u-ben"] = FriendsServer.obj("id" to JsonPrimitive("u-ben"), "name" to JsonPrimitive("Ben"), "handle" to JsonPrimitive("ben"))
        val group = server.groups.getValue("g-freunde")
        server.groups["g-freunde"] = FriendsServer.merge(group, FriendsServer.obj("memberIds" to JsonArray(listOf(JsonPrimitive("u-anna"), JsonPrimitive("u-ben")))))
    }

    private fun groups() = startSignedIn(server).apply { does("tap Apps", "tap Gruppen") }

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
        assertEquals(listOf("money", "shopping", "photos"), group.ids("apps"))
        until { app.screen.contains("Rom") }
    }

    @Test
    fun editAGroup() {
        val app = groups()
        app.does("tap Freunde", "tap Gruppe verwalten", "type Freunde = Stammtisch", "tap Speichern")
        until { server.groups["g-freunde"]!!.str("name") == "Stammtisch" }
    }

    @Test
    fun archiveAGroup() {
        val app = groups()
        app.does("tap Freunde", "tap Gruppe verwalten", "tap Archivieren")
        until { server.groups["g-freunde"]!!.str("archived") == "true" }
        until { app.screen.contains("Archiv (1)") }
    }

    @Test
    fun deleteAGroup() {
        val app = groups()
        app.does("tap Freunde", "tap Gruppe verwalten", "tap Gruppe löschen", "tap Löschen")
        until { server.groups.isEmpty() }
    }

    @Test
    fun leaveAGroup() {
        withBen()
        val app = groups()
        app.does("tap Freunde", "tap Gruppe verlassen", "tap Verlassen")
        until { server.groups["g-freunde"]!!.ids("memberIds") == listOf("u-ben") }
    }

    @Test
    fun inviteFriendsWithALinkAndItsQrCode() {
        val app = groups()
        app.does("tap Einladen")
        until { server.invites.size == 2 }
        val code = server.invites.keys.last()
        assertEquals(null, server.invites[code]!!.str("groupId"))
        until { app.screen.contains(code) }
    }

    @Test
    fun inviteIntoAGroup() {
        val app = groups()
        app.does("tap Freunde", "tap Einladen")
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
        app.does("type @nutzername = @Ben", "tap Suchen")
        until { app.screen.contains("@ben") }
        app.does("tap Anfragen")
        until { ("u-anna" to "u-ben") in server.friendRequests }
        until { app.screen.contains("angefragt") }
    }

    @Test
    fun aTooShortHandleIsRefused() {
        val app = groups()
        app.does("type @nutzername = be", "tap Suchen")
        until { app.screen.contains("⚠️") }
        assertFalse(app.screen.contains("[Anfragen]"))
    }

    @Test
    fun acceptARequest() {
        withBen()
        server.friendRequests.add("u-ben" to "u-anna")
        val app = groups()
        app.does("tap Annehmen")
        until { setOf("u-anna", "u-ben") in server.friendships }
        assertTrue(server.friendRequests.isEmpty())
    }

    @Test
    fun declineARequestOnTheProfile() {
        server.friendRequests.add("u-ben" to "u-anna")
        val app = bensProfile()
        app.does("tap Anfrage ablehnen")
        until { server.friendRequests.isEmpty() }
        assertTrue(server.friendships.isEmpty())
    }

    @Test
    fun withdrawARequest() {
        server.friendRequests.add("u-anna" to "u-ben")
        val app = bensProfile()
        app.does("tap Anfrage zurückziehen")
        until { server.friendRequests.isEmpty() }
        until { app.screen.contains("Als Freund anfragen") }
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
        app.does("tap Blockieren", "tap Blockieren")
        until { server.users["u-anna"]!!.ids("blockedUserIds") == listOf("u-ben") }
        until { app.screen.contains("Blockierung aufheben") }
        app.does("tap Blockierung aufheben")
        until { server.users["u-anna"]!!.ids("blockedUserIds").isEmpty() }
    }

    @Test
    fun reportAUser() {
        val app = bensProfile()
        app.does("tap Profil melden", "tap Spam")
        until { app.screen.contains("Gemeldet") }
        val report = server.reports.single()
        assertEquals("u-ben", report.str("targetId"))
        assertEquals("Spam", report.str("reason"))
    }

    @Test
    fun editOwnProfile() {
        val app = groups()
        app.does("tap Anna", "type Dein Name = Anna B", "type nutzername = anna.b", "tap Speichern")
        until { server.users["u-anna"]!!.str("handle") == "anna.b" }
        assertEquals("Anna B", server.users["u-anna"]!!.str("name"))
    }

    @Test
    fun aHandleWithAWrongCharacterIsRefused() {
        val app = groups()
        app.does("tap Anna", "type nutzername = anna!", "tap Speichern")
        until { app.screen.contains("⚠️") }
        assertEquals("anna", server.users["u-anna"]!!.str("handle"))
    }
}
