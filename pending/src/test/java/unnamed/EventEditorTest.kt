package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.landanix.friends.FriendsApp
import net.landanix.friends.does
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

/** The event editor and polls (issue [I]) through the screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class EventEditorTest {
    private val server = FriendsServer(File("stubs/server/seed.json")).start()

    @After
    fun tearDown() {
        server.stop()
        ClipStore.backStack.clear()
    }

    private fun JsonObject.str(key: String) = get(key)?.jsonPrimitive?.content
    private fun eventTitled(title: String) = server.events.values.find { it.str("title") == title }

    @Test
    fun createAnEventForAGroup() {
        val app = startSignedIn(server)
        app.does("tap + Neuer Termin", "type Titel = Kino", "type Ort = Lichtspiele", "tap Freunde", "tap Termin anlegen")
        until { eventTitled("Kino") != null }
        val saved = eventTitled("Kino")!!
        assertEquals("Lichtspiele", saved.str("location"))
        assertEquals("g-freunde", saved["groupIds"]!!.jsonArray.single().jsonPrimitive.content)
        until { ClipStore.backStack.isEmpty() }
        assertTrue(app.screen, app.screen.contains("Kino"))
    }

    @Test
    fun anEventWithoutTitleIsNotSaved() {
        val app = startSignedIn(server)
        app.does("tap + Neuer Termin", "tap Freunde")
        assertTrue(app.screen, app.screen.contains("[Termin anlegen] (disabled)"))
        assertEquals(1, server.events.size)
    }

    @Test
    fun editAnEvent() {
        val app = startSignedIn(server)
        ClipStore.open(EventEditorRequest(AppCache.findEvent("e-grillen")!!, false))
        app.does("type Grillen am See = Grillen am Fluss", "tap Speichern")
        until { server.events["e-grillen"]!!.str("title") == "Grillen am Fluss" }
    }

    @Test
    fun draftFromASentence() {
        val app = startSignedIn(server)
        app.does("tap + Neuer Termin", "type Link oder Satz = Konzert am 24.12. um 20 Uhr https://konzert.example/karten", "tap Lesen")
        until { app.screen.contains("20:00") }
        assertTrue(app.screen, app.screen.contains("<Titel: Konzert>"))
    }

    @Test
    fun createAPoll() {
        val app = startSignedIn(server)
        app.does("tap + Neuer Termin", "type Titel = Spieleabend", "tap Freunde", "tap Abstimmen lassen")
        val days = (3..4).map { DateUtils.plusDays(DateUtils.today(), it) }
        app.does("tap ${days[0]}")
        assertTrue(app.screen, app.screen.contains("[Abstimmung starten] (disabled)"))
        app.does("tap ${days[1]}", "tap Abstimmung starten")
        until { server.polls.values.any { it.str("title") == "Spieleabend" } }
        val poll = server.polls.values.single()
        assertEquals(days, poll["days"]!!.jsonArray.map { it.jsonPrimitive.content })
        until { ClipStore.backStack.isEmpty() }
    }

    @Test
    fun voteDeclineDecideAndDeleteAPoll() {
        val day = DateUtils.plusDays(DateUtils.today(), 5)
        server.polls["p1"] = FriendsServer.obj("id" to json("p1"), "createdBy" to json("u-anna"), "title" to json("Kochen"),
            "groupId" to json("g-freunde"), "days" to kotlinx.serialization.json.JsonArray(listOf(json(day))))
        val app = startSignedIn(server)
        ClipStore.open(EventScreen("e-grillen"))
        app.does("tap $day")
        until { server.polls["p1"]!!["votes"]?.jsonObject?.get("u-anna")?.jsonArray?.size == 1 }
        app.does("tap Tag festlegen", "tap $day", "tap Übernehmen")
        until { eventTitled("Kochen") != null }
        app.does("tap ✕", "tap Löschen")
        until { server.polls.isEmpty() }
        assertFalse(app.screen.contains("Kochen ·"))
    }

    private fun json(text: String) = kotlinx.serialization.json.JsonPrimitive(text)
}
