/*
 * Posts one habit log entry and then updates local state from the outcome. On success, the
 * returned weekTotal replaces the self player's total on the board and may record a week gain. On
 * failure, the error is shown, the local entry is restored into weeks and the week pack is written
 * back. The shared pendingSaves counter is decremented on every path, and only the last
 * outstanding save reloads week, board and summary.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

suspend fun PackStore.logHabitContinuation(
    habitIdx: Int, habitIt: LionState?, k: String, date: String,
    done: Boolean, relapse: Boolean, numValue: Double?,
    prevNum: Double?, lokal: PackEntry?,
) {
    try {
        val body = buildJsonObject {
            put("habit_key", k)
            put("date", date)
            put("done", done)
            put("relapse", relapse)
            numValue?.let { put("value", JsonPrimitive(it)) }
        }
        val raw = SessionManager.request("POST", "api/game/log", body = body) as String
        // A missing, non-numeric or unparsable weekTotal yields null instead of throwing, so the
        // save still counts as successful.
        val num = runCatching {
            Json.parseToJsonElement(raw).jsonObject["weekTotal"]?.jsonPrimitive?.content?.toDouble()
        }.getOrNull()
        if (num != null) {
            // Only the first habit updates the shared board
            if (habitIdx == 0) {
                val oldRaceTotal = getToday()?.entries?.firstOrNull { m -> m.isSelf }?.weekTotal

                todayState.value = getToday()?.let { r ->
                    r.copy(entries = r.entries.map { if (it.isSelf) it.copy(weekTotal = num) else it })
                }

                // A gain is recorded only when there was no previous value and the total rose;
                // e.g. old 5.0 and new 7.5 add 2.5.
                if (prevNum == null && oldRaceTotal != null && num > oldRaceTotal) {
                    addScore(num - oldRaceTotal)
                }
            }
        }
        setErrorMessage(null)
    } catch (e: Exception) {
        // This catches every failure, including the request and the cast to String; the fallback
        // message is used when the exception carries none.
        setErrorMessage(e.message ?: "Nicht gespeichert.")
        val rb = getPacks()[habitIdx]
        if (rb != null) {
            // Replace the entry for this habit and date with the given one
            val updatedWeek = getPacks() + (habitIdx to rb.copy(
                entries = rb.entries.filter { !(it.habitKey == k && it.date == date) } + listOfNotNull(lokal)
            ))
            packsCache.value = updatedWeek
        }
        // habitIt is written back even when weeks has no entry for habitIdx.
        statusState.value = habitIt
    }
    // The last pending save triggers the reloads
    if (--updateCount != 0) {
        return
    }
    fetchBootstrap(habitIdx)
    fetchTogetherPack()
    fetchToday()
}
