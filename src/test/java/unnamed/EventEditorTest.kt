/*
 * Exercises creating, editing and drafting events, and running date polls, through the UI; the
 * results are checked in the FriendsServer maps. Users, group members, polls, busy days and free
 * evenings are written into the server before startSignedIn, so the app sees them on its first
 * load. Poll dates are counted from today with DateUtils, so they keep the same distance from the
 * run day whenever the test runs. Images enter either as a content URI registered with
 * Robolectric's content resolver shadow or through Device.pick. ClipStore.backStack is cleared in
 * tearDown, and tests also wait for it to empty to know the editor has closed.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import device.Device
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FriendsServer
import server.FriendsServer.Companion.obj
import java.io.File

/** The event editor and polls through the screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class EventEditorTest {
    private val server = FriendsServer(File("stubs/server/seed.json")).start()
    /**
     * Today plus five days, as the string form DateUtils uses. seedPoll offers this day and the
     * day after it.
     */
    private val day = DateUtils.plusDays(DateUtils.today(), 5)

    @After
    fun tearDown() {
        server.stop()
        ClipStore.backStack.clear()
    }

    private fun JsonObject.str(key: String) = get(key)?.jsonPrimitive?.content
    private fun eventTitled(title: String) = server.events.values.find { it.str("title") == title }
    private fun json(text: String) = JsonPrimitive(text)
    private fun image(name: String) = Uri.parse("content://bilder/$name").also {
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(it, byteArrayOf(1, 2, 3).inputStream())
    }

    /** Ben, a second member of Anna's group. */
    private fun addBen() {
        server.users["u-ben"] = obj("id" to json("u-ben"), "name" to json("Ben"), "emoji" to json("🐻"))
        // JsonObject is immutable, so the group is replaced by a copy whose memberIds lists both
        // u-anna and u-ben.
        server.groups["g-freunde"] = server.groups["g-freunde"]!!.let { JsonObject(it + ("memberIds" to JsonArray(listOf(json("u-anna"), json("u-ben"))))) }
    }

    /** Anna's poll "Kochen" in her group, on [day] and the day after. */
    private fun seedPoll(vararg extra: Pair<String, String>) {
        addBen()
        // Each extra pair becomes an additional string field, for example a past "deadline" or a
        // fixed "time".
        server.polls["p1"] = obj("id" to json("p1"), "createdBy" to json("u-anna"), "title" to json("Kochen"),
            "groupId" to json("g-freunde"), "days" to JsonArray(listOf(json(day), json(DateUtils.plusDays(day, 1)))), *extra.map { it.first to json(it.second) }.toTypedArray())
    }
    /**
     * Null when the poll has no votes object or the user has no entry. An empty list means the
     * user answered but chose no day.
     */
    private fun votes(user: String) = server.polls["p1"]!!["votes"]?.jsonObject?.get(user)?.jsonArray?.map { it.jsonPrimitive.content }

    @Test
    fun createAnEvent() {
        addBen()
        val app = startSignedIn(server)
        // The date field is named by the value it shows at first, today's date, before the new
        // value is typed. Then Freunde is chosen as the group and Ben as invitee.
        app.does("tap + Neuer Termin", "type Titel = Kino", "tap 📅", "type ${DateUtils.today()} = 2030-07-01", "tap OK",
            "type Ort = Lichtspiele", "type Notiz = Mit Popcorn", "tap Freunde", "tap 🐻 Ben", "tap Wählen")
        app.does("tap Ganztägig", "tap Zusagen bestätigen")
        // Device.pick delivers three bytes as the picked image. The button then reads "Ändern",
        // which the next line waits for before saving.
        assertTrue(Device.pick(app, byteArrayOf(1, 2, 3)))
        until { app.screen.contains("Ändern") }
        app.does("tap Termin anlegen")
        until { eventTitled("Kino") != null }
        val saved = eventTitled("Kino")!!
        // Booleans read back as their text through str, so all-day and approval must both be
        // "true".
        assertEquals(listOf("Lichtspiele", "Mit Popcorn", "true", "true"), listOf("location", "note", "allDay", "approval").map { saved.str(it) })
        // Only the leading part of startsAt is checked, not the exact instant.
        assertTrue(saved.str("startsAt")!!, saved.str("startsAt")!!.startsWith("2030-0"))
        assertEquals("g-freunde", saved["groupIds"]!!.jsonArray.single().jsonPrimitive.content)
        assertEquals("u-ben", saved["inviteeIds"]!!.jsonArray.single().jsonPrimitive.content)
        // The image is stored apart from the event, keyed by the new event's id.
        assertTrue(server.eventImages.containsKey(saved.str("id")))
        // An empty back stack shows the editor closed itself after the save.
        until { ClipStore.backStack.isEmpty() }
        assertTrue(app.screen, app.screen.contains("Kino"))
    }

    @Test
    fun anEventWithoutTitleIsNotSaved() {
        val app = startSignedIn(server)
        app.does("tap + Neuer Termin", "tap Freunde")
        assertTrue(app.screen, app.screen.contains("[Termin anlegen] (disabled)"))
        // The seed holds one event, so the count staying at 1 proves nothing was sent without a
        // title.
        assertEquals(1, server.events.size)
    }

    @Test
    fun aRefusedSaveShowsTheServersReason() {
        val app = startSignedIn(server)
        app.does("tap Grillen am See", "tap ✎ Bearbeiten", "type Titel = Grillen am Fluss")
        // Ownership moves to u-ben only after the editor is open, so the save is refused. The
        // server's message must appear and the stored title must stay unchanged.
        server.events["e-grillen"] = server.events.getValue("e-grillen").let { JsonObject(it + ("createdBy" to json("u-ben"))) }
        app.does("tap Speichern")
        until { app.screen.contains("Das darfst du nicht.") }
        assertEquals("Grillen am See", server.events.getValue("e-grillen").str("title"))
    }

    @Test
    fun editAnEvent() {
        val app = startSignedIn(server)
        app.does("tap Grillen am See", "tap ✎ Bearbeiten", "type Titel = Grillen am Fluss")
        app.does("tap Offen")
        // Choosing an open event removes the approval option from the editor.
        assertFalse(app.screen, app.screen.contains("Zusagen bestätigen"))
        app.does("tap Speichern")
        until { server.events["e-grillen"]!!.str("title") == "Grillen am Fluss" }
        assertEquals("true", server.events["e-grillen"]!!.str("open"))
        assertEquals(1, server.events.size)
    }

    @Test
    fun draftFromASentenceAndLink() {
        val app = startSignedIn(server)
        app.does("tap + Neuer Termin", "type Link oder Satz = Konzert am 24.12. um 20 Uhr https://konzert.example/karten", "tap Lesen")
        // Reading the sentence fills in the time, shown as 20:00, and a title made from the text
        // before the date.
        until { app.screen.contains("20:00") }
        assertTrue(app.screen, app.screen.contains("<Titel: Konzert>"))
    }

    @Test
    fun draftFromSpeech() {
        val app = startSignedIn(server)
        app.does("tap + Neuer Termin", "tap 🎤 Einsprechen", "say Kino am 24.12. um 20 Uhr")
        until { app.screen.contains("<Titel: Kino>") }
    }

    @Test
    fun aFailedDraftSaysWhyAndKeepsTheText() {
        val app = startSignedIn(server)
        app.does("tap + Neuer Termin", "type Link oder Satz = Kino am 31.2.", "tap Lesen")
        // Waits for the "OpenAI liest mit" busy hint to disappear before checking the result.
        until { !app.screen.contains("OpenAI liest mit") }
        // When the draft fails, the input stays in the text field, the title stays empty and the
        // reason is shown.
        assertTrue(app.screen, app.screen.contains("<Link oder Satz: Kino am 31.2.>") && app.screen.contains("<Titel: >"))
        assertTrue(app.screen, app.screen.contains("Den 31.2. gibt es nicht."))
    }

    @Test
    fun draftFromASharedFlyer() {
        // An ACTION_SEND carrying both an image stream and text. Passing it to startSignedIn opens
        // a draft read from them.
        val shared = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, image("flyer.jpg"))
            .putExtra(Intent.EXTRA_TEXT, "Flohmarkt am 3.5. um 9 Uhr")
        val app = startSignedIn(server, shared)
        until { app.screen.contains("<Titel: Flohmarkt>") }
        app.does("tap Freunde", "tap Termin anlegen")
        // Waits until the saved event holds an image field, so the shared image was uploaded with
        // it.
        until { eventTitled("Flohmarkt")?.get("image") != null }
    }

    @Test
    fun createAPollNeedsTwoDays() {
        val app = startSignedIn(server)
        app.does("tap + Neuer Termin", "type Titel = Spieleabend", "tap Freunde", "tap Abstimmen lassen")
        // Two candidate days, three and four days ahead. A single chosen day must keep the start
        // button disabled.
        val days = (3..4).map { DateUtils.plusDays(DateUtils.today(), it) }
        app.does("tap ${days[0]}")
        assertTrue(app.screen, app.screen.contains("[Abstimmung starten] (disabled)"))
        app.does("tap ${days[1]}", "tap Abstimmung starten")
        until { server.polls.values.any { it.str("title") == "Spieleabend" } }
        // The days are stored in the order they were tapped.
        assertEquals(days, server.polls.values.single()["days"]!!.jsonArray.map { it.jsonPrimitive.content })
        // The creator counts as voting for every day.
        assertEquals(days, server.polls.values.single()["votes"]?.jsonObject?.get("u-anna")?.jsonArray?.map { it.jsonPrimitive.content })
        until { ClipStore.backStack.isEmpty() }
    }

    @Test
    fun voteOnAPoll() {
        seedPoll()
        val app = startSignedIn(server)
        app.does("tap Grillen am See", "tap $day")
        until { votes("u-anna") == listOf(day) }
        // After addBen the group has two members, and only u-anna has voted, giving "1 von 2".
        until { app.screen.contains("1 von 2 haben geantwortet") }
        // A second tap on a chosen day takes the vote back.
        app.does("tap $day")
        until { votes("u-anna") == emptyList<String>() }
    }

    @Test
    fun anEndedPollTakesNoVotes() {
        // A deadline in the past ends the poll before u-ben opens it.
        seedPoll("deadline" to "2020-01-01T20:00:00Z")
        val app = startSignedIn(server, userId = "u-ben")
        app.does("tap Grillen am See")
        val screen = app.screen
        assertTrue(screen, screen.contains("Die Abstimmung ist zu Ende.") && !screen.contains("Kann an keinem"))
        // The one screen line naming the poll day must be a disabled button, so no vote can be
        // cast.
        assertTrue(screen, screen.lines().single { day in it }.endsWith("(disabled)"))
    }

    @Test
    fun declineAPollAsAnotherMember() {
        seedPoll()
        val app = startSignedIn(server, userId = "u-ben")
        app.does("tap Grillen am See", "tap Kann an keinem")
        until { votes("u-ben") == emptyList<String>() }
        until { !app.screen.contains("Kann an keinem") }
    }

    @Test
    fun fixTheDayOfAPoll() {
        seedPoll("time" to "18:30")
        // u-ben votes for the day. p2 then copies p1, including that vote and the fixed time,
        // under a new id and title.
        server.polls["p1"] = JsonObject(server.polls["p1"]!! + ("votes" to obj("u-ben" to JsonArray(listOf(json(day))))))
        server.polls["p2"] = JsonObject(server.polls["p1"]!! + mapOf("id" to json("p2"), "title" to json("Wandern")))
        val app = startSignedIn(server)
        app.does("tap Grillen am See", "tap Tag festlegen", "tap $day", "tap Übernehmen")
        until { eventTitled("Kochen") != null }
        // The event takes the poll's time on the chosen day, built the same way through
        // DateUtils.atTime(18, 30, day).
        assertEquals(DateUtils.atTime(18, 30, day).toString(), eventTitled("Kochen")!!.str("startsAt"))
        // Ben voted for the day, so he is coming.
        assertTrue(eventTitled("Kochen")!!["rsvps"]!!.jsonArray.any { it.jsonObject.str("userId") == "u-ben" && it.jsonObject.str("status") == "yes" })
        // Once the day is fixed, the poll card disappears from the screen.
        until { !app.screen.contains("Kochen") }
        // The next poll's card keeps its own state: it is not picking a day.
        assertFalse(app.screen, app.screen.contains("Welcher Tag soll es sein?"))
    }

    @Test
    fun deleteAPoll() {
        seedPoll()
        val app = startSignedIn(server)
        app.does("tap Grillen am See", "tap ✕", "tap Löschen")
        until { server.polls.isEmpty() }
        until { !app.screen.contains("Kochen") }
    }

    @Test
    fun whenSuitsEveryoneInAGroup() {
        val busyDay = DateUtils.today()
        // u-anna is busy today and has marked an evening free five days ahead.
        server.busy["u-anna"] = obj("days" to JsonArray(listOf(json(busyDay))))
        server.free.add(obj("memberId" to json("u-anna"), "day" to json(day)))
        val app = startSignedIn(server)
        app.does("tap Apps", "tap Gruppen", "tap Freunde", "tap Wann passt es allen?")
        until { app.screen.contains("📅  " + DateUtils.formatDate(day)) }
        val evenings = app.screen.lines().filter { it.startsWith("📅") }
        // The first evening listed must be the marked free day, and the busy day must not appear
        // at all.
        assertEquals(app.screen, "📅  " + DateUtils.formatDate(day), evenings.first().trim())
        assertFalse(app.screen, evenings.any { DateUtils.formatDate(busyDay) in it })
    }

    @Test
    fun noEveningForAGroupIsSaid() {
        // Marks every day from today up to 27 days ahead as busy, so no evening is left to
        // suggest.
        val all = (0L until 28L).map { json(DateUtils.plusDays(DateUtils.today(), it.toInt())) }
        server.busy["u-anna"] = obj("days" to JsonArray(all))
        val app = startSignedIn(server)
        app.does("tap Apps", "tap Gruppen", "tap Freunde", "tap Wann passt es allen?")
        until { app.screen.contains("kein Abend dabei, an dem niemand belegt ist") }
    }
}
