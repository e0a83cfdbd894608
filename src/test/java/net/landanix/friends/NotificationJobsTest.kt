/*
 * Checks the background parts of the app: the check-in and photo reminder alarms and their
 * notifications, PushService handling of messages and new tokens, and an invite code redeemed by
 * AnswerTask. It runs on a plain Application, so FriendsApp startup does not run and each test
 * wires up what it needs by hand. setUp starts a seeded FriendsServer and points Device at it. It
 * also gives Prefs the account preferences with a token issued for u-anna, and installs a Syncer
 * as AppCache.syncJob. Alarms and notifications are read back through Robolectric shadows, and
 * work finished on other threads is awaited by idling the main looper in a loop.
 */
package net.landanix.friends

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessagingService
import device.Device
import java.io.File
import java.time.Instant
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FriendsServer
import unnamed.AnswerTask
import unnamed.AppCache
import unnamed.CheckinRepository
import unnamed.DateUtils
import unnamed.Prefs
import unnamed.Syncer

/**
 * The reminders (alarm, notification, answer), push messages and tokens, and an invite link
 * redeemed while signed in, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Getters, so each use takes a fresh shadow of the system service.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private lateinit var server: FriendsServer

    @Before
    fun setUp() {
        server = FriendsServer(File("stubs/server/seed.json")).start()
        Device.pointAt(server)
        // Prefs.prefs is set before putString so that the token lands in the account preferences.
        Prefs.prefs = app.getSharedPreferences("account", Context.MODE_PRIVATE)
        Prefs.putString("token", server.issueToken("u-anna"))
        AppCache.syncJob = Syncer(app, 23)
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper until the condition holds (the network calls run on the IO dispatcher). */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Unlike until, this fails with an IllegalStateException from check after 10 s, and it
            // sleeps 10 ms between idles.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Null when the extra is missing, so a missing title fails the equality check instead of
     * throwing.
     */
    private fun text(n: Notification, key: String) = n.extras.getCharSequence(key)?.toString()

    /**
     * single fails if no alarm or several alarms target the receiver; an alarm is matched by the
     * component class of its PendingIntent's saved intent.
     */
    private fun alarmFor(receiver: Class<*>) =
        alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    private fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds PushService, runs onCreate, then delivers the intent as one start command with flags
     * 0 and start id 1.
     */
    private fun push(intent: Intent) = Robolectric.buildService(PushService::class.java, intent).create().startCommand(0, 1)

    @Test
    fun homeLoadSchedulesTheCheckinReminderWhichPostsTheAnswers() {
        // The check-in's remind time is set on the server first, so the home load that follows has
        // a time to schedule.
        runBlocking { CheckinRepository.request("api/checkin", "PUT", buildJsonObject { put("remindAt", "08:30") }) }
        runBlocking { AppCache.fetchHome() }
        val alarm = alarmFor(CheckinReceiver::class.java)
        // The alarm repeats daily, and its trigger, read in DateUtils.zone, must fall at exactly
        // 08:30 local time.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        assertEquals("08:30", Instant.ofEpochMilli(alarm.triggerAtMs).atZone(DateUtils.zone).toLocalTime().toString())

        alarms.fireAlarm(alarm)
        // fireAlarm sends the PendingIntent, and idling runs the receiver, so notification 7100
        // exists afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        val n = notifications.getNotification(7100)
        assertEquals("Geht's dir gut?", text(n, Notification.EXTRA_TITLE))
        assertEquals(listOf("Gut", "Geht so", "Hilfe"), n.actions.map { it.title.toString() })
        // The ongoing flag keeps the notification from being swiped away; it disappears only once
        // an answer is tapped, as the next test checks.
        assertTrue(n.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals("checkin", shadowOf(n.contentIntent).savedIntent.getStringExtra("open"))
    }

    @Test
    fun answersTappedInTheNotificationReachTheServer() {
        // Each round posts the notification by a direct broadcast and taps one action. It then
        // expects the notification gone and the mood stored on the server under today's date.
        for ((label, mood) in listOf("Gut" to "gut", "Geht so" to "geht_so")) {
            broadcast(Intent(app, CheckinReceiver::class.java))
            notifications.getNotification(7100).actions.single { it.title == label }.actionIntent.send()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(notifications.getNotification(7100))
            // Matched as text against the server's stored check-in, since the answer is posted off
            // the main thread.
            await { server.checkins["u-anna"].toString().contains("{\"date\":\"${DateUtils.today()}\",\"mood\":\"$mood\"") }
        }
    }

    @Test
    fun photoReminderNamesTheAttendedEventAndOpensPhotos() {
        runBlocking { AppCache.fetchHome() }
        val alarm = alarmFor(PhotoReminderReceiver::class.java)
        // Anna said yes to the seed's barbecue on 2030-06-20: the reminder comes the next morning.
        assertEquals("2030-06-21T10:00", Instant.ofEpochMilli(alarm.triggerAtMs).atZone(DateUtils.zone).toLocalDateTime().toString())
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        val named = notifications.getNotification(7300)
        assertEquals("Leg deine Bilder zu „Grillen am See“.", text(named, Notification.EXTRA_TEXT))
        assertEquals("photos", shadowOf(named.contentIntent).savedIntent.getStringExtra("open"))

        // A plain broadcast, which lacks whatever the scheduled alarm's intent carries, gets the
        // text without an event name.
        broadcast(Intent(app, PhotoReminderReceiver::class.java))
        assertEquals("Leg deine Bilder zum Termin.", text(notifications.getNotification(7300), Notification.EXTRA_TEXT))
    }

    @Test
    fun noReminderWithoutAToken() {
        // With the token removed, neither receiver may post anything.
        Prefs.putString("token", null)
        broadcast(Intent(app, CheckinReceiver::class.java))
        broadcast(Intent(app, PhotoReminderReceiver::class.java))
        assertEquals(0, notifications.size())
    }

    @Test
    fun pushWithANotificationIsShownAndItsTapCarriesTheKnownExtras() {
        // Posting needs POST_NOTIFICATIONS on newer API levels, so the permission is granted
        // before the push.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A raw messaging intent: the gcm.n.* extras are how FirebaseMessagingService reads a
        // notification payload, while eventId and note travel as data.
        push(Intent("com.google.firebase.MESSAGING_EVENT").putExtra("google.message_id", "m-1").putExtra("from", "sender")
            .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Neuer Termin").putExtra("gcm.n.body", "Anna lädt zum Grillen ein.")
            .putExtra("eventId", "e-grillen").putExtra("note", "x"))
        // The notification id is the message id's hashCode.
        val n = notifications.getNotification("m-1".hashCode())
        assertEquals("Neuer Termin", text(n, Notification.EXTRA_TITLE))
        assertEquals("Anna lädt zum Grillen ein.", text(n, Notification.EXTRA_BIG_TEXT))
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // Only eventId is carried into the tap intent; note is dropped.
        assertEquals(setOf("eventId"), tap.extras!!.keySet())
        assertEquals("e-grillen", tap.getStringExtra("eventId"))
    }

    @Test
    fun dataOnlyPushRefreshesTheHomeWithoutANotification() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Cleared so that the wait below proves a fresh home load.
        AppCache.setCache(null)
        // Without gcm.n.e this is data-only; its pollId still triggers a home refresh, and no
        // notification is shown.
        push(Intent("com.google.firebase.MESSAGING_EVENT").putExtra("message_id", "m-2").putExtra("pollId", "p-1"))
        await { AppCache.cacheState.value != null }
        assertEquals(0, notifications.size())
    }

    @Test
    fun newTokenIsStoredAndRegisteredWithTheServer() {
        push(Intent(FirebaseMessagingService.NEW_TOKEN_ACTION).putExtra("token", "push-1"))
        // The token is stored before the start command returns, while its registration with the
        // server is awaited.
        assertEquals("push-1", Prefs.read("push"))
        await { server.devices["push-1"] == "u-anna" }
    }

    @Test
    fun inviteCodeRedeemedWhileSignedInJoinsTheGroup() {
        // A new group with no members and an invite code for it, put straight into the server's
        // maps.
        server.groups["g-lauf"] = FriendsServer.obj("id" to JsonPrimitive("g-lauf"), "name" to JsonPrimitive("Laufen"),
            "memberIds" to JsonArray(emptyList()), "adminIds" to JsonArray(emptyList()))
        server.invites["LAUF1"] = FriendsServer.obj("code" to JsonPrimitive("LAUF1"), "groupId" to JsonPrimitive("g-lauf"))
        // As MainActivity starts it (Launcher.launch) for friends://join?code=... while signed in.
        AppCache.scope.launch(block = AnswerTask("LAUF1", null, 18.toByte()))
        // Joining shows up as the group in the refreshed home cache; the server's group record is
        // then checked for the user id.
        await { AppCache.cacheState.value?.categories.orEmpty().any { it.id == "g-lauf" } }
        assertTrue("u-anna" in server.groups["g-lauf"].toString())
    }
}
