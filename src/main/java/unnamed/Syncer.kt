/*
 * Built as new Syncer(capture, kind), like the app's other merged lambda classes. Kind 23
 * (FriendsApp, capturing the app; AppCache.syncJob), after every home load: the phone's calendar
 * catches up with it through CalendarMirror.requestSync, the blocked-notifications flag is
 * refreshed, and the two reminders are set with AlarmManager. The check-in reminder
 * (CheckinReceiver) repeats daily at the own check-in's remindAt time, from the day after a pause;
 * without an own check-in it is cancelled. The photo reminder (PhotoReminderReceiver, with the
 * event's "title") comes at 10:00 on the day after the next event the user said yes to.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import net.landanix.friends.CheckinReceiver
import net.landanix.friends.PhotoReminderReceiver

class Syncer(private val capture: Any?, private val kind: Byte) {
    fun onCacheUpdated() {
        val context = capture as Context
        CalendarMirror.requestSync(context)
        PushNotificationHelper.updateBlockedState(context)
        val alarms = context.getSystemService(AlarmManager::class.java)!!
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

        val checkin = PendingIntent.getBroadcast(context, 7100, Intent(context, CheckinReceiver::class.java), flags)
        val me = (if (CheckinRepository.connectedState.value) CheckinRepository.value else savedCheckin())?.me
        val remindAt = me?.askTime?.let { runCatching { LocalTime.parse(it) }.getOrNull() }
        if (remindAt == null) {
            alarms.cancel(checkin)
        } else {
            var day = LocalDate.now(DateUtils.zone)
            val pausedUntil = me?.pausedUntil?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
            if (pausedUntil != null && !pausedUntil.isBefore(day)) day = pausedUntil.plusDays(1)
            if (!day.atTime(remindAt).isAfter(LocalDateTime.now(DateUtils.zone))) day = day.plusDays(1)
            alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, millis(day.atTime(remindAt)), AlarmManager.INTERVAL_DAY, checkin)
        }

        val userId = AppCache.getCurrentUser()?.id ?: return
        val now = LocalDateTime.now(DateUtils.zone)
        val next = AppCache.cacheState.value?.events.orEmpty()
            .filter { it.statusOf(userId) == "yes" }
            .map { it to LocalDate.parse(it.expandedDates().last()).plusDays(1).atTime(10, 0) }
            .filter { it.second.isAfter(now) }
            .minByOrNull { it.second }
        val photo = Intent(context, PhotoReminderReceiver::class.java)
        if (next == null) {
            alarms.cancel(PendingIntent.getBroadcast(context, 7300, photo, flags))
        } else {
            photo.putExtra("title", next.first.title)
            alarms.set(AlarmManager.RTC_WAKEUP, millis(next.second), PendingIntent.getBroadcast(context, 7300, photo, flags))
        }
    }

    // The check-in state that CheckinRepository saved last (Prefs.saveSession), for a start
    // before the check-in screen has loaded it.
    private fun savedCheckin(): Checkin? =
        Prefs.read("checkin")?.let { runCatching { FriendsApi.json.decodeFromString<Checkin>(it) }.getOrNull() }

    private fun millis(time: LocalDateTime): Long = time.atZone(DateUtils.zone).toInstant().toEpochMilli()
}
