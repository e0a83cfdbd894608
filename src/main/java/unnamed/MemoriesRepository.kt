/*
 * Keeps an observable list of server memories and, separately, works out which past hangouts the
 * current user could still add a photo to. fetchMemories replaces that list, while
 * getVisibleMemories is recomputed on every call from AppCache's current user and cache and never
 * reads the list.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Cache of the memories fetched from the server, plus the list of past
 * hangouts that can still become memories for the current user.
 */
object MemoriesRepository {
    private val scope = CoroutineScope(SupervisorJob())
    val memories = mutableStateOf<List<Meetup>>(emptyList())

    /**
     * Hangouts that have started, that the current user created or answered
     * "yes" to, and that have no photo from that user yet.
     */
    @JvmStatic
    fun getVisibleMemories(): List<Meetup> {
        // With no signed-in user there is nothing to match, so the result is empty.
        val me = AppCache.getCurrentUser()?.id ?: return emptyList()
        val now = Instant.now()
        return (AppCache.getCache()?.events ?: emptyList())
            .asSequence()
            .filter { !it.startsAt.isAfter(now) }
            .filter { it.createdBy == me || it.statusOf(me) == "yes" }
            .filter { h -> h.photos.none { it.userId == me } }
            .sortedByDescending { it.startsAt }
            .toList()
    }

    /**
     * Fetches the memories from the server and stores them in [memories].
     * Cancellation is rethrown; any other failure is ignored.
     */
    suspend fun fetchMemories() {
        try {
            val raw = FriendsApi.get("api/memories")
            val parsed = FriendsApi.json.decodeFromString(MemoriesResponse.serializer(), raw)
            // The whole list is replaced in one assignment, so Compose readers of this state see
            // the new value once.
            memories.value = parsed.memories
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // errors leave the previous memories in place
        }
    }
}
