/*
 * Holds the clip list and its status as observable state, and loads or uploads clips over
 * FriendsApi. uploadClip posts the URL and group id as a JSON body to a path with a fresh random
 * UUID and turns any exception into a message. It then always calls loadClips, so the list shown
 * comes from the server.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object ClipRepository {

    @JvmField
    val scope = MainScope()
    @JvmField
    val clipsState: MutableState<List<Any?>> = mutableStateOf(emptyList())
    @JvmField
    val errorState: MutableState<String?> = mutableStateOf(null)
    @JvmField
    val loadingState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val pendingState: MutableState<Any?> = mutableStateOf(null)

    // Returns null on success, otherwise the error message; the list is reloaded either way
    suspend fun uploadClip(url: String, groupId: String?): String? {
        val error = try {
            val path = "api/clips/${UUID.randomUUID()}"
            val req: Any?
            req = JsonObject(
                mapOf(
                    "url" to JsonPrimitive(url),
                    "groupId" to JsonPrimitive(groupId),
                )
            )
            FriendsApi.post(path, body = req)
            null
        } catch (e: Exception) {
            // An exception without a message falls back to a fixed text.
            e.message ?: "Keine Verbindung."
        }
        loadClips()
        return error
    }

    suspend fun loadClips() {
        try {
            val json = FriendsApi.json
            val body = FriendsApi.get("api/clips") as String
            val res = json.decodeFromString(ClipListResponse.serializer(), body) as ClipListResponse
            clipsState.value = res.clips
            // loadingState turns true after any successful load, so later failures find it set.
            loadingState.value = true
            errorState.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Keep showing already loaded clips without an error
            if (!(loadingState.value as Boolean)) errorState.value = e.message ?: "Keine Verbindung."
        }
    }

    /** Deletes one of the user's clips (DELETE api/clips/{id}), then loads the list again. */
    fun deleteClip(clipId: String) {
        scope.launch {
            try {
                FriendsApi.request("api/clips/$clipId", "DELETE")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = e.message ?: "Keine Verbindung."
            }
            loadClips()
        }
    }

    /** A link shared into the app ("Als Reel merken"): the clips app opens with the "save a link" dialog on it. */
    @JvmStatic
    fun keepShared(url: String) {
        pendingState.value = url
        ShareInbox.sharedText.value = null
        ClipStore.open(ScreenRoute(IconType.CLIPS.key))
    }
}
