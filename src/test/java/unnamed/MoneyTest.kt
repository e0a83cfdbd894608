/*
 * Checks the money app's balances, expense form, split modes, receipt scanning, settling up and
 * deletion through MainActivity under Robolectric against a FriendsServer whose seed gains u-ben
 * as a member of g-freunde. Tests seed rows into server.expenses, open the money route through
 * ClipStore, fill the form with does and read back what the app posted. saved waits for exactly
 * one stored expense of 3000 cents. Receipt photos are built as bytes by receipt and handed over
 * through Device.pick. tearDown waits for AppCache's coroutine children to finish before stopping
 * the server and clearing the back stack.
 */
package unnamed

import device.Device
import kotlinx.coroutines.job
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FriendsServer
import server.FriendsServer.Companion.obj
import java.io.File

/** The money app through the screens, against the server stand-in; Ben shares Anna's group. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class MoneyTest {
    /**
     * u-ben joins the seeded group before any test runs, so every expense here splits between
     * u-anna and u-ben.
     */
    private val server = FriendsServer(File("stubs/server/seed.json")).start().apply {
        users["u-ben"] = obj("id" to json("u-ben"), "name" to json("Ben"), "emoji" to json("🐻"))
        groups["g-freunde"] = FriendsServer.merge(groups["g-freunde"]!!, obj("memberIds" to JsonArray(listOf(json("u-anna"), json("u-ben")))))
    }

    @After
    fun tearDown() {
        // A reload still running when the test ends would be dropped with the looper, and later loads would wait on it.
        until { AppCache.scope.coroutineContext.job.children.none() }
        server.stop()
        ClipStore.backStack.clear()
    }

    private fun json(text: String) = JsonPrimitive(text)
    /**
     * contentOrNull turns a JSON null into null, which lets the settlement check compare a missing
     * group as null.
     */
    private fun JsonObject.str(key: String) = get(key)?.jsonPrimitive?.contentOrNull
    /**
     * Maps each row of a list such as shares to a (memberId, value) pair in list order; the !!
     * fails when the list is absent.
     */
    private fun JsonObject.pairs(list: String, value: String) =
        get(list)!!.jsonArray.map { it.jsonObject.str("memberId") to it.jsonObject.str(value) }

    /**
     * Seeds an expense dated today and split between both members; a null groupId is written as
     * JSON null, for an expense outside any group.
     */
    private fun expense(id: String, title: String, cents: Int, paidBy: String, groupId: String? = "g-freunde") {
        server.expenses[id] = obj("id" to json(id), "title" to json(title), "amountCents" to JsonPrimitive(cents), "paidBy" to json(paidBy), "createdBy" to json(paidBy),
            "groupId" to JsonPrimitive(groupId), "spentOn" to json(DateUtils.today()), "memberIds" to JsonArray(listOf(json("u-anna"), json("u-ben"))))
    }

    /**
     * Opens the money route directly and waits for the add button, so callers start on a loaded
     * money screen.
     */
    private fun openMoney() = startSignedIn(server).also {
        ClipStore.open(ScreenRoute("money"))
        until { it.screen.contains("＋ Ausgabe") }
    }

    /** Opens the money app, the form, and types a description and an amount. */
    private fun newExpense(vararg lines: String) = openMoney().apply {
        // Each form built here has Pizza and 30 €, which saved then checks as 3000 cents.
        does("tap ＋ Ausgabe", "type Wofür? = Pizza", "type Betrag € = 30", *lines)
    }

    private fun saved(): JsonObject {
        until { server.expenses.isNotEmpty() }
        // single fails if more than one expense was stored; amountCents is read as text content
        // and parsed.
        return server.expenses.values.single().also { assertEquals(3000, it.str("amountCents")!!.toInt()) }
    }

    @Test
    fun balancesPerFriendAndPerGroupAndRecentExpenses() {
        expense("x1", "Kino", 2000, "u-ben")
        val app = openMoney()
        // u-ben paid 2000 cents split two ways, so u-anna owes him 1000: 10,00 €.
        until { app.screen.contains("Ben schuldest du 10,00 €") }
        app.does("tap Aktivität")
        assertTrue(app.screen, app.screen.contains("Kino Ben hat bezahlt"))
        app.does("tap Gruppen", "tap 🍻 Freunde schuldest du 10,00 €")
        assertTrue(app.screen, app.screen.contains("Ausgaben · Freunde"))
    }

    @Test
    fun addAnExpenseSplitEqually() {
        val app = newExpense("tap Speichern")
        assertEquals(listOf("u-anna", "u-ben"), saved()["memberIds"]!!.jsonArray.map { it.jsonPrimitive.content })
        // u-anna paid 3000 cents split equally, so u-ben owes her 1500: 15,00 €.
        until { app.screen.contains("Ben bekommst du 15,00 €") }
    }

    @Test
    fun aSplitByAmountsMustAddUp() {
        // The first field labelled 0 € takes 10, which leaves 30 − 10 = 20,00 € missing and keeps
        // Speichern disabled.
        val app = newExpense("tap Beträge", "type 0 € = 10")
        assertTrue(app.screen, app.screen.contains("Es fehlen noch 20,00 €.") && app.screen.contains("[Speichern] (disabled)"))
        // The next type hits the remaining field still labelled 0 €, which completes the 30 €.
        app.does("type 0 € = 20", "tap Speichern")
        // Amount splits are stored as cents per member in shares.
        assertEquals(listOf("u-anna" to "1000", "u-ben" to "2000"), saved().pairs("shares", "cents"))
    }

    @Test
    fun aSplitByPercentMustMakeAHundred() {
        val app = newExpense("tap Prozent", "type 0 % = 25")
        // 25 % leaves 100 − 25 = 75 % to go, so saving is blocked.
        assertTrue(app.screen, app.screen.contains("Es fehlen noch 75 %.") && app.screen.contains("[Speichern] (disabled)"))
        app.does("type 0 % = 75", "tap Speichern")
        assertEquals(listOf("u-anna" to "25", "u-ben" to "75"), saved().pairs("weights", "weight"))
        // u-ben's 75 % of 30 € is 22,50 €, which he owes u-anna.
        until { app.screen.contains("Ben bekommst du 22,50 €") }
    }

    @Test
    fun aSplitByParts() {
        newExpense("tap Anteile", "type 0 Teile = 1", "type 0 Teile = 2", "tap Speichern")
        // Parts 1 and 2 are stored as weights, without being turned into cents.
        assertEquals(listOf("u-anna" to "1", "u-ben" to "2"), saved().pairs("weights", "weight"))
    }

    @Test
    fun anExpenseWithoutAmountIsRefused() {
        val app = openMoney()
        app.does("tap ＋ Ausgabe", "type Wofür? = Pizza")
        // A description alone is not enough; Speichern needs an amount too.
        assertTrue(app.screen, app.screen.contains("[Speichern] (disabled)"))
    }

    /** A receipt photo whose comment segment carries [lines], as the server's reader stand-in reads it. */
    private fun receipt(vararg lines: String): ByteArray {
        // The lines are joined with newlines.
        val text = lines.joinToString("\n").toByteArray()
        // The length goes into a single byte as the text size plus 2 via toByte, so it is exact
        // only up to 253 bytes of text.
        return byteArrayOf(-1, -40, -1, -2, 0, (text.size + 2).toByte()) + text + byteArrayOf(-1, -39)
    }

    /** Scans from the camera or gallery stand-in: hands the photo over as the started activity's result. */
    private fun scan(source: String, vararg lines: String) = openMoney().apply {
        does("tap ＋ Ausgabe", "tap Scannen", "tap $source")
        // The test fails unless Device.pick returns true for handing over the photo.
        assertTrue(Device.pick(this, receipt(*lines)))
    }

    @Test
    fun anExpenseFromAReceiptPhoto() {
        val app = scan("📷 Kamera", "Bäckerei", "Brot 2,50", "Käse 4,00")
        // The two priced lines become items, and the line without a price, Bäckerei, becomes the
        // title.
        until { app.screen.contains("2 Posten vom Kassenzettel") }
        app.does("tap Speichern")
        until { server.expenses.isNotEmpty() }
        val saved = server.expenses.values.single()
        assertEquals("Bäckerei", saved.str("title"))
        assertEquals(listOf("Brot", "Käse"), saved["items"]!!.jsonArray.map { it.jsonObject.str("title") })
    }

    @Test
    fun aReceiptWithoutPricesSaysSo() {
        val app = scan("🖼 Mediathek", "Kiosk")
        // A single line with no price yields no items, and this message shows.
        until { app.screen.contains("Auf dem Kassenzettel waren keine Posten zu lesen.") }
    }

    @Test
    fun aFailedSaveStaysOnTheFormWithTheError() {
        val app = newExpense()
        // Stopping the server makes the save fail; the form must stay open with its typed text and
        // a warning.
        server.stop()
        app.does("tap Speichern")
        assertTrue(app.screen, app.screen.contains("⚠️") && app.screen.contains("Wofür?: Pizza"))
    }

    @Test
    fun settleUpWithSomeone() {
        // u-ben paid 2000 in the group and 800 outside any, so u-anna owes 1000 + 400 = 1400
        // cents, shown as 14,00 €.
        expense("x1", "Kino", 2000, "u-ben")
        expense("x2", "Bahn", 800, "u-ben", groupId = null)
        val app = openMoney()
        app.does("tap Gruppen")
        assertTrue(app.screen, app.screen.contains("Ohne Gruppe"))
        app.does("tap Freunde", "tap Ben schuldest du 14,00 €", "tap Begleichen")
        // Begleichen is expected to add two settlements, one per group, bringing the count to 4.
        until { server.expenses.size == 4 }
        // drop(2) skips the two seeded expenses, and each remaining row is reduced to kind, payer,
        // cents and group.
        val settlements = server.expenses.values.drop(2).map { listOf(it.str("kind"), it.str("paidBy"), it.str("amountCents"), it.str("groupId")) }
        assertEquals(listOf(listOf("settlement", "u-anna", "1000", "g-freunde"), listOf("settlement", "u-anna", "400", null)), settlements)
        until { app.screen.contains("Alles ausgeglichen.") }
    }

    @Test
    fun deleteOnesOwnExpenseButNotAnothers() {
        expense("x1", "Kino", 2000, "u-ben")
        expense("x2", "Pizza", 3000, "u-anna")
        val app = openMoney()
        app.does("tap Aktivität")
        // u-ben's Kino row is disabled for u-anna, while her own Pizza opens and can be deleted.
        assertTrue(app.screen, app.screen.lines().single { "Kino" in it }.endsWith("(disabled)"))
        app.does("tap Pizza")
        app.does("tap Löschen")
        until { server.expenses.keys == setOf("x1") }
    }
}
