/*
 * Covers the plan feed and its filter chips, the event detail, RSVPs, approval of join requests,
 * comments, reactions, sharing, deleting, reporting and free evenings. Checks run both on the
 * screen text and on the FriendsServer maps. Every test starts from seed.json plus what init adds:
 * a second member u-ben and his group event e-kino, which u-anna has not answered. Tests change
 * server records by replacing whole JsonObjects, either before startSignedIn or in the middle of a
 * flow to act as another member. tearDown first waits for the app's background jobs to finish, and
 * only then stops the server and clears the back stack.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.job
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.landanix.friends.FriendsApp
import net.landanix.friends.MainActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.FriendsServer
import java.io.File

/** The plan tab, the event detail, RSVPs, approvals, comments and reactions against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class EventsTest {
    private val server = FriendsServer(File("stubs/server/seed.json")).start()

    /**
     * Property initializers and init blocks run in declaration order, so server is already started
     * here. Since JUnit builds a new instance for each test, this setup runs once per test.
     */
    init {
        // Ben, a second member of "Freunde", with an event Anna has not answered yet.
        server.users["u-ben"] = FriendsServer.obj("id" to json("u-ben"), "name" to json("Ben"), "emoji" to json("🐻"), "handle" to json("ben"))
        val group = server.groups.getValue("g-freunde")
        server.groups["g-freunde"] = JsonObject(group + ("memberIds" to JsonArray(listOf(json("u-anna"), json("u-ben")))))
        event("e-kino", "u-ben", "Kino", "groupIds" to JsonArray(listOf(json("g-freunde"))))
    }

    @After
    fun tearDown() {
        // Waits until AppCache.scope has no running child jobs. Requests the app started are then
        // not cut off by the server stopping, and cannot spill into the next test.
        until { AppCache.scope.coroutineContext.job.children.none() }
        server.stop()
        ClipStore.backStack.clear()
    }

    private fun json(text: String) = JsonPrimitive(text)
    /**
     * contentOrNull turns a JSON null into a Kotlin null, so an unset commentId compares equal to
     * null.
     */
    private fun JsonObject.str(key: String) = get(key)?.jsonPrimitive?.contentOrNull
    /**
     * A missing key or missing array gives an empty list, so tests can search comments or
     * reactions that were never written.
     */
    private fun JsonObject.list(key: String) = get(key)?.jsonArray.orEmpty().map { it.jsonObject }

    /**
     * Every event starts with a yes RSVP from its creator. Extra fields follow these defaults, and
     * browseTheFeedWithItsFilters passes its own rsvps this way.
     */
    private fun event(id: String, by: String, title: String, vararg fields: Pair<String, JsonElement>) {
        server.events[id] = FriendsServer.obj("id" to json(id), "createdBy" to json(by), "title" to json(title),
            "startsAt" to json("2030-06-21T18:00:00Z"), "rsvps" to JsonArray(listOf(FriendsServer.obj("userId" to json(by), "status" to json("yes")))), *fields)
    }

    private fun statusOf(eventId: String, userId: String) =
        server.events.getValue(eventId).list("rsvps").find { it.str("userId") == userId }

    /** The filtered list, below the filter chips. */
    private fun feed(app: ActivityController<MainActivity>) = app.screen.substringAfter(" Alle\n").substringBefore("[x] Plan")

    @Test
    fun browseTheFeedWithItsFilters() {
        // An open event by u-ben that invites u-anna and that u-anna has already accepted, so it
        // must stay out of the "Für dich" filter.
        event("e-lauf", "u-ben", "Lauf im Park", "open" to JsonPrimitive(true), "inviteeIds" to JsonArray(listOf(json("u-anna"))),
            "rsvps" to JsonArray(listOf(FriendsServer.obj("userId" to json("u-anna"), "status" to json("yes")))))
        // A free evening of u-ben two days ahead, which the "Frei" filter shows together with a
        // Planen button.
        server.free.add(FriendsServer.obj("memberId" to json("u-ben"), "day" to json(DateUtils.plusDays(DateUtils.today(), 2))))
        val app = startSignedIn(server)
        app.does("tap 💌 Für dich")
        assertTrue(feed(app), feed(app).contains("Kino") && !feed(app).contains("Grillen am See") && !feed(app).contains("Lauf im Park"))
        app.does("tap 👋 Offen")
        assertTrue(feed(app), feed(app).contains("Lauf im Park") && !feed(app).contains("Kino"))
        app.does("tap 🎬 Kultur")
        assertTrue(feed(app), feed(app).contains("Kino") && !feed(app).contains("Lauf im Park"))
        app.does("tap 🍻 Freunde")
        assertTrue(feed(app), feed(app).contains("Grillen am See") && feed(app).contains("Kino") && !feed(app).contains("Lauf im Park"))
        app.does("tap 🌙 Frei")
        assertTrue(feed(app), feed(app).contains("Ben") && feed(app).contains("[Planen]") && !feed(app).contains("Kino"))
    }

    @Test
    fun openAnEventWithItsResponsesAndComments() {
        server.events["e-grillen"] = JsonObject(server.events.getValue("e-grillen") + mapOf(
            "rsvps" to JsonArray(listOf(FriendsServer.obj("userId" to json("u-anna"), "status" to json("yes")),
                FriendsServer.obj("userId" to json("u-ben"), "status" to json("maybe")))),
            "comments" to JsonArray(listOf(FriendsServer.obj("id" to json("c1"), "authorId" to json("u-ben"), "text" to json("Ich bringe Kohle"))))))
        val app = startSignedIn(server)
        app.does("tap Grillen am See")
        assertTrue(app.screen, app.screen.contains("Badesee") && app.screen.contains("Ich bringe Kohle") && app.screen.contains("Ben"))
    }

    @Test
    fun rsvpFromTheCard() {
        val app = startSignedIn(server)
        // The card's answer buttons act on e-kino, the only event u-anna has not answered yet.
        app.does("tap Dabei")
        until { statusOf("e-kino", "u-anna")?.str("status") == "yes" }
        app.does("tap Kann nicht")
        until { statusOf("e-kino", "u-anna")?.str("status") == "no" }
    }

    @Test
    fun rsvpFromTheDetail() {
        val app = startSignedIn(server)
        app.does("tap Kino", "tap Vielleicht")
        until { statusOf("e-kino", "u-anna")?.str("status") == "maybe" }
        assertTrue(app.screen, app.screen.contains("Kino"))
    }

    @Test
    fun approveAndDeclineJoinRequests() {
        server.users["u-cem"] = FriendsServer.obj("id" to json("u-cem"), "name" to json("Cem"), "emoji" to json("🦊"))
        // Approval is switched on, and all three users have said yes, so two of the answers wait
        // for the creator's decision.
        server.events["e-grillen"] = JsonObject(server.events.getValue("e-grillen") + mapOf("approval" to JsonPrimitive(true),
            "rsvps" to JsonArray(listOf("u-anna", "u-ben", "u-cem").map { FriendsServer.obj("userId" to json(it), "status" to json("yes")) })))
        val app = startSignedIn(server)
        app.does("tap Grillen am See", "tap Ben annehmen")
        until { statusOf("e-grillen", "u-ben")?.str("approved") == "true" }
        app.does("tap Cem ablehnen")
        until { statusOf("e-grillen", "u-cem")?.str("approved") == "false" }
        // Once u-ben is approved, his approve button is gone from the detail.
        assertFalse(app.screen, app.screen.contains("Ben annehmen"))
    }

    @Test
    fun writeEditAndDeleteAComment() {
        val app = startSignedIn(server)
        app.does("tap Grillen am See")
        // Text made only of spaces must keep the send button disabled.
        app.does("type Kommentieren … =    ")
        assertTrue(app.screen, app.screen.contains("[Senden ↑] (disabled)"))
        app.does("type Kommentieren … = Bin um sechs da", "tap ↑")
        fun texts() = server.events.getValue("e-grillen").list("comments").map { it.str("text") }
        until { texts() == listOf("Bin um sechs da") }
        // Ben answers below it; the edited comment keeps its place above his.
        val event = server.events.getValue("e-grillen")
        // u-ben's comment is appended on the server behind the app's back, and the edit must keep
        // u-anna's comment first.
        server.events["e-grillen"] = JsonObject(event + ("comments" to JsonArray(event["comments"]!!.jsonArray +
            FriendsServer.obj("id" to json("c2"), "authorId" to json("u-ben"), "text" to json("Ich bringe Kohle")))))
        app.does("hold Bin um sechs da", "tap ✎ Bearbeiten", "type Bin um sechs da = Bin um sieben da", "tap Speichern")
        until { texts() == listOf("Bin um sieben da", "Ich bringe Kohle") }
        app.does("hold Bin um sieben da", "tap 🗑 Löschen")
        until { texts() == listOf("Ich bringe Kohle") }
        assertFalse(app.screen, app.screen.contains("Bin um sieben da"))
    }

    @Test
    fun reactToAnEventAndToAComment() {
        server.events["e-kino"] = JsonObject(server.events.getValue("e-kino") +
            ("comments" to JsonArray(listOf(FriendsServer.obj("id" to json("c1"), "authorId" to json("u-ben"), "text" to json("Popcorn?"))))))
        val app = startSignedIn(server)
        app.does("tap ☺", "tap 🎉")
        // A reaction to the event itself carries no commentId.
        until { server.events.getValue("e-kino").list("reactions").any { it.str("emoji") == "🎉" && it.str("commentId") == null } }
        app.does("tap Kino", "hold Popcorn?")
        // Only the text after the dialog marker is checked. For another member's comment the menu
        // offers reporting but neither editing nor deleting.
        val menu = app.screen.substringAfter("--- dialog ---")
        assertTrue(menu, menu.contains("⚑ Melden") && !menu.contains("Bearbeiten") && !menu.contains("Löschen"))
        app.does("tap ❤️ Reagieren")
        until { server.events.getValue("e-kino").list("reactions").any { it.str("emoji") == "❤️" && it.str("commentId") == "c1" } }
        assertTrue(app.screen, app.screen.contains("Popcorn? ❤️ 1"))
    }

    @Test
    fun shareAnEventAsText() {
        val app = startSignedIn(server)
        app.does("tap Grillen am See", "tap ↗ Teilen")
        val sent = shadowOf(app.get()).nextStartedActivity
        // The started Intent may be a chooser that wraps the real one in EXTRA_INTENT, so the code
        // falls back to the started Intent itself.
        val text = (sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: sent).getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Grillen am See") && text.contains("friends://event?id=e-grillen"))
    }

    @Test
    fun deleteOwnEvent() {
        val app = startSignedIn(server)
        app.does("tap Grillen am See", "tap 🗑 Löschen", "tap Löschen")
        until { "e-grillen" !in server.events }
        until { !feed(app).contains("Grillen am See") }
    }

    @Test
    fun reportAnotherOnesEvent() {
        val app = startSignedIn(server)
        app.does("tap Kino")
        assertFalse(app.screen, app.screen.contains("🗑 Löschen"))
        app.does("tap ⚑  Termin melden", "tap Spam")
        // The report points at the event's creator u-ben, with kind "post" and the chosen reason.
        until { server.reports.any { it.str("targetId") == "u-ben" && it.str("kind") == "post" && it.str("reason") == "Spam" } }
        assertTrue(app.screen, app.screen.contains("Gemeldet"))
        app.does("tap OK")
    }

    @Test
    fun aRefusedAnswerGivesWayToTheServersState() {
        val app = startSignedIn(server)
        // The event is removed on the server, so the answer is refused, and the app must then drop
        // the card.
        server.events.remove("e-kino")
        app.does("tap Dabei")
        until { !app.screen.contains("Kino") }
    }

    @Test
    fun aYesToAnApprovalEventWaitsForTheCreator() {
        // With approval on, a yes is stored, but the card must show that it waits for
        // confirmation.
        server.events["e-kino"] = JsonObject(server.events.getValue("e-kino") + ("approval" to JsonPrimitive(true)))
        val app = startSignedIn(server)
        app.does("tap Dabei")
        until { statusOf("e-kino", "u-anna")?.str("status") == "yes" }
        until { app.screen.contains("Wartet auf Bestätigung") }
    }

    @Test
    fun markAFreeEvening() {
        val app = startSignedIn(server)
        app.does("tap Kalender", "tap 🌙 Abends frei?")
        // Marking today's evening free stores an entry. Tapping the same button again must empty
        // the list once more.
        until { server.free.any { it.str("memberId") == "u-anna" && it.str("day") == DateUtils.today() } }
        assertTrue(app.screen, app.screen.contains("🌙 Ich habe abends frei"))
        app.does("tap 🌙 Ich habe abends frei")
        until { server.free.isEmpty() }
    }
}
