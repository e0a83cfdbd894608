/*
 * Holds the app's shared observable state for weekly habit packs, today's data and the status
 * view, and keeps it in step with the server. recordEntry changes the cached pack, the today items
 * and the status view locally before it sends the change in the background. The fetch methods load
 * server data into the same holders. They drop results that are stale, that belong to an older
 * session, or that arrive after local edits, so local changes are not overwritten.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.time.ZoneId
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

object PackStore {
    val scope = CoroutineScopes.create()
    /**
     * Set to true before the first login attempt in fetchToday. Any later call that finds the user
     * not logged in then returns without trying again.
     */
    private var bootstrapInFlight = false
    val packsCache = mutableStateOf<Map<Int, WeekPack>>(emptyMap())
    @JvmField
    val todayState = mutableStateOf<TodayData?>(null)
    @JvmField
    val statusState = mutableStateOf<LionState?>(null)
    val errorMessage = mutableStateOf<String?>(null)
    /**
     * The first value counts the addScore calls and the second holds the most recent amount.
     */
    val counterState = mutableStateOf(0 to 0.0)
    @JvmField
    val loadingFlag = mutableStateOf(false)
    @JvmField
    val lastSyncTime = mutableStateOf(0L)
    val sessionKey = mutableStateOf<String?>(null)
    /**
     * Each fetchBootstrap call takes the next number, and only the response to the newest call is
     * applied.
     */
    private var requestCounter = 0
    /**
     * Counts recorded entries. Once it is nonzero, fetchToday and fetchBootstrap stop replacing
     * statusState and the packs.
     */
    var updateCount = 0

    fun getPacks() = packsCache.value

    fun getSessionKey() = sessionKey.value

    @JvmStatic
    fun getToday() = todayState.value

    fun setErrorMessage(message: String?) { errorMessage.value = message }

    fun addScore(amount: Double) {
        counterState.value = (counterState.value.first + 1) to amount
    }

    @JvmStatic
    fun recordEntry(weekIndex: Int, habitKey: String, date: String, done: Boolean, relapse: Boolean, hot: Double?) {
        val pack = getPacks()[weekIndex]
        val oldEntry = pack?.entries?.find { it.habitKey == habitKey && it.date == date }
        // An entry that is neither done nor a relapse is removed rather than stored.
        val newEntry = if (done || relapse) PackEntry(habitKey, date, done, relapse, hot) else null
        var comboPoints: Double? = null

        if (pack != null) {
            val entries = pack.entries.orEmpty().filterNot { it.habitKey == habitKey && it.date == date } + listOfNotNull(newEntry)
            val oldPacks = getPacks()
            // A new map is built so the state holder receives a fresh instance; LinkedHashMap
            // keeps the existing week order.
            val newPacks = if (oldPacks.isEmpty()) mapOf(weekIndex to pack.copy(entries = entries)) else LinkedHashMap(oldPacks).also { it[weekIndex] = pack.copy(entries = entries) }
            packsCache.value = newPacks

            val habit = pack.rules?.habits?.find { it.key == habitKey }
            if (habit != null) {
                val allEntries = getPacks()[weekIndex]?.entries ?: emptyList()
                val startsOn = habit.startsOn
                // Points apply only to week 0 and to non-private habits with points, on or after
                // startsOn; the dates are compared as strings.
                if (habit.points != null && weekIndex == 0 && habit.isPrivate != true && startsOn != null && date >= startsOn) {
                    val oldWasDone = oldEntry?.done == true
                    // Nothing is scored when the done flag is unchanged, or when an abstinence
                    // habit has a relapse now or had one before.
                    val skipComboUpdate = (habit.kind == "abstinence" && (relapse || oldEntry?.relapse == true)) || done == oldWasDone
                    if (!skipComboUpdate) {
                        val weekDates = DateUtils.weekDays(0).map { it.date }.toSet()
                        var doneCount = 0
                        // Counts the habit's other done days in the current week, leaving out the
                        // date being edited.
                        allEntries.forEach { if (it.habitKey == habit.key && it.date != date && it.done && it.date in weekDates) doneCount++ }
                        // Once the weekly goal is reached, further entries score from the overflow list
                        comboPoints = if (doneCount >= habit.weeklyGoal) {
                            val list = (habit.overflow ?: emptyList<Double>()) as List<Double>
                            // For example, with weeklyGoal 3 and doneCount 4 this reads
                            // overflow[1]; an index past the end of the list scores 0.0.
                            list.getOrElse(doneCount - habit.weeklyGoal) { 0.0 }
                        } else {
                            habit.points
                        }
                        // Unchecking a done entry takes back the same amount it would have added.
                        if (!done) comboPoints = -comboPoints!!
                    }
                }
            }
        }



        comboPoints?.let { points ->
            val currentToday = getToday()
            todayState.value = currentToday?.let {
                // The points are added to every active item and the result is rounded.
                it.copy(entries = it.entries.map { item -> if (!item.isSelf) item else item.copy(weekTotal = Math.round(points + item.weekTotal).toDouble()) })
            }
            // Only gains are counted in counterState.
            if (points > 0) addScore(points)
        }

        val previousStatus = statusState.value
        statusState.value?.let { currentStatus ->
            if (currentStatus.id == date) {
                val items = currentStatus.entries.map {
                    if (it.habitKey != habitKey) it else it.copy(status = if (done) "done" else if (relapse) "relapse" else "open", value = if (done) hot else null)
                }
                // completed is set to the number of items that are done.
                statusState.value = currentStatus.copy(completed = items.count { it.status == "done" }, entries = items)
            }
        }
        // The update carries the status and the entry from before this change, together with the
        // computed points.
        val update = LogEntry(weekIndex, previousStatus, habitKey, date, done, relapse, hot, comboPoints, oldEntry).also { updateCount++ }
        scope.launch { storeEntry(update) }
    }

    suspend fun fetchToday() {
        // If the user is not logged in, one login is attempted, and the fetch stops if it fails or
        // returns false.
        if (!SessionManager.isLoggedIn()) { if (bootstrapInFlight) return; bootstrapInFlight = true; if (!runCatching { SessionManager.friendsLogin(false, null) }.getOrDefault(false)) return }
        runCatching {
            val params = mapOf("today" to DateUtils.today(), "tz" to ZoneId.systemDefault().id)
            val response = SessionManager.request("GET", "api/mobile/today", params)
            val status = FriendsApi.json.decodeFromString(LionState.serializer(), response)
            // Server status is ignored once local entries have been recorded.
            if (updateCount == 0) statusState.value = status
        }.onFailure { if (!SessionManager.isLoggedIn()) statusState.value = null }
    }

    suspend fun fetchBootstrap(weekIndex: Int) {
        val days = DateUtils.weekDays(weekIndex)
        // The number is taken before the request, so a later call makes the number of this one
        // stale.
        val request = ++requestCounter
        try {
            val response = SessionManager.request("GET", "api/game/bootstrap", mapOf("start" to days[0].date, "end" to days[6].date, "today" to DateUtils.today()))
            val pack = FriendsApi.json.decodeFromString(WeekPack.serializer(), response)
            // Skip stale responses and responses arriving after local edits
            if (request == requestCounter && updateCount <= 0) {
                val oldPacks = getPacks()
                val newPacks = if (oldPacks.isEmpty()) mapOf(weekIndex to pack) else LinkedHashMap(oldPacks).also { it[weekIndex] = pack }
                packsCache.value = newPacks
                errorMessage.value = null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation is not treated as a load
            // error.
            throw e
        } catch (e: Exception) {
            // An error is shown only when no pack for that week is already cached.
            if (getPacks()[weekIndex] == null) errorMessage.value = e.message ?: "Keine Verbindung."
        }
    }

    suspend fun fetchTogetherPack() {
        val key = getSessionKey()
        try {
            val pack = SessionManager.fetchTicket(key)
            val response = SessionManager.request("GET", "api/together", mapOf("pack" to pack, "today" to DateUtils.today()))
            val data = FriendsApi.json.decodeFromString(TodayData.serializer(), response)
            // Drop the result if the session changed while loading
            if (key == getSessionKey()) todayState.value = data
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures stay silent while earlier today data is still available.
            if (getToday() == null) errorMessage.value = e.message ?: "Keine Verbindung."
        }
    }

    /** Sends a tick that recordEntry made (logHabitContinuation). */
    suspend fun storeEntry(entry: LogEntry) = with(entry) {
        logHabitContinuation(weekIndex, previousStatus, habitKey, date, done, relapse, value, points, oldEntry)
    }
}
