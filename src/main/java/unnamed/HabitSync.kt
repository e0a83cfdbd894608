/*
 * Copies the habits kept on this phone into the player's Habit-Game account after a login with
 * habits (SessionManager.friendsLogin): changed habits are patched, new ones created, and ongoing
 * remote habits that are gone locally deleted.
 */
package unnamed

import java.util.Collections
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object HabitSync {
    /**
     * The requests run one after another on the caller's coroutine. remoteHabits is fetched once
     * before any change, so the deletion pass below works on that snapshot. A remote habit is
     * matched by key, and when keys repeat the first remote entry wins.
     */
    suspend fun syncHabits(token: String?, habits: ArrayList<Habit>) {
        val remoteHabits = fetchHabits(token)
        val query = Collections.singletonMap("today", DateUtils.today())
        habits.forEachIndexed { index, habit ->
            val existing = remoteHabits.firstOrNull { it.key == habit.key }
            if (existing != null) {
                // Only the fields that differ from the stored habit are sent.
                val wasActive = existing.active
                val stored = existing.toHabit()
                val storedHasQuantity = stored.hasQuantity
                // changes always starts with the id, so a size above one means at least one field
                // really changed and the PATCH is sent.
                val changes = mutableMapOf<String, JsonElement>("id" to JsonPrimitive(existing.id))
                // A matched habit that is inactive remotely is reactivated even if nothing else
                // changed.
                if (!wasActive) {
                    changes["active"] = JsonPrimitive(true)
                }
                val endsOn = habit.endsOn
                val unit = habit.unit
                val hasQuantity = habit.hasQuantity
                val weeklyGoal = habit.weeklyGoal
                val emoji = habit.emoji
                if (stored.label != habit.label) {
                    changes["label"] = JsonPrimitive(habit.label)
                }
                if (stored.emoji != emoji) {
                    changes["emoji"] = JsonPrimitive(emoji)
                }
                if (habit.hasWeeklyGoal()) {
                    if (existing.weeklyGoal != weeklyGoal) {
                        changes["weekly_goal"] = JsonPrimitive(weeklyGoal)
                    }
                }
                if (stored.weight != habit.weight) {
                    changes["weight"] = JsonPrimitive(habit.weight)
                }
                if (stored.isPrivate != habit.isPrivate) {
                    changes["is_private"] = JsonPrimitive(habit.isPrivate)
                }
                if (storedHasQuantity != hasQuantity) {
                    changes["has_quantity"] = JsonPrimitive(hasQuantity)
                }
                // The unit is sent when quantity tracking is on and either the unit differs or
                // quantity tracking was just turned on. Enabling quantity therefore always carries
                // a unit.
                if (hasQuantity && (stored.unit != unit || !storedHasQuantity)) {
                    changes["unit"] = JsonPrimitive(unit)
                }
                // ends_on is also resent when the remote habit was active but not ongoing. If the
                // local habit has no end date, this sends a JSON null.
                if (stored.endsOn != endsOn || wasActive && !existing.isOngoing()) {
                    changes["ends_on"] = endsOn?.let { JsonPrimitive(it) } ?: JsonNull
                }
                if (changes.size > 1) {
                    SessionManager.request("PATCH", "api/game/habits", query, JsonObject(changes), token)
                }
            } else {
                val hasQuantity = habit.hasQuantity
                // Sort order is the position in the local list plus 100, so the third habit, at
                // index 2, gets 102.
                val row = buildJsonObject {
                    put("key", habit.key)
                    put("label", habit.label)
                    put("emoji", habit.emoji)
                    put("color", habit.color)
                    put("kind", habit.kind)
                    put("weekly_goal", if (habit.hasWeeklyGoal()) JsonPrimitive(habit.weeklyGoal) else JsonNull)
                    put("sort_order", index + 100)
                    put("weight", habit.weight)
                    put("is_private", habit.isPrivate)
                    put("has_quantity", hasQuantity)
                    put("unit", if (hasQuantity) JsonPrimitive(habit.unit) else JsonNull)
                    put("ends_on", habit.endsOn?.let { JsonPrimitive(it) } ?: JsonNull)
                }
                SessionManager.request("POST", "api/game/habits", query, row, token)
            }
        }
        // Ongoing remote habits missing locally are deleted, except sleep.
        val localKeys = habits.map { it.key }.toSet()
        // Only ongoing remote habits are candidates for deletion, and habits of kind sleep are
        // kept even when absent locally.
        val obsolete = remoteHabits.filter { it.isOngoing() && it.kind != "sleep" && !localKeys.contains(it.key) }
        for (remote in obsolete) {
            val deleteQuery = mapOf("id" to remote.id.toString(), "today" to DateUtils.today())
            SessionManager.request("DELETE", "api/game/habits", deleteQuery, token = token)
        }
    }

    /**
     * Sends a GET with the token and decodes the body with the shared ApiJson format, returning
     * only the habits list. A body that does not match HabitsResponse throws from
     * decodeFromString.
     */
    suspend fun fetchHabits(token: String?): List<RemoteHabit> {
        val json = FriendsApi.json
        val body = SessionManager.request("GET", "api/game/habits", token = token)
        return json.decodeFromString(HabitsResponse.serializer(), body).habits
    }
}
