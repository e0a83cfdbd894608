/*
 * Turns user actions into network calls and state updates for meeting suggestions, clip uploads,
 * feedback and saving selected entries, and runs a recomposer loop for one calling job. Each
 * action writes its outcome into MutableState holders that the caller passes in, and most of them
 * clear a loading flag on both success and failure. The recomposer runner claims the driver under
 * its lock and registers an apply observer. It then adds itself to a shared lock-free linked set,
 * invalidates every known scope and runs the block, undoing each step in a finally block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableState

/**
 * The suggestion is stored even when it has no evenings; an empty list additionally sets a message
 * in error.
 */
private suspend fun suggestGroup(group: CacheEntry, suggestions: MutableState<MeetingSuggestion?>,
    error: MutableState<String?>, loading: MutableState<Boolean>) {
    runCatching {
        val json = FriendsApi.json
        val body = LinkedHashMap<String, JsonValue>()
        body["groupId"] = JsonParser.ofString(group.id)
        val text = FriendsApi.request("api/suggest", "POST", JsonMap(body))
        json.decode(MeetingSuggestion.serializer(), text)
    }.onSuccess { s ->
        suggestions.value = s
        if (s.evenings.isEmpty()) error.value =
            "In den nächsten Wochen ist kein Abend dabei, an dem niemand belegt ist."
    }.onFailure { error.value = it.message ?: "Keine Verbindung." }
    // Runs after both outcomes, so the loading indicator is cleared whether the request succeeded
    // or failed.
    loading.value = false
}

private suspend fun saveClip(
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
private suspend fun loadFeedback(
    item: IconType, feedback: MutableState<Feedback?>,
    stars: MutableState<Int>, note: MutableState<String>,
) {
    val fb = runCatching {
        val json = FriendsApi.json
        val text = FriendsApi.get("api/feedback/${item.id}")
        json.decode(Feedback.serializer(), text)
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

private suspend fun submitFeedback(
    item: IconType, sent: MutableState<Boolean>,
    stars: MutableState<Int>, note: MutableState<String>,
) {
    val c = runCatching {
        FriendsApi.request("api/feedback/${item.id}", body = JsonMapBuilder(7).apply {
            put(JsonParser.ofNumber(stars.value), "stars")
            putString("note",  cleanText(note.value))
            putString("build", "android-0.9")
        }.build())
    }
    // sent always reflects the last attempt, so a failed retry turns an earlier true back to
    // false.
    if (c.isSuccess) sent.value = true
    else             sent.value = false
}

/**
 * Meldet den aufrufenden Job als Runner an, registriert den Beobachter für
 * Änderungen und führt [block] aus; danach wird alles wieder abgemeldet.
 */
private suspend fun runRecomposer(
    recomposer: RecomposeDriver,
    block: suspend CoroutineScope.(FrameClock) -> Unit,
    clock: FrameClock,
) {
    val callingJob = coroutineContext.job
    // All three checks and the claim share one lock, so two concurrent callers cannot both become
    // the runner.
    synchronized(recomposer.lock) {
        recomposer.failure?.let { throw it }
        if (recomposer.state.value <= RunState.ShuttingDown) {
            throw IllegalStateException("Recomposer shut down")
        }
        if (recomposer.runnerJob != null) {
            throw IllegalStateException("Recomposer already running")
        }
        recomposer.runnerJob = callingJob
        if (recomposer.pendingWork() != null) {
            reportError("called outside of runRecomposeAndApplyChanges")
        }
    }

    val observer = ApplyObserver(recomposer)
    SnapshotRegistry.advance(SnapshotRegistry.emptyAction)
    synchronized(SnapshotRegistry.lock) {
        SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + observer
    }
    val registration = ObserverHandle(observer)

    // Fügt den Eintrag am Ende der verketteten Menge laufender Instanzen an.
    val info = recomposer.runningInfo
    var current: LinkedSet
    var updated: LinkedSet
    // Optimistic update: the loop rebuilds the set from the latest value and retries if another
    // thread swapped it first. If info is already present, current and updated are identical and
    // nothing is written. For an empty set, info becomes both first and last with marker links.
    // With one element A, A's forward link points to info and info points back to A.
    do {
        current = RecomposeDriver.running.value
        val links = current.links
        updated = if (links.containsKey(info)) {
            current
        } else if (current.isEmpty()) {
            LinkedSet(info, info, links.put(info, Link(ChainEnd.marker, ChainEnd.marker)))
        } else {
            val last = current.last
            // Relies on the invariant that the last element of a non-empty set always has a link
            // entry.
            val lastLink = links[last]!!
            LinkedSet(
                current.first, info,
                links.put(last, Link(lastLink.previous, info)).put(info, Link(last, ChainEnd.marker))
            )
        }
    } while (current !== updated && !RecomposeDriver.running.compareAndSet(current, updated))

    try {
        // The composition list is copied under the lock and then walked without holding it.
        val compositions = synchronized(recomposer.lock) { recomposer.knownCompositions() }
        for (i in 0 until compositions.size) {
            for (slot in compositions[i].slotTable.slots) {
                val scope = slot as? ScopeEntry
                if (scope != null) {
                    // Invalidating every scope makes the new runner recompose all known
                    // compositions once.
                    scope.composition?.invalidate(scope, null)
                }
            }
        }
        // coroutineScope does not return until all children launched by block have finished.
        coroutineScope { block(clock) }
    } finally {
        // The finally block also runs on cancellation or failure, so the observer and the set
        // entry never outlive the runner.
        registration.dispose()
        synchronized(recomposer.lock) {
            // The runner job is released only if it still belongs to this call.
            if (recomposer.runnerJob === callingJob) {
                recomposer.runnerJob = null
            }
            if (recomposer.pendingWork() != null) {
                reportError("called outside of runRecomposeAndApplyChanges")
            }
        }
        do {
            current = RecomposeDriver.running.value
            updated = current.without(info)
        } while (current !== updated && !RecomposeDriver.running.compareAndSet(current, updated))
    }
}
