/*
 * Drives the signed-in app under Robolectric through settings, the calendar tab and account
 * actions, against a FriendsServer loaded from a seed file. Each test starts MainActivity with
 * startSignedIn and feeds scripted steps to does ("tap", "type label = text", "allow", "deny",
 * "back"). It then checks either the server's in-memory maps (users, events, busy, free, bugs,
 * devices, groups) or the rendered screen text. DeviceCalendar acts as the system calendar
 * provider. ClipStore is static, so tearDown resets it for the next test.
 */
package unnamed

import android.app.Activity
import android.provider.CalendarContract
import android.content.Intent
import device.DeviceCalendar
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.FriendsServer
import server.FriendsServer.Companion.merge
import server.FriendsServer.Companion.obj
import java.io.File

/** Settings, the calendar tab and the account through the screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class SettingsCalendarTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own started server
     * with fresh seed data.
     */
    private val server = FriendsServer(File("stubs/server/seed.json")).start()
    /**
     * Fixed once per test; day strings built from it are joined with "T18:00:00Z" to form ISO
     * instants, so they are plain dates.
     */
    private val today = DateUtils.today()

    init {
        // The tables are reached statically and outlive a test, so rows added by an earlier test
        // are dropped before the provider is registered again.
        DeviceCalendar.tables.clear()
        // Registers DeviceCalendar under CalendarContract.AUTHORITY so the app's calendar queries
        // and inserts land in its tables.
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
    }

    @After
    fun tearDown() {
        server.stop()
        // ClipStore's back stack and tab are static; without this reset the next test would start
        // on whatever screen this one left.
        ClipStore.backStack.clear()
        ClipStore.currentTab.value = "plan"
    }

    /**
     * Polls with until; on a timeout the new AssertionError carries the screen dump as its
     * message, so the failure shows what was visible.
     */
    private fun ActivityController<MainActivity>.waitFor(condition: () -> Boolean) =
        try { until(condition) } catch (e: AssertionError) { throw AssertionError(screen) }

    private fun openSettings() = startSignedIn(server).apply { does("tap ⚙ Einstellungen") }

    /**
     * Reads the live record each time; it turns null once the account is deleted, which
     * deleteTheAccount waits for.
     */
    private fun anna() = server.users["u-anna"]

    @Test
    fun settingsOpenFromTheAppsTab() {
        val app = startSignedIn(server)
        app.does("tap Apps", "tap ⚙ Einstellungen")
        // The delete-account button only appears on the settings page, so finding it proves the
        // Apps route opened settings.
        assertTrue(app.screen, app.screen.contains("[🗑 Konto löschen]"))
    }

    @Test
    fun theLookSurvivesARestart() {
        openSettings().does("tap NACHT")
        assertEquals(ThemePreset.NACHT, ThemeColors.getTheme())
        // Overwrites the in-memory theme, so the NACHT seen after the restart can only come from
        // what was saved when it was chosen.
        ThemeColors.themeLazy.value = ThemePreset.PAPIER
        startSignedIn(server)
        assertEquals(ThemePreset.NACHT, ThemeColors.getTheme())
    }

    @Test
    fun shareBusyEveningsAndStop() {
        val app = openSettings()
        app.does("tap Mein Kalender im Tag")
        // Grants the calendar permission the toggle asks for; the share switch below is only
        // tapped after that.
        app.does("allow")
        app.does("tap Belegte Abende teilen")
        // Waits for both the flag and a busy entry for u-anna. Switching off below checks only the
        // flag.
        app.waitFor { anna()!!["syncEnabled"] == JsonPrimitive(true) && server.busy["u-anna"] != null }
        app.does("tap Belegte Abende teilen")
        app.waitFor { anna()!!["syncEnabled"] == JsonPrimitive(false) }
    }

    @Test
    fun linkTheGoogleAccount() {
        val app = openSettings()
        app.does("tap Google")
        app.waitFor { anna()!!["googleLinked"] == JsonPrimitive(true) }
        app.waitFor { app.screen.contains("[🔑 Google ✓]") }
    }

    @Test
    fun aFailedGoogleLinkIsShown() {
        val app = openSettings()
        // With the server down the link request fails; the error text and the still unlinked
        // button must both show.
        server.stop()
        app.does("tap Google")
        app.waitFor { app.screen.contains("Verknüpfen hat nicht geklappt.") && app.screen.contains("[🔑 Google Verknüpfen]") }
    }

    @Test
    fun unblockAUser() {
        server.users["u-bob"] = obj("id" to JsonPrimitive("u-bob"), "name" to JsonPrimitive("Bob"))
        // Bob exists and is blocked before the app starts, so the blocked list has an entry to
        // lift.
        server.users["u-anna"] = merge(anna()!!, obj("blockedUserIds" to JsonArray(listOf(JsonPrimitive("u-bob")))))
        val app = openSettings()
        app.does("tap Blockiert", "tap Aufheben")
        app.waitFor { (anna()!!["blockedUserIds"] as JsonArray).isEmpty() }
    }

    @Test
    fun openALegalLink() {
        val app = openSettings()
        app.does("tap Datenschutz")
        // Robolectric records started activities; the legal link must be a VIEW intent at
        // FriendsApi.base plus "datenschutz".
        val intent = shadowOf(app.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(FriendsApi.base + "datenschutz", intent.dataString)
    }

    @Test
    fun reportABugFromSettings() {
        val app = openSettings()
        app.does("tap Melden", "type Was ist passiert? = Schalter hängt", "tap Senden")
        app.waitFor { server.bugs.isNotEmpty() }
        // single() also asserts that exactly one bug report reached the server.
        assertEquals(JsonPrimitive("/settingsroute"), server.bugs.values.single()["route"])
    }

    @Test
    fun signOut() {
        // A copy taken before the app runs; signing in adds a device entry, so the first wait
        // expects a change.
        val phones = server.devices.toMap()
        val app = openSettings()
        app.waitFor { server.devices != phones }
        // The first tap opens the confirmation, the second confirms it.
        app.does("tap Abmelden", "tap Abmelden")
        // Sign-out must remove the device entry again, bringing the map back to the snapshot.
        app.waitFor { server.devices == phones }
        assertFalse(AccountController.isLoggedIn())
        assertTrue(app.screen, app.screen.contains("Gib den Code aus deiner Einladung ein."))
    }

    @Test
    fun deleteTheAccount() {
        val app = openSettings()
        // Cancelling the confirmation must leave the account on the server.
        app.does("tap Konto löschen", "tap Abbrechen")
        assertTrue(anna() != null)
        app.does("tap Konto löschen", "tap Löschen")
        app.waitFor { anna() == null }
        // Deletion must also take u-anna out of the group's member list.
        assertFalse(server.groups.getValue("g-freunde")["memberIds"].toString().contains("u-anna"))
        app.waitFor { app.screen.contains("Gib den Code aus deiner Einladung ein.") }
    }

    @Test
    fun aFailedDeleteIsShownAndKeepsTheSession() {
        val app = openSettings()
        server.stop()
        app.does("tap Konto löschen", "tap Löschen")
        // The warning sign appears while the session stays, because the delete never reached the
        // server.
        app.waitFor { app.screen.contains("⚠️") }
        assertTrue(AccountController.isLoggedIn())
    }

    @Test
    fun theCalendarTabShowsTheMonthAndADay() {
        val day = DateUtils.plusDays(today, 1)
        // Clones e-grillen as e-kino on the next day, 18:00 to 20:00 UTC, so only that day has an
        // entry.
        server.events["e-kino"] = merge(server.events.getValue("e-grillen"), obj("id" to JsonPrimitive("e-kino"),
            "title" to JsonPrimitive("Kino"), "startsAt" to JsonPrimitive(day + "T18:00:00Z"), "endsAt" to JsonPrimitive(day + "T20:00:00Z")))
        val app = startSignedIn(server)
        app.does("tap Kalender")
        // The tab opens on today, which has nothing planned.
        assertTrue(app.screen, app.screen.contains("Nichts geplant"))
        app.does("tap $day")
        assertTrue(app.screen, app.screen.contains("Kino"))
        app.does("tap 🌙 Abends frei?")
        // Marking the evening free posts an entry to server.free whose "day" equals the selected
        // date.
        app.waitFor { server.free.any { it["day"]!!.jsonPrimitive.content == day } }
        app.waitFor { app.screen.contains("🌙 Ich habe abends frei") }
        app.does("tap ›")
        // After › moves to the next month, a Heute button is offered to jump back.
        assertTrue(app.screen, app.screen.contains("[Heute]"))
        app.does("tap Heute")
        assertTrue(app.screen, app.screen.contains("Nichts geplant"))
    }

    @Test
    fun aDeniedCalendarPermissionLeavesTheDayViewOff() {
        val app = openSettings()
        app.does("tap Mein Kalender im Tag")
        app.does("deny")
        // The switch under the label stays unchecked ("[ ]") when the permission is denied.
        assertTrue(app.screen, app.screen.contains("Mein Kalender im Tag\n[ ]"))
    }

    @Test
    fun theDayViewShowsTheDeviceCalendar() {
        // 19 * 3,600,000 ms = 68,400,000 ms, so the event starts at 19:00 of today's start as
        // DateUtils reckons it.
        val start = DateUtils.startOfDay(today).toEpochMilli() + 19 * 3600_000L
        DeviceCalendar.add("Yoga", start, 7L)
        val app = openSettings()
        app.does("tap Mein Kalender im Tag")
        app.does("allow")
        app.does("back", "tap Kalender")
        app.waitFor { app.screen.contains("Yoga") }
    }

    @Test
    fun mirrorAcceptedEventsIntoTheDeviceCalendar() {
        // Anna also said yes to Ben's film night.
        server.events["e-kino"] = merge(server.events.getValue("e-grillen"), obj("id" to JsonPrimitive("e-kino"), "title" to JsonPrimitive("Kino"),
            "emoji" to JsonPrimitive("🎬"), "createdBy" to JsonPrimitive("u-ben")))
        val app = openSettings()
        app.does("tap Mein Kalender im Tag")
        app.does("allow")
        app.does("tap Zusagen in meinen Kalender")
        app.does("allow")
        // Mirrored rows are titled emoji, space, title, as the expected sets show.
        val mirrored = { DeviceCalendar.tables["events"].orEmpty().map { it["title"] } }
        app.waitFor { mirrored().toSet() == setOf("🔥 Grillen am See", "🎬 Kino") }
        // An edit changes the mirrored row; "Kann nicht" takes it out.
        app.does("back", "tap Grillen am See", "tap ✎ Bearbeiten", "type Titel = Grillen am Fluss", "tap Speichern")
        // An edit rewrites the existing row instead of adding a second one.
        app.waitFor { mirrored().toSet() == setOf("🔥 Grillen am Fluss", "🎬 Kino") }
        app.does("back", "tap Kann nicht ✕")
        // List equality also proves that exactly one row is left.
        app.waitFor { mirrored() == listOf("🔥 Grillen am Fluss") }
    }
    @Test
    fun publishADeviceCalendarIntoAGroupAndStop() {
        val start = DateUtils.startOfDay(DateUtils.plusDays(today, 1)).toEpochMilli() + 19 * 3600_000L
        // One device calendar with id 7, the same id the Yoga event is added under; it is listed
        // as "Privat (anna)".
        DeviceCalendar.tables["calendars"] = mutableListOf(mapOf("_id" to 7L, "calendar_displayName" to "Privat", "account_name" to "anna"))
        DeviceCalendar.add("Yoga", start, 7L)
        val app = openSettings()
        app.does("tap Mein Kalender im Tag")
        app.does("allow")
        app.does("tap Kalender spiegeln")
        app.does("tap Privat (anna)")
        app.does("tap Freunde")
        app.does("tap Spiegeln")
        app.waitFor { server.events.values.any { it["title"] == JsonPrimitive("Yoga") && it["groupIds"].toString().contains("g-freunde") } }
        // Mirroring stays off, so no calendar of the app's own is made.
        assertEquals(listOf("Privat"), DeviceCalendar.tables["calendars"]!!.map { it["calendar_displayName"] })
        app.does("tap Kalender spiegeln", "tap Beenden")
        // After Beenden no share calendar is set.
        assertEquals(null, CalendarMirror.currentShareCalendarId())
    }
}
