/*
 * Keeps the app's home data in memory as Compose state, loads it from the server and answers
 * queries from the latest snapshot. Every query reads cacheState through snapshot, so callers
 * always see the newest state rather than a copy. Changes go through setCache. uploadEvent applies
 * a local change first, runAction runs the server call and then waits for a reload through
 * awaitLoader, and fetchHome replaces the whole state when the load succeeds. The raw response is
 * also written to cache, and a failed write is ignored.
 */
package unnamed

import java.time.Instant
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object AppCache {

    // ── Reactive state ────────────────────────────────────────────────────────

    @JvmField
    val cacheState = mutableStateOf<AppState?>(null)

    /**
     * Cleared after a successful load or action. A failed load sets it only when nothing is cached
     * yet.
     */
    @JvmField
    val errorMessage = mutableStateOf<String?>(null)

    /**
     * Only awaitLoader sets this, to true while it waits for a load job that already exists.
     */
    var loading    = false
        private set

    /** Meetup ID waiting to be opened once it is in the cache. */
    @JvmField
    val pendingInvite = mutableStateOf<String?>(null)

    @JvmField
    val scope = MainScope()
    /**
     * Holds the fetchHome job started by awaitLoader. While it runs, awaitLoader joins this job
     * instead of launching another load.
     */
    private var loader:   Job? = null
    @JvmField
    var   syncJob:        Syncer? = null
    @get:JvmName("cacheFile")
    lateinit var cache: File

    // ── Queries ───────────────────────────────────────────────────────────────

    private val snapshot: AppState? get() = cacheState.value

    /** The latest home snapshot, or null before the first load. */
    @JvmStatic
    fun getCache(): AppState? = snapshot

    @JvmStatic
    fun setCache(state: AppState?) {
        cacheState.value = state
        if (state != null) SessionRepository.replaceAll(state.shopping)
    }

    @JvmStatic
    fun getCurrentUser(): UserProfile? = snapshot?.user

    /** Contacts on the user's own list (all contacts if no list is set) plus the user, sorted. */
    @JvmStatic
    fun getContacts(): List<Contact> {
        val state = snapshot ?: return emptyList()
        val all = state.contacts
        // A null contactIds means there is no curated list, so every contact counts. The user's
        // own ID is then added, so the user shows up whenever they are among the contacts.
        val curatedIds = state.contactIds ?: all.map { it.id }
        val visible = curatedIds.toSet() + state.user.id
        return all.filter { it.id in visible }.sortedBy { it.name }
    }

    /** Resolves a contact ID to a display name, falling back to "?" if unknown. */
    @JvmStatic
    fun getContactName(id: String): String = findContact(id)?.name ?: "?"

    /**
     * Dates are ISO strings, so string comparison follows calendar order. An event counts as
     * upcoming when its earliest expanded date is today or later.
     */
    @JvmStatic
    fun getUpcoming(): ArrayList<Meetup> = (snapshot?.events ?: emptyList())
        .filterTo(ArrayList()) { it.expandedDates().first() >= DateUtils.today() }

    @JvmStatic
    fun getActiveEntries(): List<CacheEntry> =
        (snapshot?.categories ?: emptyList()).filterNot { it.isArchived }

    /** The current user first, then the others. */
    @JvmStatic
    fun sortForUser(ids: List<String>): List<String> {
        val selfId = getCurrentUser()?.id
        // In compareBy, false sorts before true, so selfId comes first. The rest are ordered by
        // display name, and unknown IDs all sort under "?".
        return ids.sortedWith(compareBy<String> { it != selfId }.thenBy { getContactName(it) })
    }

    @JvmStatic
    fun toLabels(ids: List<String>): JsonArray = JsonArray(ids.map { JsonPrimitive(it) })

    @JvmStatic
    fun findEntry(name: String): CacheEntry? = snapshot?.categories?.find { it.id == name }

    @JvmStatic
    fun updateItem(id: String, transform: (Meetup) -> Meetup) {
        val state = snapshot ?: return
        setCache(
            state.copy(
                events = state.events.map { if (it.id == id) transform(it) else it },
            ),
        )
    }

    /**
     * Falls back to the visible memories when there is no cache or it has no event with this ID.
     */
    @JvmStatic
    fun findEvent(id: String): Meetup? =
        snapshot?.events?.find { it.id == id } ?: MemoriesRepository.getVisibleMemories().find { it.id == id }

    @JvmStatic
    fun findContact(id: String): Contact? = snapshot?.contacts?.find { it.id == id }

    /** Returns the [AccessState] for a specific contact from the current user's perspective. */
    @JvmStatic
    fun getAccessState(contactId: String): AccessState {
        val state = snapshot ?: return AccessState.NONE
        // A holiday the user owns for this contact is checked first, so it returns FREE even when
        // the contact is also blocked.
        if (state.holidays.any { it.day == contactId && it.memberId == state.user.id }) return AccessState.FREE
        if (contactId in state.blockedIds) return AccessState.BLOCKED
        return AccessState.NONE
    }

    /** IDs of the other users who have a holiday with the given contact ID. */
    @JvmStatic
    fun getPendingFor(contactId: String): List<String> {
        val state = snapshot ?: return emptyList()
        val holidays = state.holidays
            .filter { it.day == contactId && it.memberId != state.user.id }
        return sortForUser(holidays.map { it.memberId })
    }

    @JvmStatic
    fun searchEvents(id: String): List<Meetup> =
        (snapshot?.events ?: emptyList())
            .filter { it.expandedDates().contains(id) }
            .sortedBy { it.expandedDates().first() }

    /** Whether the event waits for the current user: open requests on their own event, or their answer otherwise. */
    @JvmStatic
    fun needsAttention(event: Meetup): Boolean {
        val user = getCurrentUser() ?: return false
        // On the user's own event, attention means at least one rsvp has status "asked". On anyone
        // else's event, it means the event is still open and the user has not answered.
        if (event.createdBy == user.id) return event.idsWithStatus("asked").isNotEmpty()
        return !event.isPast() && event.statusOf(user.id) == null
    }

    // ── Main sync ─────────────────────────────────────────────────────────────

    suspend fun awaitLoader() {
        // A load is already running: flag it and wait for it
        loader?.takeIf { it.isActive }?.let { loading = true; try { it.join() } finally { loading = false }; return }
        // The job is stored before join, so a concurrent caller finds it and waits on the same
        // load.
        scope.launch { fetchHome() }.also { loader = it }.join()
    }

    /** Starts a cache refresh without waiting for it. */
    @JvmStatic
    fun refresh() { scope.launch { awaitLoader() } }

    /** Loads the home data from the server and keeps it in memory and on disk. */
    suspend fun fetchHome() {
        // Without a stored token nothing is requested and the current state is left as it is.
        if (Prefs.read("token") == null) return
        try {
            val body = FriendsApi.get("api/home")
            setCache(FriendsApi.json.decodeFromString(AppState.serializer(), body))
            // Writing to disk and notifying syncJob can each fail without undoing the successful
            // load.
            try {
                cache.writeText(body)
            } catch (ignored: Throwable) {
            }
            errorMessage.value = null
            try {
                syncJob?.onCacheUpdated()
            } catch (ignored: Throwable) {
            }
            applyPendingInvite()
            // The dashboard's money badge and the money screens read the balances loaded with home.
            scope.launch { MoneyRepository.fetchMoney() }
            // The plan tab's lion card reads today's Habit-Game state (PackStore.statusState).
            scope.launch { PackStore.fetchToday() }
        } catch (e: AuthException) {
            AccountController.signOut()
            errorMessage.value = "Du bist auf diesem Telefon abgemeldet \u2014 melde dich neu an."
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it does not show up as a connection error.
            throw e
        } catch (e: Exception) {
            // Cached data stays visible; the error is only shown when there is none
            if (snapshot == null) errorMessage.value = e.message ?: "Keine Verbindung."
        }
    }

    /** Optimistically upserts the event in the local cache, then submits to the server.
     *  Returns true on success, false on failure (server error or offline). */
    suspend fun uploadEvent(id: Meetup, photo: ByteArray?, open: Boolean, inviteMessage: String?): Boolean {
        val state = snapshot ?: return false
        val events = state.events
        // A new event starts with the creator's own "yes"
        val eventWithInvites = if (id.id in events.map { it.id }) id
            else id.copy(
                rsvps = listOf(Invitee(state.user.id, "yes")),
            )
        // Any older copy with the same ID is dropped, and the list is re-sorted by earliest date.
        val updated = events.filter { it.id != id.id } + eventWithInvites
        setCache(state.copy(events = updated.sortedBy { it.expandedDates().first() }))
        val succeeded = runAction { FriendsApi.saveEvent(id, photo, open, inviteMessage) }
        if (!succeeded) {
            // Roll back only if the cached entry is still the one added above
            if (snapshot?.events?.find { it.id == id.id } == eventWithInvites) {
                setCache(snapshot?.copy(events = events))
            }
        }
        return succeeded
    }

    /** Runs the action, reports its error if any, then reloads the cache. Returns whether it succeeded. */
    suspend fun runAction(action: suspend () -> Unit): Boolean {
        var succeeded = true
        try {
            action()
            errorMessage.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorMessage.value = e.message ?: "Das hat nicht geklappt."
            succeeded = false
        }
        val message = errorMessage.value
        // Reloads after failures too, so the cache reflects the server either way; a successful
        // reload clears errorMessage, so a failure's message is put back after it.
        awaitLoader()
        if (!succeeded) errorMessage.value = message
        return succeeded
    }

    // ── Invitations ───────────────────────────────────────────────────────────

    suspend fun postInvite(id: String?, eventId: String? = null, note: String? = null): InviteLink {
        // eventId is always sent, as JSON null when absent, while checkin is added only when a
        // note is given.
        val body = buildJsonObject {
            put("groupId", id)
            put("eventId", eventId)
            if (note != null) put("checkin", note)
        }
        val response = FriendsApi.request("api/invites", "POST", body)
        return FriendsApi.json.decodeFromString(InviteLink.serializer(), response)
    }

    @JvmStatic
    fun applyPendingInvite() {
        val id = pendingInvite.value ?: return
        val found = findEvent(id) != null
        // An invite whose event is not cached yet stays pending, and fetchHome tries it again
        // after every successful load.
        if (found) { pendingInvite.value = null; ClipStore.backStack.add(EventScreen(id)) }
    }

    // ── Friends and groups ────────────────────────────────────────────────────

    /** The user's friends, by name. */
    @JvmStatic
    fun friends(): List<Contact> {
        val state = snapshot ?: return emptyList()
        return state.contacts.filter { it.id in state.friends }.sortedBy { it.name }
    }

    /** Asks the user to be friends, or accepts their request. Returns whether it worked. */
    suspend fun requestFriend(userId: String): Boolean = runAction { FriendsApi.request("api/friends/$userId") }

    /** Withdraws the user's own request, declines the other's or ends the friendship. */
    suspend fun withdrawFriendRequest(userId: String): Boolean =
        runAction { FriendsApi.request("api/friends/$userId", "DELETE") }

    /** Deletes the group (admins only) and closes the screens that show it. */
    @JvmStatic
    fun deleteGroup(groupId: String) {
        scope.launch {
            if (runAction { FriendsApi.request("api/groups/$groupId", "DELETE") }) closeGroup(groupId)
        }
    }

    /** Leaves the group and closes the screens that show it. */
    @JvmStatic
    fun leaveGroup(groupId: String) {
        scope.launch {
            if (runAction { FriendsApi.request("api/groups/$groupId/members", "DELETE") }) closeGroup(groupId)
        }
    }

    /** The group's personal calendar subscription link. */
    suspend fun calendarLink(groupId: String): String {
        val response = FriendsApi.request("api/groups/$groupId/calendar", "POST")
        return FriendsApi.json.parseToJsonElement(response).jsonObject["url"]!!.jsonPrimitive.content
    }

    private fun closeGroup(groupId: String) {
        ClipStore.backStack.removeAll { it == GroupRoute(groupId) || it == GroupEditorRoute(groupId) }
    }

    /** Blocks or unblocks a user. */
    @JvmStatic
    fun setBlocked(userId: String, blocked: Boolean) {
        scope.launch { runAction { FriendsApi.request("api/blocks/$userId", if (blocked) "PUT" else "DELETE") } }
    }

    /** Reports a user or their content for a reason; returns the error text or null. */
    suspend fun report(kind: String, targetId: String, reason: String): String? = try {
        FriendsApi.request("api/reports", "POST", buildJsonObject {
            put("kind", kind)
            put("targetId", targetId)
            put("reason", reason)
        })
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.message ?: "Keine Verbindung."
    }

    // ── Polls ─────────────────────────────────────────────────────────────────

    /** The user's days of a poll (PUT api/polls/{id}/votes); an empty set declines. */
    @JvmStatic
    fun vote(poll: Poll, days: Set<String>) {
        scope.launch { runAction { EventActionJob(poll, days).run() } }
    }

    /** "Kann an keinem": answers the poll with no day. */
    fun decline(poll: Poll) = vote(poll, emptySet())

    /** The creator fixes the day (POST api/polls/{id}/decide), which makes the event. */
    fun finalizePoll(poll: Poll, day: String) {
        scope.launch { runAction { EventActionJob(7, poll, day).run() } }
    }

    /** The creator deletes the poll (DELETE api/polls/{id}). */
    fun deletePoll(poll: Poll) {
        scope.launch { runAction { FriendsApi.request("api/polls/${poll.id}", "DELETE") } }
    }

    /** The people to show as avatars, the current user first. */
    fun avatars(userIds: List<String>): List<String> = sortForUser(userIds)

    // ── Photos (the photo viewer's 🗑 and ⚑) ───────────────────────────────────

    /** Deletes one photo of an event (DELETE api/events/{id}/photos/{photoId}), then reloads home and memories. */
    fun deletePhoto(event: Meetup, photo: Photo) {
        // The photo leaves the cached event at once (ListItemReplacer kind 1 drops it by id).
        updateItem(event.id) {
            Meetup.`copy$default`(it, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null,
                ArrayList(ListItemReplacer(photo, 1).invoke(it.photos) as List<*>), null, 0x3FFFFF and (1 shl 20).inv())
        }
        scope.launch {
            runAction { FriendsApi.request("api/events/${event.id}/photos/${photo.id}", "DELETE") }
            MemoriesRepository.fetchMemories()
        }
    }

    /** Opens the report dialog for another user's photo, naming its uploader. */
    fun reportPhoto(photo: Photo) {
        ReportManager.showDialog(photo.userId ?: "", true)
    }
}
