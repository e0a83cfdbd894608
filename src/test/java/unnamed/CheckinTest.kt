/*
 * Exercises the check-in screens through MainActivity on Robolectric. Each test seeds
 * FriendsServer's users, groups, check-ins and requests directly, and opens the check-in screen
 * with a push carrying open=checkin. It then acts through does and waits for the server's stored
 * data or the rendered screen to change. Server state is what gets asserted: mine reads u-anna's
 * check-in record from the server anew on each access. tearDown stops the server and clears the
 * shared back stack, which the opening push fills.
 */
package unnamed

import android.app.AlarmManager
import android.content.Intent
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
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
import server.FriendsServer.Companion.obj
import java.io.File
import java.time.Instant

/** The check-in app through its screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class CheckinTest {
    private val server = FriendsServer(File("stubs/server/seed.json")).start()
    /**
     * Read once per test, so every comparison in a test uses the same date.
     */
    private val today = DateUtils.today()

    @After
    fun tearDown() {
        server.stop()
        ClipStore.backStack.clear()
    }

    /**
     * A null text gives JSON null, which joined uses when there is no pause.
     */
    private fun json(text: String?): JsonElement = JsonPrimitive(text)
    private fun list(vararg texts: String) = JsonArray(texts.map(::json))
    /**
     * Null when the key is missing or holds JSON null.
     */
    private fun JsonObject.str(key: String) = get(key)?.jsonPrimitive?.contentOrNull

    /** Bob and Carl, in Anna's group. */
    private fun addFriends() {
        // Each user's id is u- plus the lowercased name, giving u-bob and u-carl.
        for (name in listOf("Bob", "Carl")) server.users["u-" + name.lowercase()] = obj("id" to json("u-" + name.lowercase()), "name" to json(name))
        val group = server.groups.getValue("g-freunde")
        // The group is rebuilt with merge so that its memberIds list holds all three ids.
        server.groups["g-freunde"] = FriendsServer.merge(group, obj("memberIds" to list("u-anna", "u-bob", "u-carl")))
    }

    private fun ActivityController<MainActivity>.waitFor(condition: () -> Boolean) =
        try { until(condition) } catch (e: AssertionError) { throw AssertionError(screen) }

    private fun joined(who: String, vararg memberIds: String, paused: String? = null) {
        // A check-in record for who: reminder at 09:00, no groups, the given memberIds, an
        // optional pause end, and no answers yet.
        server.checkins[who] = obj("remindAt" to json("09:00"), "groupIds" to list(), "memberIds" to list(*memberIds),
            "pausedUntil" to json(paused), "entries" to JsonArray(emptyList()))
    }

    /** Signed in as Anna (or [userId]), the check-in app open (as its notification opens it). */
    private fun openCheckin(userId: String = "u-anna") = startSignedIn(server, userId = userId).apply {
        does("push open=checkin")
        waitFor { screen.contains("Geht's dir gut?") }
    }

    private val mine get() = server.checkins["u-anna"]

    @Test
    fun openShowsTheWatchedAndTheRequests() {
        addFriends()
        joined("u-anna", "u-bob")
        joined("u-bob", "u-anna")
        // u-bob gets a mood entry for today, which is what the 😊 checked below depends on.
        server.checkins["u-bob"] = FriendsServer.merge(server.checkins["u-bob"]!!,
            obj("entries" to JsonArray(listOf(obj("date" to json(today), "mood" to json("gut"))))))
        // Each pair is (asker, asked): here u-bob asks about u-anna, matching the (u-anna, u-bob)
        // pair that asking creates in askSomeoneAndWithdraw.
        server.checkinRequests.add("u-bob" to "u-anna")
        val screen = openCheckin().screen
        assertTrue(screen, screen.contains("Bob möchte nach dir schauen"))
        assertTrue(screen, screen.contains("Nach wem du schaust"))
        assertTrue(screen, screen.contains("😊"))
    }

    @Test
    fun answerTheDay() {
        joined("u-anna", "u-anna")
        val app = openCheckin()
        for ((label, mood) in listOf("Gut" to "gut", "Geht so" to "geht_so", "Hilfe" to "hilfe")) {
            app.does("tap $label")
            // Each answer replaces the day's entry, so entries holds one item whose mood matches
            // the last tap.
            app.waitFor { mine!!["entries"]!!.jsonArray.singleOrNull()?.let { (it as JsonObject).str("mood") } == mood }
        }
        app.does("tap 112 anrufen")
        // The emergency button starts an ACTION_DIAL activity, read from the shadow's next started
        // activity.
        assertEquals(Intent.ACTION_DIAL, shadowOf(app.get()).nextStartedActivity.action)
    }

    @Test
    fun joinWithATimeAndAnAudienceThenChangeThem() {
        addFriends()
        val app = openCheckin("u-bob")
        val bobs = { server.checkins["u-bob"] }
        app.does("tap Nach mir soll jemand schauen", "tap +")
        // Until an audience is chosen, the join button is shown disabled.
        assertTrue(app.screen, app.screen.contains("[Mitmachen] (disabled)"))
        app.does("tap 🍻 Freunde", "tap Mitmachen")
        app.waitFor { bobs() != null }
        assertEquals("08:30", bobs()!!.str("remindAt"))
        assertEquals(listOf("g-freunde"), bobs()!!["groupIds"]!!.jsonArray.map { it.jsonPrimitive.content })
        // Anna and Carl see the answers, Anna gets notifications on her phone; they hear four hours after the ask time.
        app.waitFor { app.screen.contains("⏰ 08:30   🚨 12:30   👥 2") }
        // Two − taps move the reminder from 08:30 to 07:30, so each step is 30 minutes; the 🚨
        // time, four hours later, moves from 12:30 to 11:30.
        app.does("tap ✎", "tap −", "tap −", "tap Speichern")
        app.waitFor { bobs()!!.str("remindAt") == "07:30" }
        app.waitFor { app.screen.contains("🚨 11:30") }
        // Saving sets the daily reminder to the new time.
        val alarms = shadowOf(app.get().getSystemService(AlarmManager::class.java))
        // Any scheduled alarm at 07:30 local time satisfies the wait.
        app.waitFor { alarms.scheduledAlarms.any { Instant.ofEpochMilli(it.triggerAtMs).atZone(DateUtils.zone).toLocalTime().toString() == "07:30" } }
    }

    @Test
    fun pauseAndResume() {
        joined("u-anna", "u-anna")
        val app = openCheckin()
        app.does("tap Pausieren")
        // Pausing sets pausedUntil to six days after today; resuming stores JSON null, which str
        // reads as null.
        app.waitFor { mine!!.str("pausedUntil") == DateUtils.plusDays(today, 6) }
        app.does("tap Fortsetzen")
        app.waitFor { mine!!.str("pausedUntil") == null }
    }

    @Test
    fun acceptAndDeclineRequests() {
        addFriends()
        server.checkinRequests.addAll(listOf("u-bob" to "u-anna", "u-carl" to "u-anna"))
        val app = openCheckin()
        app.does("tap Annehmen", "tap Mitmachen")
        app.waitFor { mine != null }
        // Accepting the first request makes its asker a member and removes only that request; the
        // other stays until it is declined.
        assertEquals(listOf("u-bob"), mine!!["memberIds"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(listOf("u-carl" to "u-anna"), server.checkinRequests)
        app.does("tap Ablehnen")
        app.waitFor { server.checkinRequests.isEmpty() }
    }

    @Test
    fun askSomeoneAndWithdraw() {
        addFriends()
        val app = openCheckin()
        app.does("tap Ich schaue nach jemandem", "tap Fragen")
        app.waitFor { server.checkinRequests == listOf("u-anna" to "u-bob") }
        app.does("tap Schliessen", "tap Zurückziehen")
        app.waitFor { server.checkinRequests.isEmpty() }
    }

    @Test
    fun inviteSomeoneWithoutTheAppByLink() {
        val app = openCheckin()
        app.does("tap Ich schaue nach jemandem", "tap Link für jemanden ohne App")
        // The invite is found by its checkin field, since its code is not known in advance.
        app.waitFor { server.invites.values.any { it.str("checkin") == "watch" } }
        val code = server.invites.values.single { it.str("checkin") == "watch" }.str("code")!!
        app.waitFor { shadowOf(app.get()).peekNextStartedActivity() != null }
        // The share goes out as a chooser whose EXTRA_INTENT holds the text carrying the code.
        val shared = shadowOf(app.get()).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
    }

    @Test
    fun leave() {
        joined("u-anna", "u-anna")
        val app = openCheckin()
        app.does("tap Beenden", "tap Abbrechen")
        // Cancelling the first confirmation leaves the record on the server.
        assertTrue(mine != null)
        app.does("tap Beenden", "tap Beenden")
        app.waitFor { mine == null }
        app.waitFor { app.screen.contains("Nach mir soll jemand schauen") }
    }

    @Test
    fun aFailedAnswerIsShown() {
        joined("u-anna", "u-anna")
        val app = openCheckin()
        // With the server stopped, the answer's request fails; the screen must show a warning and
        // not the answered state.
        server.stop()
        app.does("tap Gut")
        app.waitFor { app.screen.contains("⚠️") }
        assertFalse(app.screen, app.screen.contains("Heute geantwortet"))
    }
}
