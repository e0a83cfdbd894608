/*
 * Exercises the Apps tab, the per-app help guides and tips, the first-run intro, the rating
 * prompt, feature feedback and bug reports through MainActivity under Robolectric against a
 * FriendsServer. Checks go through the screen dump, the shared preferences and the server maps.
 * start records each activity's decor view in shown so tearDown can dispose its Compose content,
 * and started also gets past the intro. Preferences persist across starts within one test, and the
 * once-only tests rely on that by calling start a second time. tearDown resets ClipStore's back
 * stack and current tab, which are shared singletons.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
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
import java.io.File
import java.time.Duration

/** The apps tab, help, intro, rating, feedback and bug reports through the screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class HelpTest {
    /**
     * A new server for each test instance, stopped in tearDown.
     */
    private val server = FriendsServer(File("stubs/server/seed.json")).start()

    /**
     * Decor views of every activity started in this test, kept so that their compositions can be
     * disposed in tearDown.
     */
    private val shown = ArrayList<View>()

    @After
    fun tearDown() {
        // An earlier test's screen would still show the guides (they follow the shared back stack).
        fun dispose(v: View) { if (v is AbstractComposeView) v.disposeComposition(); if (v is ViewGroup) for (i in 0 until v.childCount) dispose(v.getChildAt(i)) }
        // Walks each recorded view tree recursively and disposes every AbstractComposeView in it
        // before the server goes down.
        shown.forEach(::dispose)
        server.stop()
        ClipStore.backStack.clear()
        // The tab is shared state too, so it is set back to plan for the next test.
        ClipStore.currentTab.value = "plan"
    }

    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)
    /**
     * Null for a missing key; a JSON null gives its content text instead.
     */
    private fun JsonObject.str(key: String) = get(key)?.jsonPrimitive?.content
    /** Past the first-run intro ("Überspringen" goes to its last page). */
    private fun start() = startSignedIn(server).also { shown.add(it.get().window.decorView) }
    /**
     * Tests about the intro itself use start instead, so the intro is still showing there.
     */
    private fun started() = start().also { it.does("tap Überspringen", "tap Los geht's") }
    /** Lets the 400 ms before an app's first tip pass. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun theAppsTabShowsBadgesAndOpensEachApp() {
        val app = started()
        app.does("tap Apps")
        // The Einkauf card carries a badge of 1 from the seed data, rendered right after its
        // label.
        assertTrue(app.screen, app.screen.contains("[🛒 Einkauf] (+long-press)\n1\n"))
        // Opens each card in turn; clearing the back stack goes back before the next tap, and
        // reading screen dumps the view again so the next card can be found.
        for (card in listOf("👥 Gruppen", "📸 Fotos", "💸 Ausgaben", "🛒 Einkauf", "🎬 Reels", "🎮 Habit-Game", "💚 Check-in")) {
            app.does("tap $card")
            ClipStore.backStack.clear()
            app.screen
        }
    }

    @Test
    fun holdingAnAppCardOpensItsHelpWhichPagesThroughAndIsMarkedSeen() {
        val app = started()
        app.does("tap Apps", "hold 🎬 Reels")
        // Holding a card opens its help on the first page, where Überspringen is still enabled.
        assertTrue(app.screen, app.screen.contains("Worum es geht") && app.screen.contains("[Überspringen]"))
        app.does("tap Weiter", "tap Weiter", "tap Weiter")
        // Three Weiter taps reach the last page, where Überspringen is disabled.
        assertTrue(app.screen, app.screen.contains("Was gelesen wird") && app.screen.contains("[Überspringen] (disabled)"))
        app.does("tap Verstanden")
        assertFalse(app.screen, app.screen.contains("Was gelesen wird"))
        // Finishing the guide sets seen.clips in the guide preferences.
        assertTrue(prefs("guide").getBoolean("seen.clips", false))
    }

    @Test
    fun anAppsTipShowsOnlyOnItsFirstOpening() {
        val app = started()
        app.does("tap Apps", "tap 🛒 Einkauf")
        // Idles the main looper past the tip delay; without this the tip would not be on screen
        // yet.
        later()
        assertTrue(app.screen, app.screen.contains("Eine Liste je Gruppe"))
        app.does("tap Überspringen", "back")
        app.does("tap 🛒 Einkauf")
        later()
        // After being skipped once, the tip stays away on the second opening even after the delay.
        assertFalse(app.screen, app.screen.contains("Eine Liste je Gruppe"))
    }

    @Test
    fun theIntroShowsOnceOnAFreshInstall() {
        val app = start()
        // A fresh install shows the intro, and at the same time no rating prompt.
        assertTrue(app.screen, app.screen.contains("🗓️ Plan\nWas in deinen Gruppen ansteht"))
        assertFalse(app.screen, app.screen.contains("Gefällt dir die App?"))
        app.does("tap Weiter", "tap Weiter", "tap Los geht's")
        assertFalse(app.screen, app.screen.contains("Was in deinen Gruppen ansteht"))
        // A second start in the same test must show neither the intro text nor its last button.
        val again = start()
        assertFalse(again.screen, again.screen.contains("Was in deinen Gruppen ansteht") || again.screen.contains("Los geht's"))
    }

    @Test
    fun theRatingPromptWhenDueSendsStarsAndANote() {
        // first is set eight days back, 8 × 86,400,000 = 691,200,000 ms, which makes the prompt
        // due.
        prefs("rating").edit().putLong("first", System.currentTimeMillis() - 8 * 86_400_000L).commit()
        val app = started()
        // Senden stays disabled until stars are chosen.
        assertTrue(app.screen, app.screen.contains("Gefällt dir die App?") && app.screen.contains("[Senden] (disabled)"))
        app.does("tap 4 Sterne", "type Was fehlt, was nervt? = Mehr Farben", "tap Senden")
        // The rating is stored under the user id, and stars read back as the text 4.
        until { server.ratings["u-anna"] != null }
        assertEquals("4", server.ratings["u-anna"]!!.str("stars"))
        assertEquals("Mehr Farben", server.ratings["u-anna"]!!.str("note"))
        until { !app.screen.contains("Gefällt dir die App?") }
    }

    @Test
    fun theRatingPromptPutOffComesAWeekLater() {
        prefs("rating").edit().putLong("first", System.currentTimeMillis() - 8 * 86_400_000L).commit()
        val app = started()
        // Später counts one put-off in later and hides the prompt; a restart right after must not
        // show it, and nothing is sent.
        app.does("tap Später")
        assertFalse(app.screen, app.screen.contains("Gefällt dir die App?"))
        assertEquals(1, prefs("rating").getInt("later", 0))
        val again = start()
        assertFalse(again.screen, again.screen.contains("Gefällt dir die App?"))
        assertTrue(server.ratings.isEmpty())
    }

    @Test
    fun aFeaturesFeedbackPanelShowsTheReviewsAndSendsOne() {
        server.users["u-ben"] = FriendsServer.obj("id" to JsonPrimitive("u-ben"), "name" to JsonPrimitive("Ben"))
        // One 2-star review of shopping by u-ben, so the panel shows an average of 2.0 over 1
        // review.
        server.feedback["shopping"] = linkedMapOf("u-ben" to FriendsServer.obj("stars" to JsonPrimitive(2), "note" to JsonPrimitive("Zu wenig Platz")))
        val app = started()
        app.does("tap Apps", "tap 🛒 Einkauf", "tap Hilfe")
        until { app.screen.contains("Zu wenig Platz") }
        assertTrue(app.screen, app.screen.contains("⌀ 2.0 (1)"))
        app.does("tap 4 Sterne", "type Was fehlt, was nervt? = Mehr Platz", "tap Bewertung senden")
        // u-anna's own review lands in feedback under shopping, keyed by her user id next to
        // u-ben's.
        until { server.feedback["shopping"]!!["u-anna"] != null }
        assertEquals("Mehr Platz", server.feedback["shopping"]!!["u-anna"]!!.str("note"))
        until { app.screen.contains("[✓ Gesendet] (disabled)") }
    }

    @Test
    fun aBugReportWithItsScreenshot() {
        val app = started()
        // A report sent from Einkauf's help is stored with kind bug and one screenshot.
        app.does("tap Apps", "tap 🛒 Einkauf", "tap Hilfe", "tap 🐞 Melden", "type Was ist passiert? = Liste leer nach Start", "tap Senden")
        until { server.bugs.isNotEmpty() }
        val bug = server.bugs.values.single()
        assertEquals("Liste leer nach Start", bug.str("text"))
        assertEquals("bug", bug.str("kind"))
        assertEquals(1, bug["shots"]!!.jsonArray.size)
        until { !app.screen.contains("🐞 Fehler melden") }
    }

    @Test
    fun anEmptyIdeaWithoutScreenshotIsRefused() {
        val app = started()
        // Switching to Idee and tapping Screenshot mitsenden must send the idea without shots;
        // with no text yet, Senden stays disabled.
        app.does("tap Apps", "tap 🛒 Einkauf", "tap Hilfe", "tap 🐞 Melden", "tap 💡 Idee", "tap Screenshot mitsenden")
        assertTrue(app.screen, app.screen.contains("[Senden] (disabled)"))
        app.does("type Was ist passiert? = Dunkles Design", "tap Senden")
        until { server.bugs.isNotEmpty() }
        val idea = server.bugs.values.single()
        assertEquals("idea", idea.str("kind"))
        assertTrue(idea["shots"]?.jsonArray.isNullOrEmpty())
    }
}
