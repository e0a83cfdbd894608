/*
 * Turns user actions into network calls and state updates for meeting suggestions, clip uploads,
 * feedback and the game account's sign-in. Each action writes its outcome into MutableState
 * holders that the caller passes in, and most of them clear a loading flag on both success and
 * failure. ActionCoroutine is the suspend lambda that ActionLambda launches for two of them (save
 * a link as a clip, sign in to the game). DelayedDestinationUpdate runs as a suspend lambda on a
 * coroutine scope: after a fixed pause it hands one destination to a channel, then records that
 * same destination in one of the holder's two slots.
 */
package unnamed

import java.util.concurrent.CancellationException
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Waits for [Timing.delayMillis], forwards [destination] to [channel] and then stores it in
 * the slot of [holder] selected by [kind] (0 = primary, anything else = secondary).
 */
class DelayedDestinationUpdate(
    private val channel: MutableInteractionSource,
    private val destination: Interaction,
    private val holder: DestinationHolder,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(Timing.delayMillis)
        // The holder slot is written only after send returns, so anything that delays send also
        // delays the update.
        channel.emit(destination)
        when (kind.toInt()) {
            0 -> holder.primary = destination
            else -> holder.secondary = destination
        }
    }
}

/**
 * ActionLambda's launched work. Kind 2 ("Merken" in the link dialog) saves [url] as a clip in the
 * group that [second] holds; an upload error goes to [error] and [onDone] runs on success. Kind 3
 * signs in to the game account with the e-mail and password that [first] and [second] hold, then
 * runs [onDone]; a failure's message goes to [error]. Both clear [loading] at the end.
 */
class ActionCoroutine private constructor(
    private val first: Any?,
    private val second: MutableState<Any?>,
    private val onDone: () -> Any?,
    private val error: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(url: String, onDone: () -> Any?, group: MutableState<Any?>, error: MutableState<Any?>,
                loading: MutableState<Any?>, completion: Continuation<*>?) : this(url, group, onDone, error, loading, 2)

    constructor(email: MutableState<Any?>, password: MutableState<Any?>, onDone: () -> Any?, error: MutableState<Any?>,
                loading: MutableState<Any?>, completion: Continuation<*>?) : this(email, password, onDone, error, loading, 3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            saveClip(first as String, second as MutableState<String?>, error as MutableState<String?>,
                loading as MutableState<Boolean>) { onDone() }
            return
        }
        try {
            SessionManager.signIn((first as MutableState<Any?>).value.toString().trim(), second.value.toString())
            onDone()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "Keine Verbindung."
        }
        loading.value = false
    }
}

/**
 * The suggestion is stored even when it has no evenings; an empty list additionally sets a message
 * in error.
 */
internal suspend fun suggestGroup(group: CacheEntry, suggestions: MutableState<MeetingSuggestion?>,
    error: MutableState<String?>, loading: MutableState<Boolean>) {
    runCatching {
        val json = FriendsApi.json
        val body = LinkedHashMap<String, JsonElement>()
        body["groupId"] = JsonPrimitive(group.id)
        val text = FriendsApi.request("api/suggest", "POST", JsonObject(body))
        json.decodeFromString(MeetingSuggestion.serializer(), text)
    }.onSuccess { s ->
        suggestions.value = s
        if (s.evenings.isEmpty()) error.value =
            "In den nächsten Wochen ist kein Abend dabei, an dem niemand belegt ist."
    }.onFailure { error.value = it.message ?: "Keine Verbindung." }
    // Runs after both outcomes, so the loading indicator is cleared whether the request succeeded
    // or failed.
    loading.value = false
}

internal suspend fun saveClip(
    text: String, input: MutableState<String?>,
    result: MutableState<String?>, loading: MutableState<Boolean>, callback: () -> Unit
) {
    result.value = ClipRepository.uploadClip(text, input.value)
    loading.value = false
    // A null upload result counts as success: the shared error state is cleared and the callback
    // fires. A non-null result stays in result and the callback is not called.
    if (result.value == null) {
        ClipRepository.errorState.value = null
        callback.invoke()
    }
}

/**
 * Lädt die Bewertung eines Eintrags und übernimmt Sterne und Notiz.
 * Schlägt der Aufruf fehl, bleiben die Felder unverändert.
 */
internal suspend fun loadFeedback(
    item: IconType, feedback: MutableState<Feedback?>,
    stars: MutableState<Int>, note: MutableState<String>,
) {
    val fb = runCatching {
        val json = FriendsApi.json
        val text = FriendsApi.get("api/feedback/${item.key}")
        json.decodeFromString(Feedback.serializer(), text)
    }
    if (fb.isSuccess) {
        val loaded = fb.getOrThrow()
        feedback.value = loaded
        // An entry missing from the loaded feedback resets stars to 0 and note to its default
        // instead of keeping older values.
        stars.value   = loaded.entry?.stars ?: 0
        note.value    = loaded.entry?.note ?: ""
    }
}

internal suspend fun submitFeedback(
    item: IconType, sent: MutableState<Boolean>,
    stars: MutableState<Int>, note: MutableState<String>,
) {
    val c = runCatching {
        FriendsApi.request("api/feedback/${item.key}", body = buildJsonObject {
            put("stars", stars.value)
            put("note",  note.value.trim())
            put("build", "android-0.9")
        })
    }
    // sent always reflects the last attempt, so a failed retry turns an earlier true back to
    // false.
    if (c.isSuccess) sent.value = true
    else             sent.value = false
}
