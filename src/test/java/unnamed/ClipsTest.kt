/*
 * Drives the clips and shopping screens through text commands and then checks two things: the
 * rendered screen text, and the JSON maps held by a FriendsServer started from seed.json. Some
 * tests first put records straight into the server maps. Each test then signs in with
 * startSignedIn, opens a card under Apps and issues commands through does. Results that must reach
 * the server are checked inside until blocks, while plain assertions cover what the screen shows
 * right after a command. ClipStore and ShareInbox keep their values across tests, so tearDown puts
 * them back to their starting values after stopping the server.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import net.landanix.friends.FriendsApp
import net.landanix.friends.does
import net.landanix.friends.screen
import net.landanix.friends.startSignedIn
import net.landanix.friends.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FriendsServer
import java.io.File

/** Clips, shared links and the shopping list through the screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class ClipsTest {
    /**
     * JUnit 4 creates a new instance for every test method, so each test gets its own server and
     * freshly seeded maps, and edits made by one test never reach another.
     */
    private val server = FriendsServer(File("stubs/server/seed.json")).start()

    @After
    fun tearDown() {
        server.stop()
        // Without these resets, a screen left on the back stack, a tab other than "plan" or a
        // pending shared text would change where the next test starts.
        ClipStore.backStack.clear()
        ClipStore.currentTab.value = "plan"
        ShareInbox.sharedText.value = null
    }

    /**
     * A missing key gives null, but a JSON null value gives the text "null" and a boolean gives
     * "true" or "false". That is why the checked state is compared with the string "true".
     */
    private fun JsonObject.str(key: String) = get(key)?.jsonPrimitive?.content
    /**
     * Returns the first matching entry, or null when none matches. Tests use the null case to wait
     * for a save or a removal.
     */
    private fun clipWithUrl(url: String) = server.clips.values.find { it.str("url") == url }
    private fun item(name: String) = server.shopping.values.find { it.str("name") == name }
    private fun openApp(card: String) = startSignedIn(server).also { it.does("tap Apps", "tap $card") }
    /**
     * Stores the clip before the app loads. Passing null for group stores JSON null in both
     * groupId and category, which makes a clip that belongs to no group.
     */
    private fun addClip(id: String, owner: String, title: String, group: String?) {
        server.clips[id] = FriendsServer.obj("id" to JsonPrimitive(id), "url" to JsonPrimitive("https://x.example/$id"), "owner" to JsonPrimitive(owner),
            "kind" to JsonPrimitive("idea"), "title" to JsonPrimitive(title), "groupId" to JsonPrimitive(group), "category" to JsonPrimitive(group))
    }

    @Test
    fun browseAndFilterClipsByGroup() {
        // A u-anna clip without a group: it must show in the unfiltered list and vanish once the
        // group chip is chosen.
        addClip("c-idee", "u-anna", "Nur für mich", null)
        val app = openApp("🎬 Reels")
        assertTrue(app.screen, app.screen.contains("Pasta al Pomodoro") && app.screen.contains("Nur für mich"))
        app.does("tap 🍻 Freunde")
        assertTrue(app.screen, app.screen.contains("Konzert im Park"))
        assertFalse(app.screen, app.screen.contains("Nur für mich"))
    }

    @Test
    fun saveALinkFromThePlusDialog() {
        val app = openApp("🎬 Reels")
        app.does("tap ＋", "type https://… = nur ein Satz")
        // Text without an https link must both show the hint and leave the save button disabled.
        assertTrue(app.screen, app.screen.contains("Nur Texte mit einem https-Link lassen sich merken.") && app.screen.contains("[Merken] (disabled)"))
        app.does("type nur ein Satz = Guck mal https://video.example/reel/1", "tap Merken")
        // The server must hold the clip first. After that, the list must show the URL and the
        // "Link merken" dialog must be gone.
        until { clipWithUrl("https://video.example/reel/1") != null }
        until { app.screen.contains("https://video.example/reel/1") && !app.screen.contains("Link merken") }
    }

    @Test
    fun saveALinkSharedFromAnotherApp() {
        // With Reels open: the Reels screen that the share opens on top starts fresh.
        val app = openApp("🎬 Reels")
        app.does("share Schau mal https://video.example/reel/2 !", "tap Merken")
        // After the share and one tap on Merken, the "Link merken" dialog is still open with the
        // URL. Only the second tap stores the clip.
        assertTrue(app.screen, app.screen.contains("Link merken") && app.screen.contains("https://video.example/reel/2"))
        app.does("tap Merken")
        until { clipWithUrl("https://video.example/reel/2") != null }
        // Saving must also clear the pending shared text.
        assertNull(ShareInbox.sharedText.value)
    }

    @Test
    fun sharedTextWithoutALinkIsNotKept() {
        val app = startSignedIn(server)
        app.does("share Bis morgen!")
        assertTrue(app.screen, app.screen.contains("Nur Texte mit einem https-Link lassen sich merken."))
        assertFalse(app.screen, app.screen.contains("[Merken]"))
        app.does("tap Schliessen")
        assertNull(ShareInbox.sharedText.value)
        // The clip count must still equal the seeded number, 2, so the rejected text stored
        // nothing.
        assertEquals(2, server.clips.size)
    }

    @Test
    fun turnAClipIntoAnEventDraft() {
        val app = openApp("🎬 Reels")
        app.does("tap Konzert im Park", "tap 🗓️  Termin daraus machen")
        // The draft editor is filled from the clip: its title becomes the event title and its text
        // the note.
        assertTrue(app.screen, app.screen.contains("<Titel: Konzert im Park>") && app.screen.contains("<Notiz: Open Air, Eintritt frei.>"))
    }

    @Test
    fun putARecipesIngredientsOnTheShoppingList() {
        val app = openApp("🎬 Reels")
        app.does("tap Pasta al Pomodoro")
        // The recipe detail lists ingredients with and without a quantity, for example "500 g
        // Spaghetti" and plain "Basilikum".
        assertTrue(app.screen, app.screen.contains("•  500 g Spaghetti") && app.screen.contains("•  Basilikum"))
        app.does("tap 🧺  Zutaten auf die Liste von Freunde")
        until { item("Basilikum") != null && item("Spaghetti") != null }
        // After the recipe is added, Tomaten must read "800 g", and new items carry the group id
        // of the button's group.
        assertEquals("800 g", item("Tomaten")!!.str("quantity"))
        assertEquals("g-freunde", item("Spaghetti")!!.str("groupId"))
    }

    @Test
    fun onlyTheOwnerDeletesAClip() {
        // A clip owned by u-ben in the shared group, so the signed-in user sees it but is not its
        // owner.
        addClip("c-ben", "u-ben", "Von Ben", "g-freunde")
        val app = openApp("🎬 Reels")
        app.does("tap Von Ben")
        // The delete button is missing for another member's clip. It does appear on the seeded
        // "Konzert im Park" clip, whose id is c-konzert.
        assertFalse(app.screen, app.screen.contains("[Löschen]"))
        app.does("tap Schließen", "tap Konzert im Park", "tap Löschen")
        until { "c-konzert" !in server.clips }
        until { !app.screen.contains("Konzert im Park") }
    }

    @Test
    fun addCheckChangeAndRemoveShoppingItems() {
        val app = openApp("🛒 Einkauf")
        app.does("type Was fehlt? = Eier", "tap Hinzufügen")
        until { item("Eier") != null }
        // Each added item gets an emoji picked from its name, checked here for two names.
        assertEquals("🥚", item("Eier")!!.str("emoji"))
        app.does("type Was fehlt? = Reis", "tap Hinzufügen")
        until { item("Reis") != null }
        assertEquals("🍚", item("Reis")!!.str("emoji"))
        app.does("tap 🥛  Milch")
        until { item("Milch")!!.str("checked") == "true" }
        // A checked item moves below the "Zuletzt gekauft" heading and is shown ticked.
        assertTrue(app.screen, app.screen.contains("Zuletzt gekauft\n[✓ 🥛  Milch]"))
        // A long press opens the item dialog, where the quantity is edited and later the item
        // removed.
        app.does("hold Eier", "type Menge = 10", "tap Speichern")
        until { item("Eier")!!.str("quantity") == "10" }
        assertTrue(app.screen, app.screen.contains("[🥚  Eier · 10]"))
        app.does("hold Eier", "tap Entfernen")
        until { item("Eier") == null }
        assertFalse(app.screen, app.screen.contains("Eier"))
    }

    @Test
    fun goingShoppingTellsTheGroup() {
        val app = openApp("🛒 Einkauf")
        app.does("tap 📣 Ich geh einkaufen")
        until { server.shoppingPings.isNotEmpty() }
        // single() also fails if more than one ping arrived, so exactly one notice goes to the
        // group.
        assertEquals("g-freunde", server.shoppingPings.single().str("groupId"))
        assertTrue(app.screen, app.screen.contains("[✓ Ich geh einkaufen]"))
    }

    @Test
    fun aShoppingItemTheServerRefusesShowsTheError() {
        val app = openApp("🛒 Einkauf")
        // Stopping the server before the add makes the request fail, and the screen must then show
        // the warning sign.
        server.stop()
        app.does("type Was fehlt? = Brot", "tap Hinzufügen")
        until { app.screen.contains("⚠️") }
    }
}
