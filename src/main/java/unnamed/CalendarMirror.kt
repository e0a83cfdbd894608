/*
 * Mirrors the app's upcoming events into a local device calendar and publishes events from a
 * user-chosen device calendar to the server. Each direction keeps a JSON map in SharedPreferences,
 * under "mirrored" and "shared", and compares a content hash per event so unchanged items are
 * skipped. Each direction also ignores what the other produced: the push skips device events
 * listed in "mirrored", and the mirror skips app events whose remote IDs appear in "shared".
 * requestSync runs pushSharedEvents and then syncMirror, but only when writePermitted is true and
 * no run is active. While prefs is null, reads return empty maps and nothing is saved.
 */
package unnamed

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import java.io.IOException
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object CalendarMirror {
    /**
     * Coroutines launched here run on the main dispatcher unless they switch context, and that
     * includes the content resolver work in syncMirror.
     */
    val scope = MainScope()
    @JvmField
    var prefs: SharedPreferences? = null
    /**
     * Set by requestSync and cleared in the launched coroutine's finally block, so at most one
     * push-and-mirror run exists at a time.
     */
    var syncRunning = false
    /**
     * Maps an app event ID to the device event it was written as, that event's start in epoch
     * millis and the hash of its last written fields.
     */
    val mirroredSerializer = MapSerializer(String.serializer(), MirroredEvent.serializer())
    /**
     * Keys have the form "deviceEventId|beginEpochSecond" and map to the source calendar ID, the
     * remote event ID and the last pushed hash.
     */
    val sharedSerializer = MapSerializer(String.serializer(), SharedEvent.serializer())
    @JvmField
    val mirrorEnabled = MutableStateFlow(false)
    @JvmField
    val shareCalendarId = MutableStateFlow<Long?>(null)
    @JvmField
    val shareGroup = MutableStateFlow<String?>(null)
    @JvmField
    val writePermitted = MutableStateFlow(false)
    val refreshVersion = MutableStateFlow(0)

    @JvmStatic
    fun hasCalendarPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
    }
    @JvmStatic
    fun currentShareCalendarId(): Long? {
        return shareCalendarId.value
    }
    @JvmStatic
    fun isWritePermitted(): Boolean {
        return writePermitted.value
    }
    /**
     * A missing prefs object, a missing key and undecodable JSON all yield an empty map, so the
     * next save overwrites corrupt data.
     */
    fun <V> readPrefsValue(key: String, serializer: KSerializer<Map<String, V>>): Map<String, V> {
        val stored = prefs?.getString(key, null) ?: return emptyMap()
        return runCatching { FriendsApi.json.decodeFromString(serializer, stored) }.getOrNull() ?: emptyMap()
    }
    @Throws(IOException::class)
    fun syncMirror(context: Context) {
        // Without a signed-in user nothing is mirrored, because the filter below needs the user's
        // id.
        val me = AppCache.getCurrentUser()?.id ?: return
        val resolver = context.contentResolver
        // Reuses the first local calendar with this account name and, if none exists, creates one.
        val calendarId: Long = run {
            resolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                arrayOf(CalendarContract.Calendars._ID),
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " +
                        CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                arrayOf("Everything Friends", CalendarContract.ACCOUNT_TYPE_LOCAL),
                null,
            )?.use { c ->
                if (c.moveToFirst()) return@run c.getLong(0)
            }
            // The provider accepts a new calendar only from a sync adapter, so the URI carries the
            // caller flag and account parameters. A null result ends the whole sync.
            val uri = resolver.insert(
                CalendarContract.Calendars.CONTENT_URI.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "Everything Friends")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                    .build(),
                ContentValues().apply {
                    put(CalendarContract.Calendars.ACCOUNT_NAME, "Everything Friends")
                    put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                    put(CalendarContract.Calendars.NAME, "Everything Friends")
                    put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Everything Friends")
                    put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFFE66133.toInt())
                    put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
                    put(CalendarContract.Calendars.OWNER_ACCOUNT, "Everything Friends")
                    put(CalendarContract.Calendars.VISIBLE, 1)
                    put(CalendarContract.Calendars.SYNC_EVENTS, 1)
                }
            )
            uri?.let { ContentUris.parseId(it) } ?: return
        }
        val mirrored = readPrefsValue("mirrored", mirroredSerializer)
        // Starts as a copy of the stored map, and the final comparison against the stored map
        // decides whether to save.
        var remapped = mirrored.toMutableMap()
        val sharedIds = readPrefsValue("shared", sharedSerializer).values.map { it.eventId }.toSet()
        // Keeps events the user created or answered "yes" to, and drops those that came from this
        // device's share push, so they are not echoed back.
        val upcoming = AppCache.getUpcoming()
            .filter { ev -> (ev.createdBy == me || ev.statusOf(me) == "yes") }
            .filter { ev -> ev.id !in sharedIds }
        for (ev in upcoming) {
            val allDay = ev.allDay
            val startDate = ev.startsAt
            val title = ev.title
            // All-day events are stored at UTC midnight with a UTC timezone, so the start date is
            // taken as a date string and re-anchored at 00:00 UTC.
            val eventStart = if (allDay) DateUtils.parseDate(DateUtils.dateKey(startDate)).atStartOfDay(ZoneOffset.UTC).toInstant() else startDate
            // An all-day event on the 3rd and 4th ends at 00:00 UTC on the 5th. A timed event with
            // no end, or an end not after its start, gets start plus 7200 seconds.
            val eventEnd = if (allDay) DateUtils.parseDate(ev.expandedDates().last()).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant() else (ev.endsAt?.takeIf { it.isAfter(startDate) } ?: startDate.plusSeconds(2 * 3600))
            val location = ev.location
            val emoji = EventCategories.emojiFor(ev)
            val hash = listOf(title, eventStart, eventEnd, allDay, location ?: "", ev.note ?: "", emoji).joinToString("|")
            val existing = mirrored[ev.id]
            // An identical hash means the device row already matches, so no write is made.
            if (existing?.hash == hash) continue
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, "$emoji $title")
                put(CalendarContract.Events.DTSTART, eventStart.toEpochMilli())
                put(CalendarContract.Events.DTEND, eventEnd.toEpochMilli())
                put(CalendarContract.Events.ALL_DAY, if (allDay) 1 else 0)
                put(CalendarContract.Events.EVENT_TIMEZONE, if (allDay) "UTC" else DateUtils.zone.id)
                put(CalendarContract.Events.EVENT_LOCATION, location)
                put(CalendarContract.Events.DESCRIPTION, ev.note)
            }
            // Updates the known row first. If no row is updated, for example because it was
            // removed on the device, a new row is inserted. Any exception yields null and leaves
            // the stored entry as it was, so a later run retries.
            val eventId = runCatching {
                if (existing != null) {
                    val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, existing.eventId)
                    if (resolver.update(uri, values, null, null) > 0) return@runCatching existing.eventId
                }
                resolver.insert(CalendarContract.Events.CONTENT_URI, values)?.let { ContentUris.parseId(it) }
            }.getOrNull()
            if (eventId != null) {
                // The start millis are kept so that the cleanup below can tell past events from
                // future ones.
                remapped[ev.id] = MirroredEvent(eventId, startDate.toEpochMilli(), hash)
            }
        }
        val eventIds = upcoming.map { it.id }.toSet()
        val nowMillis = System.currentTimeMillis()
        // Handles entries whose app event is no longer upcoming. Future ones lose their device
        // row, and the map entry is dropped whether or not the delete worked.
        for (ref in mirrored.entries) {
            if (ref.key in eventIds) continue
            if (ref.value.startMillis > nowMillis) {
                val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, ref.value.eventId)
                runCatching { resolver.delete(uri, null, null) }
            }
            // Past entries are remembered for 30 days, everything else is dropped
            if (ref.value.startMillis <= nowMillis && ref.value.startMillis >= nowMillis - 30 * 24 * 3600 * 1000L) continue
            remapped.remove(ref.key)
        }
        // Map equality compares contents, so an unchanged run writes nothing.
        if (remapped != mirrored) {
            prefs?.edit()?.putString("mirrored", FriendsApi.json.encodeToString(mirroredSerializer, remapped))?.apply()
        }
    }
    /**
     * The Instances URI takes begin and end millis as path segments, and the provider returns one
     * row per occurrence of a recurring event, ordered by BEGIN. Any exception yields an empty
     * list.
     */
    fun listInstances(context: Context, from: Instant, to: Instant): List<CalendarInstance> {
        return queryInstances(context, from, to) ?: emptyList()
    }
    private fun queryInstances(context: Context, from: Instant, to: Instant): List<CalendarInstance>? {
        return runCatching {
            val uri = CalendarContract.Instances.CONTENT_URI.buildUpon()
                .also { ContentUris.appendId(it, from.toEpochMilli()); ContentUris.appendId(it, to.toEpochMilli()) }
                .build()
            val projection = arrayOf(
                CalendarContract.Instances.TITLE,
                CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.END,
                CalendarContract.Instances.ALL_DAY,
                CalendarContract.Instances.AVAILABILITY,
                CalendarContract.Instances.STATUS,
                CalendarContract.Instances.CALENDAR_ID,
                CalendarContract.Instances.EVENT_ID,
                CalendarContract.Instances.EVENT_LOCATION,
                CalendarContract.Instances.RRULE,
            )
            val result = mutableListOf<CalendarInstance>()
            context.contentResolver.query(uri, projection, null, null, CalendarContract.Instances.BEGIN)?.use { c ->
                while (c.moveToNext()) {
                    val availability = c.getInt(4)
                    val status = c.getInt(5)
                    // Occurrences marked free or cancelled do not count as busy and are skipped.
                    if (availability == CalendarContract.Instances.AVAILABILITY_FREE || status == CalendarContract.Events.STATUS_CANCELED) continue
                    val title = c.getString(0) ?: ""
                    result.add(CalendarInstance(
                        title = if (title.isBlank()) "Termin" else title,
                        begin = Instant.ofEpochMilli(c.getLong(1)),
                        end = Instant.ofEpochMilli(c.getLong(2)),
                        allDay = c.getInt(3) == 1,
                        calendarId = c.getLong(6),
                        eventId = c.getLong(7),
                        location = c.getString(8),
                        recurring = c.getString(9)?.isNotEmpty() == true,
                    ))
                }
            } ?: return null
            result
        }.getOrNull()
    }
    fun setMirrorEnabled(context: Context, on: Boolean) {
        prefs?.edit()?.putBoolean("mirror", on)?.apply()
        // The stored choice is kept even when WRITE_CALENDAR is missing, but the flow is true only
        // when the choice is on and the permission is granted.
        mirrorEnabled.value = on && ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
        if (mirrorEnabled.value) requestSync(context)
    }
    fun setShareCalendar(context: Context, calendarId: Long?, group: String?) {
        // A setting is saved only when both the calendar ID and the group are given, and otherwise
        // both keys are removed. The flows follow the same rule.
        prefs?.edit()?.also { e ->
            if (calendarId != null && group != null) e.putLong("shareCalendar", calendarId).putString("shareGroup", group)
            else e.remove("shareCalendar").remove("shareGroup")
        }?.apply()
        shareCalendarId.value = if (group != null) calendarId else null
        shareGroup.value = if (calendarId != null) group else null
        if (currentShareCalendarId() != null) requestSync(context)
    }
    fun setOnboardingShown(context: Context, shown: Boolean) {
        prefs?.edit()?.putBoolean("shown", shown)?.apply()
        // writePermitted gates every requestSync call. refreshVersion is bumped so that observers
        // reload.
        writePermitted.value = shown && hasCalendarPermission(context)
        refreshVersion.value += 1
        // When syncing is no longer permitted for a user with sync enabled, the server is told to
        // stop sharing busy days, and failures are ignored.
        if (!isWritePermitted() && AppCache.getCurrentUser()?.syncEnabled == true) {
            scope.launch {
                runCatching {
                    FriendsApi.request("api/busy", body = buildJsonObject {
                        put("share", false)
                    })
                }
            }
        }
    }
    fun requestSync(context: Context) {
        // The version is bumped on every call, even when no sync starts.
        refreshVersion.value += 1
        if (!isWritePermitted() || syncRunning) return
        syncRunning = true
        scope.launch {
            try {
                // The push runs first, so its newly saved "shared" entries are already present
                // when syncMirror filters them out.
                pushSharedEvents(context)
                if (mirrorEnabled.value) syncMirror(context)
            } finally {
                syncRunning = false
            }
        }
    }

    suspend fun pushSharedEvents(context: Context): Boolean {
        // Returns false without a share calendar or group, or when the group is not among the
        // active entries.
        val calendarId = currentShareCalendarId() ?: return false
        val groupName = shareGroup.value ?: return false
        if (AppCache.getActiveEntries().none { it.id == groupName }) return false
        val now = Instant.now()
        val mirrored = readPrefsValue("mirrored", mirroredSerializer)
        val mineIds = mirrored.values.map { it.eventId }.toSet()
        // Looks 42 days ahead on the IO dispatcher and keeps only instances from the share
        // calendar that are not app mirrors and have not ended.
        val instances = (withContext(Dispatchers.IO) { queryInstances(context, now, now.plus(42, ChronoUnit.DAYS)) } ?: return false)
            .filter { it.calendarId == calendarId && it.eventId !in mineIds && !it.end.isBefore(now) }
            .sortedBy { it.begin }
        val cached = readPrefsValue("shared", sharedSerializer)
        val remapped = cached.toMutableMap()
        val activeKeys = mutableSetOf<String>()
        // Many first-time shares are sent quietly
        val quiet = instances.count { inst -> cached.keys.none { it.startsWith("${inst.eventId}|") } } > 3
        var created = 0
        var changed = false
        for (inst in instances) {
            val eventId = inst.eventId
            val title = inst.title
            val eventStart = inst.begin
            val eventEnd = inst.end
            val location = inst.location
            val allDay = inst.allDay
            val begin = eventStart.epochSecond
            // Adding begin seconds gives every occurrence of a recurring event its own entry.
            val itemKey = "$eventId|$begin"
            activeKeys.add(itemKey)
            // A moved single event keeps its remote entry under its old key
            val itemKey2 = if (cached[itemKey] == null && !inst.recurring) cached.keys.firstOrNull { it.startsWith("$eventId|") } else null
            if (itemKey2 != null) activeKeys.add(itemKey2)
            val start = if (allDay) DateUtils.startOfDay(eventStart.atZone(ZoneOffset.UTC).toLocalDate().toString()) else eventStart
            // All-day bounds use the UTC calendar date passed through DateUtils.startOfDay. A
            // timed end that is not after the start is sent as null.
            val end = if (allDay) DateUtils.startOfDay(eventEnd.atZone(ZoneOffset.UTC).toLocalDate().toString()) else (if (eventEnd.isAfter(eventStart)) eventEnd else null)
            // groupName is part of the hash, so switching groups resends every event.
            val hash = listOf(title, start, end ?: "", location ?: "", allDay, groupName).joinToString("|")
            if (hash == cached[itemKey]?.hash) continue
            val mapped = cached[itemKey] ?: itemKey2?.let { cached[it] }
            // At most 60 new remote events per run
            if (mapped == null) {
                created++
                if (created > 60) continue
            }
            // The remote ID sits in the path, so the same request creates a new event with a fresh
            // UUID or updates a known one.
            val remoteId = mapped?.eventId ?: UUID.randomUUID().toString()
            val result = runCatching {
                FriendsApi.request("api/events/$remoteId", body = buildJsonObject {
                    put("title", title)
                    put("startsAt", start.toString())
                    put("endsAt", end?.toString())
                    put("allDay", allDay)
                    put("location", location?.normalized())
                    put("groupIds", AppCache.toLabels(listOf(groupName)))
                    put("inviteeIds", AppCache.toLabels(listOf<String>()))
                    put("quiet", quiet)
                })
            }.isSuccess
            // A failed request leaves the cache as it was, so the next run retries.
            if (!result) continue
            // After a successful resend, the moved event's entry is re-keyed under its new start.
            if (itemKey2 != null) remapped.remove(itemKey2)
            remapped[itemKey] = SharedEvent(calendarId, remoteId, hash)
            changed = true
        }
        // Looks at cached entries of the current calendar that were not seen this run. The key's
        // text after the last "|" is the begin epoch second.
        for (ref in cached.entries) {
            if (ref.key in activeKeys) continue
            if (ref.value.calendarId != calendarId) continue
            val parts = ref.key.substringAfterLast("|")
            val epoch = parts.toLongOrNull() ?: continue
            // A start at or after now is deleted remotely, and its entry is dropped only if the
            // delete succeeded. A start more than 2,592,000 seconds in the past is just forgotten,
            // and anything in between is kept.
            if (epoch >= now.epochSecond) {
                val deleted = runCatching {
                    FriendsApi.request("api/events/${ref.value.eventId}", method = "DELETE")
                }.isSuccess
                if (!deleted) continue
                remapped.remove(ref.key)
                changed = true
            } else if (epoch < now.epochSecond - 30 * 24 * 3600) {
                remapped.remove(ref.key)
                changed = true
            }
        }
        if (changed) {
            // The return value reports whether the cache changed.
            prefs?.edit()?.putString("shared", FriendsApi.json.encodeToString(sharedSerializer, remapped))?.apply()
        }
        return changed
    }
    suspend fun shareBusyDays(context: Context) {
        // Collects the distinct dates on which an occurrence begins, from the start of today to
        // the start of the day 42 days later.
        val busyDays = withContext(Dispatchers.IO) {
            val from = DateUtils.startOfDay(DateUtils.today())
            val to = DateUtils.startOfDay(DateUtils.plusDays(DateUtils.today(), 42))
            listInstances(context, from, to).map { if (it.allDay) it.begin.atZone(ZoneOffset.UTC).toLocalDate().toString() else DateUtils.dateKey(it.begin) }.distinct()
        }
        val body = buildJsonObject {
            put("share", true)
            put("from", DateUtils.today())
            // The range runs from today to today plus 41 days, which is 42 days inclusive and the
            // same window as the query. Request failures reach the caller.
            put("to", DateUtils.plusDays(DateUtils.today(), 41))
            put("days", AppCache.toLabels(busyDays))
        }
        FriendsApi.request("api/busy", body = body)
    }
}
