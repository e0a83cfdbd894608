/*
 * The pieces that PhotoUploadJob's kinds hand on to: the progress callback of an upload (kind 0),
 * the image reader and busy flag of a single-image upload (kind 1), the session a mutually
 * exclusive block runs in (kind 2) and the state-change observation of snapshotFlow's body
 * (kind 3), over the runtime stand-in's state-change listeners.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.StateChanges
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/** Writes "n / total" into [progress] before the n-th image of [uris] is sent. */
class UploadCallback(private val uris: List<Uri>, private val progress: MutableState<String?>, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        progress.value = "${index + 1} / ${uris.size}"
    }
}

/** Reads the picked image as upload-ready JPEG bytes, or null. */
class ImageBytesReader(private val context: Context, private val uri: Uri, private val kind: Int) : suspend (CoroutineScope) -> ByteArray? {
    override suspend fun invoke(scope: CoroutineScope): ByteArray? = preparePhotoUpload(context, uri)?.bytes
}

fun setBusy(busy: MutableState<Boolean>, value: Boolean) {
    busy.value = value
}

/** A running exclusive block: its job and the value its initializer made. */
class ActiveSession(@JvmField val job: Job, @JvmField val value: Any?)

/** Sends a signal into each registered channel whenever a state changes. */
class DefaultChangeManager {
    private val listeners = HashMap<Channel<Any?>, () -> Unit>()

    fun register(changes: Channel<Any?>) {
        if (changes in listeners) return
        val listener: () -> Unit = { changes.trySend(Unit) }
        listeners[changes] = listener
        StateChanges.add(listener)
    }

    fun clear(changes: Channel<Any?>) {
        listeners.remove(changes)?.let { StateChanges.remove(it) }
    }

    fun dispose() {
        listeners.values.forEach { StateChanges.remove(it) }
        listeners.clear()
    }
}

/** Runs a block while its manager watches for state changes. */
class ObservedReader {
    @JvmField var manager: DefaultChangeManager? = null

    fun read(changes: Channel<Any?>, block: () -> Any?): Any? {
        manager?.register(changes)
        return block()
    }
}
