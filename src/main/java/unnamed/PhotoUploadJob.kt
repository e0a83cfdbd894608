/*
 * Runs one of four suspendable jobs, chosen by which constructor built it, with the constructor's
 * arguments stored positionally and cast back in run. Kind 0 uploads a list of photos, clears the
 * result holder, reports how many failed, and triggers a refresh. Kind 1 reads an image's bytes on
 * the IO dispatcher, uploads them, and writes the outcome message before clearing the busy flag.
 * Kind 2 runs a block in a session that replaces and first cancels any earlier session in a shared
 * holder, and the last kind turns a block into a stream of distinct values recomputed on each
 * change signal.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

/**
 * The fields have no fixed meaning; each kind reads them in its own order, and unused slots are
 * null.
 */
class PhotoUploadJob private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) {
    constructor(
        event: Meetup,
        context: Context,
        list: List<Uri>,
        result: MutableState<String?>,
        state: MutableState<String?>,
    ) : this(0, event, context, list, result, state)

    constructor(
        context: Context,
        uri: Uri,
        state: MutableState<String?>,
        busy: MutableState<Boolean>,
    ) : this(1, context, uri, state, busy, null)

    /**
     * This kind needs run's receiver to be a CoroutineScope, whose job becomes the session's job.
     */
    constructor(
        initializer: (CoroutineScope) -> Any?,
        holder: AtomicReference<ActiveSession?>,
        block: suspend (Any?) -> Any?,
    ) : this(2, initializer, holder, block, null, null)

    /**
     * This kind needs run's receiver to be a FlowCollector that gets the computed values.
     */
    constructor(block: () -> Any?) : this(3, block, null, null, null, null)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val event = first as Meetup
                val context = second as Context
                val list = third as List<Uri>
                val result = fourth as MutableState<String?>
                val state = fifth as MutableState<String?>
                val failed = uploadPhotos(AppCache, event, context, list, UploadCallback(list, result, 0))
                // The result holder is cleared whether or not any upload failed.
                result.value = null
                if (failed > 0) {
                    // One failure picks the singular message, and a count of 3 gives the plural
                    // message with 3 in it.
                    state.value =
                        if (failed == 1) "Ein Foto kam nicht an." else "$failed Fotos kamen nicht an."
                }
                AppCache.refresh()
                Unit
            }

            1 -> {
                val context = first as Context
                val uri = second as Uri
                val state = third as MutableState<String?>
                val busy = fourth as MutableState<Boolean>
                // A null result means the bytes could not be read, which sets an error message and
                // skips the upload.
                val bytes = withContext(Dispatchers.IO, ImageBytesReader(context, uri, 0))
                if (bytes == null) {
                    state.value = "Das Bild liess sich nicht lesen."
                    setBusy(busy, false)
                    return Unit
                }
                val message = AppCache.uploadAvatar(bytes)
                state.value = message
                // The busy flag is cleared on both the failure path and the success path.
                setBusy(busy, false)
                Unit
            }

            2 -> {
                val scope = receiver as CoroutineScope
                val initializer = first as (CoroutineScope) -> Any?
                val holder = second as AtomicReference<ActiveSession?>
                val block = third as suspend (Any?) -> Any?
                val session = ActiveSession(scope.coroutineContext.job, initializer(scope))
                // Swapping atomically means only the caller that replaced a session cancels it,
                // and the join makes this block wait until that earlier job has fully finished.
                val previous = holder.getAndSet(session)
                if (previous != null) {
                    val job = previous.job
                    job.cancel(null)
                    job.join()
                }
                try {
                    block(session.value)
                } finally {
                    // Clear the holder only while it still points at this session.
                    while (!holder.compareAndSet(session, null) && holder.get() === session) {
                    }
                }
            }

            else -> {
                val collector = receiver as FlowCollector<Any?>
                val block = first as () -> Any?
                val reader = ObservedReader()
                // The manager must be set before the first read and is disposed and nulled in the
                // finally block.
                reader.manager = DefaultChangeManager()
                val changes = Channel<Any?>(1)
                try {
                    // The first value is always emitted, even before any change signal arrives.
                    var last = reader.read(changes, block)
                    collector.emit(last)
                    // Recompute after every change signal and emit only values that differ.
                    while (true) {
                        changes.receive()
                        val next = reader.read(changes, block)
                        // Comparison uses equals, so a recomputed value equal to the last one,
                        // such as a list with the same contents, is not emitted again.
                        if (next != last) {
                            collector.emit(next)
                            last = next
                        }
                    }
                } finally {
                    // This cleanup runs when the collector is cancelled, unregistering the channel
                    // and disposing the manager so the reader holds none afterwards.
                    reader.manager?.clear(changes)
                    val manager = reader.manager
                    if (manager == null) {
                        Errors.illegalState("Called dispose on a manager that has been disposed of")
                    }
                    manager!!.dispose()
                    reader.manager = null
                }
            }
        }
    }
}
