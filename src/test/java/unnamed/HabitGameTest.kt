/*
 * Drives the Habit-Game screens of MainActivity under Robolectric against a FriendsServer started
 * from the seed file, then checks both the rendered screen text and the server's in-memory maps.
 * Each test seeds state with playing and withBen before the activity starts, because startSignedIn
 * and openGame load from that state. The helpers habitKeys, logOf and flag read back what the app
 * wrote for player p-u-anna, and logOf only looks at rows dated today. tearDown stops the server
 * and resets the shared singletons ClipStore, PackStore and SessionManager, so the next test
 * starts from empty state.
 */
package unnamed

import android.content.Context
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.FriendsServer
import java.io.File
import java.util.UUID

/** The Habit-Game through the screens, against the server stand-in's game backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class HabitGameTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own started server
     * and maps, and tearDown stops it.
     */
    private val server = FriendsServer(File("stubs/server/seed.json")).start()
    /**
     * Read once, so the seeded rows, logOf and cell all use the same date string even if a test
     * runs across midnight.
     */
    private val today = DateUtils.today()

    @After
    fun tearDown() {
        server.stop()
        // ClipStore and PackStore are singletons that outlive the activity, so the back stack,
        // cached packs, status, today state and loading flag are emptied here; otherwise the next
        // test would render this test's data.
        ClipStore.backStack.clear()
        PackStore.updateCount = 0
        PackStore.packsCache.value = emptyMap()
        PackStore.statusState.value = null
        PackStore.todayState.value = null
        PackStore.loadingFlag.value = false
        // The auth address is kept for the process; each test's server has its own port.
        SessionManager::class.java.getDeclaredField("supabaseConfig").apply { isAccessible = true }.set(SessionManager, null)
    }

    /**
     * Keys of the habits stored under player p-u-anna; an unknown player gives an empty list
     * rather than null.
     */
    private fun habitKeys() = server.habits["p-u-anna"].orEmpty().map { it["key"]!!.jsonPrimitive.content }
    /**
     * Today's log row for one habit key, or null when there is none; the !! assumes every row
     * carries habit_key and date.
     */
    private fun logOf(key: String) = server.habitLog["p-u-anna"].orEmpty().find { it["habit_key"]!!.jsonPrimitive.content == key && it["date"]!!.jsonPrimitive.content == today }
    /**
     * True only when today's row exists and the named field holds a JSON value that reads as
     * boolean true; a missing row or a missing field gives false.
     */
    private fun flag(key: String, name: String) = logOf(key)?.get(name)?.jsonPrimitive?.booleanOrNull == true

    /**
     * Anna already plays Sport, "Nicht rauchen" and the [extra] habits; with [signedIn] the phone keeps her game session
     * (expired with [expired], its refresh token known to the server unless [refreshable] is false).
     */
    private fun playing(vararg extra: JsonObject, signedIn: Boolean = false, expired: Boolean = false, refreshable: Boolean = true) {
        // Links auth user u-anna to player p-u-anna, so the app treats her as already playing.
        server.players["u-anna"] = "p-u-anna"
        // Replaces the habit list with Sport and smoking plus any extra; only smoking gets kind
        // abstinence here.
        server.habits["p-u-anna"] = mutableListOf(habit(101, "sport", "Sport", "🏃"), habit(102, "smoking", "Nicht rauchen", "🚭", "kind" to "abstinence"), *extra)
        // Without signedIn only the server state above is written, and nothing goes onto the
        // phone.
        if (!signedIn) return
        // Fresh random tokens on each call, so no session left over from another test can match.
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        server.gameSessions[access] = "p-u-anna"
        // The server keeps expiry in milliseconds: one second in the past when expired, otherwise
        // one hour ahead.
        server.gameExpiry[access] = System.currentTimeMillis() + if (expired) -1000 else 3600_000
        // The refresh token is registered under a refresh: prefix; with refreshable false the
        // server does not know it at all.
        if (refreshable) server.gameSessions["refresh:$refresh"] = "p-u-anna"
        // The phone's expiresAt is in seconds as a Double, matching the server entry; for example
        // a now of 5,000,000 ms gives 8,600.0 when not expired and 4,999.0 when expired.
        val expiresAt = System.currentTimeMillis() / 1000.0 + if (expired) -1 else 3600
        // commit writes synchronously, so the session sits in the account preferences under key
        // lion before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("lion", """{"accessToken":"$access","refreshToken":"$refresh","expiresAt":$expiresAt}""").commit()
    }

    /** Ben, a second member of Anna's group, plays too, with no ticks yet. */
    private fun withBen() {
        // Adds u-ben, rewrites the g-freunde member list to exactly u-anna and u-ben, and maps him
        // to player p-u-ben with no habits or log rows; getValue throws if the seed has no
        // g-freunde.
        server.users["u-ben"] = FriendsServer.obj("id" to JsonPrimitive("u-ben"), "name" to JsonPrimitive("Ben"), "emoji" to JsonPrimitive("🐻"))
        server.groups["g-freunde"] = FriendsServer.merge(server.groups.getValue("g-freunde"), FriendsServer.obj("memberIds" to JsonArray(listOf(JsonPrimitive("u-anna"), JsonPrimitive("u-ben")))))
        server.players["u-ben"] = "p-u-ben"
    }

    /**
     * Extra pairs become JSON booleans when they are Boolean and JSON strings otherwise, so a
     * number passed in more is stored as text.
     */
    private fun habit(id: Int, key: String, label: String, emoji: String, vararg more: Pair<String, Any>) = JsonObject(
        mapOf("id" to JsonPrimitive(id), "key" to JsonPrimitive(key), "label" to JsonPrimitive(label), "emoji" to JsonPrimitive(emoji)) +
            more.associate { (k, v) -> k to if (v is Boolean) JsonPrimitive(v) else JsonPrimitive(v.toString()) })

    /**
     * Waits with until for the text; on timeout it rethrows with the full screen dump, so the
     * failure shows what was rendered instead.
     */
    private fun ActivityController<MainActivity>.shows(text: String) =
        try { until { screen.contains(text) } } catch (e: AssertionError) { throw AssertionError("no $text in\n$screen") }

    /**
     * Signs in and opens the game from the Apps tab; any server state must be seeded before this
     * call.
     */
    private fun openGame() = startSignedIn(server).also { it.does("tap Apps", "tap 🎮 Habit-Game") }

    /**
     * Tap text of today's cell in the week grid: habit Sport and a day with label L and detail D
     * give "Sport – L D"; first throws if today is not among weekDays(0).
     */
    private fun cell(habit: String) = DateUtils.weekDays(0).first { it.date == today }.let { "$habit – ${it.label} ${it.detail}" }

    @Test
    fun startTheGameWithChosenHabitsAndAnOwnOne() {
        val app = openGame()
        // No playing call here, so u-anna has no player yet and the onboarding text shows.
        app.shows("Hak ab. Deine Gruppe zieht einen Löwen gross.")
        // The own habit Süßes is added via the Lassen choice, and the server must then store it
        // with kind abstinence.
        app.does("tap ＋ Eigenes Habit", "type Name = Süßes", "tap Lassen", "tap Hinzufügen", "tap Mitspielen")
        app.shows("🦁 Euer Löwe")
        // Custom habits have keys starting with custom-, so they are filtered out; the remaining
        // keys must be exactly sport and water.
        assertEquals(setOf("sport", "water"), habitKeys().filter { !it.startsWith("custom-") }.toSet())
        val own = server.habits["p-u-anna"]!!.single { it["label"]!!.jsonPrimitive.content == "Süßes" }
        assertEquals("abstinence", own["kind"]!!.jsonPrimitive.content)
    }

    @Test
    fun anOwnHabitNeedsAName() {
        val app = openGame()
        app.shows("＋ Eigenes Habit")
        app.does("tap ＋ Eigenes Habit")
        // Hinzufügen stays disabled while the name is empty, including after a typed name is
        // cleared again.
        assertTrue(app.screen, app.screen.contains("[Hinzufügen] (disabled)"))
        app.does("type Name = Yoga", "type Name =")
        assertTrue(app.screen, app.screen.contains("[Hinzufügen] (disabled)"))
    }

    @Test
    fun connectAGameAccount() {
        val app = openGame()
        app.shows("Ich habe schon ein Spielkonto")
        app.does("tap Ich habe schon ein Spielkonto", "type E-Mail = loewe@example.org", "type Passwort = loewe123", "tap Verbinden")
        // Waits for both at once: the server must relink u-anna to the existing player p-loewe,
        // and the screen must reach the game.
        until { server.players["u-anna"] == "p-loewe" && app.screen.contains("🦁 Euer Löwe") }
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val app = openGame()
        app.shows("Ich habe schon ein Spielkonto")
        app.does("tap Ich habe schon ein Spielkonto", "type E-Mail = loewe@example.org", "type Passwort = falsch", "tap Verbinden")
        app.shows("E-Mail oder Passwort stimmt nicht.")
        // A refused login must leave u-anna with no player mapping at all.
        assertFalse(server.players.containsKey("u-anna"))
    }

    @Test
    fun tickAndRelapseInTheWeek() {
        playing()
        val app = openGame()
        app.shows("Diese Woche")
        app.does("tap ${cell("Sport")}")
        // One Sport tick gives 10 points in this week's total.
        app.shows("🦁 Euer Löwe: 10 Punkte diese Woche")
        // The tick's gain over the own bubble, once.
        assertEquals(app.screen, 1, app.screen.split("+10").size - 1)
        // The first tap marks smoking done; the second tap on the same cell opens the choice where
        // a relapse is logged.
        app.does("tap ${cell("Nicht rauchen")}")
        until { flag("smoking", "done") }
        app.does("tap ${cell("Nicht rauchen")}", "tap Rückfall eintragen")
        until { flag("smoking", "relapse") }
        // After the relapse the shown week total is 0, not the 10 from Sport.
        app.shows("🦁 Euer Löwe: 0 Punkte diese Woche")
    }

    @Test
    fun seeTodayTheWeekAndTheRace() {
        playing()
        // One done Sport row for today, so today reads 1 of 2 and the Sport detail reads 1 of 7.
        server.habitLog["p-u-anna"] = mutableListOf(FriendsServer.obj("habit_key" to JsonPrimitive("sport"), "date" to JsonPrimitive(today), "done" to JsonPrimitive(true)))
        withBen()
        val app = openGame()
        app.shows("☀️ Heute: 1 von 2 erledigt")
        app.shows("(Ben: 0 Punkte)")
        // Each player's bubble: their name and points, the avatar, and the points; Anna leads with the crown.
        assertTrue(app.screen, app.screen.contains("(Ben: 0 Punkte)\n[🐻] (disabled)\n0\n(Anna: 10 Punkte)\n[🌻] (disabled)\n👑\n10\n"))
        // The seeded done row shows up as a check mark.
        assertTrue(app.screen, app.screen.contains("✓"))
        app.does("tap 🏃 Sport")
        app.shows("Diese Woche: 1 von 7 geschafft.")
        // The game's help button opens its help sheet.
        app.does("tap OK", "tap Hilfe")
        app.shows("📖  So geht's")
    }

    @Test
    fun tickAndRelapseOnTheLionCard() {
        playing(signedIn = true)
        // signedIn = true puts a game session on the phone, and the lion card is reached from the
        // Plan tab instead of the game.
        val app = startSignedIn(server).also { it.does("tap Plan") }
        app.shows("🦁  Heute: 2 offen")
        // Abhaken is expected to tick sport, and ✗ Rückfall then logs the relapse on smoking,
        // leaving no habit open.
        app.does("tap 🦁  Heute: 2 offen", "tap Abhaken")
        until { flag("sport", "done") }
        app.does("tap ✗ Rückfall")
        until { flag("smoking", "relapse") }
        app.shows("🦁  Heute: alles erledigt")
        // The next one on this phone has never played: no card of Anna's.
        app.does("tap Apps", "tap ⚙ Einstellungen", "tap Abmelden", "tap Abmelden", "tap Mit Google anmelden")
        app.shows("Noch nichts los")
        assertFalse(app.screen, app.screen.contains("🦁"))
    }

    @Test
    fun snoozeTheLionCard() {
        playing(signedIn = true)
        val app = startSignedIn(server).also { it.does("tap Plan") }
        app.shows("🦁  Heute: 2 offen")
        app.does("tap ⋯", "tap 🌙  Bis morgen ausblenden")
        until { !app.screen.contains("🦁  Heute") }
        // Snoozing stores today.snooze in the lion preferences as a moment in the future.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("lion", Context.MODE_PRIVATE).getLong("today.snooze", 0) > System.currentTimeMillis())
    }

    @Test
    fun editTheHabits() {
        playing()
        val app = openGame()
        app.shows("📝  Habits bearbeiten")
        app.does("tap 📝  Habits bearbeiten")
        app.shows("📚 Lesen")
        // Adds Lesen, removes Sport and saves; the server list must become exactly smoking and
        // read.
        app.does("tap 📚 Lesen", "tap Sport entfernen", "tap Sichern")
        until { habitKeys().toSet() == setOf("smoking", "read") }
        app.shows("🦁 Euer Löwe")
    }

    @Test
    fun anExpiredSessionIsRefreshed() {
        // The access token has expired but the server knows its refresh token; the week must still
        // load with the habits.
        playing(signedIn = true, expired = true)
        val app = openGame()
        app.shows("Diese Woche")
        assertTrue(app.screen, app.screen.contains("🚭 Nicht rauchen"))
    }

    @Test
    fun aGoneGameAccountEndsTheSession() {
        playing(signedIn = true, expired = true, refreshable = false)
        // With no refresh token and no player mappings left, the app is expected to end the game
        // session and fall back to onboarding.
        server.players.clear()
        val app = openGame()
        app.shows("Hak ab. Deine Gruppe zieht einen Löwen gross.")
        assertFalse(SessionManager.isLoggedIn())
    }

    @Test
    fun aTickOfflineIsTakenBack() {
        playing()
        val app = openGame()
        app.shows("🏃 Sport")
        // Stopping the server before the tap makes the tick fail, so the screen must show a
        // warning and no check mark.
        server.stop()
        app.does("tap ${cell("Sport")}")
        app.shows("⚠️")
        assertFalse(app.screen, app.screen.contains("✓"))
    }

    @Test
    fun anAmountIsEnteredWithItsTick() {
        // Lesen has has_quantity true and a unit, so its tick asks for an amount, and Eintragen
        // stays disabled until one is set.
        playing(habit(103, "read", "Lesen", "📚", "has_quantity" to true, "unit" to "Seiten"), signedIn = true)
        val app = startSignedIn(server).also { it.does("tap Plan") }
        app.shows("🦁  Heute: 3 offen")
        app.does("tap 🦁  Heute: 3 offen")
        assertTrue(app.screen, app.screen.contains("[Eintragen] (disabled)"))
        // Two + taps set the amount to 2, which is stored as value 2.0 on today's read row.
        app.does("tap +", "tap +", "tap Eintragen")
        until { flag("read", "done") }
        assertEquals(2.0, logOf("read")!!["value"]!!.jsonPrimitive.content.toDouble(), 0.0)
    }
}
