/*
 * The recomposer runner (Compose runtime internals): it claims the driver under its lock and
 * registers an apply observer. It then adds itself to a shared lock-free linked set, invalidates
 * every known scope and runs the block, undoing each step in a finally block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlin.coroutines.coroutineContext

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
