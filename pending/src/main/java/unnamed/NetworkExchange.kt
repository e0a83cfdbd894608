/*
 * Holds four untyped fields whose meaning depends on which constructor built the object, and each
 * method casts them back to the types its role expects. As an HTTP exchange, delegate is a
 * StreamCodec and owner an HttpCall: headers and bodies are read through the codec, IO failures go
 * through noteFailure, and finished bodies are reported back to the call. As a cache editor,
 * delegate is a FileCache, owner a CacheSlot and extra the written-index flags. As a messaging
 * config, delegate is FirebaseMessaging and extra caches the auto-init preference. Calling a
 * method meant for another role fails with a ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BaseBundle

import com.google.firebase.messaging.FirebaseMessaging

import java.io.IOException
import java.net.SocketException

import kotlinx.coroutines.suspendCancellableCoroutine

class NetworkExchange {

    val owner: Any
    var extra: Any? = null
    var delegate: Any
    /**
     * Means something different per role: editor closed, failure seen, or preference loaded. The
     * no-arg and resource constructors start it true.
     */
    var flag: Boolean = false

    companion object {
        /**
         * Reports a finished body to the call. Bits 4 and 8 of [mask] switch off the two sides that
         * are passed on to [HttpCall.finishBodies].
         */
        @JvmStatic
        fun bodyComplete(
            exchange: NetworkExchange,
            alternate: Boolean,
            e: IOException?,
            mask: Int
        ): IOException? {
            // A set bit disables that side. For example, mask 4 gives firstSide 0 and secondSide
            // 1, so with alternate false only the first finishBodies flag can be true.
            val firstSide = if ((mask and 4) != 0) 0 else 1
            val secondSide = if ((mask and 8) != 0) 0 else 1
            if (e != null) {
                exchange.noteFailure(e)
            }
            // Each side is passed twice, once gated by alternate and once by its negation, so at
            // most two of the four flags are ever true.
            return (exchange.owner as HttpCall).finishBodies(
                exchange,
                secondSide != 0 && !alternate,
                firstSide != 0 && !alternate,
                firstSide != 0 && alternate,
                secondSide != 0 && alternate,
                e
            )
        }
    }

    constructor() {
        // A bare object serves as the lock for awaitClosed, and extra collects the continuations
        // waiting there.
        owner = Any()
        extra = mutableListOf<Any>()
        delegate = mutableListOf<Any>()
        flag = true
    }

    constructor(owner: HttpCall, listener: CallListener, delegate: StreamCodec) {
        this.owner = owner
        this.extra = listener
        this.delegate = delegate
    }

    constructor(owner: ResourceOwner, extra: ResourceStore, delegate: ResourceQueue) {
        this.owner = owner
        this.extra = extra
        this.delegate = delegate
        flag = true
    }

    constructor(delegate: FileCache, owner: CacheSlot) {
        this.delegate = delegate
        this.owner = owner
        // Holds one written flag per file index, so newFileAt accepts only indices 0 and 1.
        extra = BooleanArray(2)
    }

    constructor(delegate: FirebaseMessaging, owner: EventSubscriber) {
        this.delegate = delegate
        this.owner = owner
    }

    /**
     * Suspends until [flag] is set; returns at once when it already is.
     */
    suspend fun awaitClosed() {
        val open = synchronized(owner) { flag }
        if (open) {
            return
        }
        // Otherwise the continuation joins the waiter list in extra under the owner lock; nothing
        // in this class resumes it.
        suspendCancellableCoroutine<Any?> { continuation ->
            synchronized(owner) {
                @Suppress("UNCHECKED_CAST")
                (extra as MutableList<Any>).add(continuation)
            }
            continuation.invokeOnCancellation(CloseCallback(this, continuation, 11))
        }
    }

    fun finishEdit(success: Boolean) {
        val cache = this.delegate as FileCache
        synchronized(cache.lock) {
            check(!flag) { "editor is closed" }
            // Only the slot's current editor completes the edit; a replaced editor is just marked
            // closed. A second call fails the check above.
            if ((owner as CacheSlot).editor == this@NetworkExchange) {
                cache.completeEdit(this@NetworkExchange, success)
            }
            flag = true
        }
    }

    /**
     * Marks the file at [index] as written and returns it, creating it if needed.
     */
    fun newFileAt(index: Int): FilePath {
        val cache = this.delegate as FileCache
        synchronized(cache.lock) {
            check(!flag) { "editor is closed" }
            (extra as BooleanArray)[index] = true
            val file = (owner as CacheSlot).dirtyFiles[index] as FilePath
            CacheFiles.createIfMissing(cache.fileSystem, file)
            return file
        }
    }

    /**
     * Returns the codec's connection when it is a [PooledConnection].
     */
    fun connectionForTunnel(): PooledConnection? {
        val connection = (delegate as StreamCodec).connection()
        if (connection !is PooledConnection) {
            Errors.illegalState("no connection for CONNECT tunnels")
            return null
        }
        return connection
    }

    /**
     * Indicates whether FirebaseMessaging auto-initialization is enabled or disabled.
     */
    val isAutoInitEnabled: Boolean
        get() {
            synchronized(this) {
                if (!flag) {
                    // Loaded once under this object's lock. flag is set even when the result is
                    // null, so a missing preference is not re-read; the null case also subscribes
                    // a ChangeHandler on owner.
                    extra = readAutoInitPreference()
                    if (extra == null) {
                        (owner as ComponentEvents).subscribe(ChangeHandler(5))
                    }
                    flag = true
                }

                val cached = extra as Boolean?
                val enabled: Boolean
                if (cached != null) {
                    enabled = cached
                } else {
                    // With no stored or manifest value, the app's config storage default decides,
                    // read under that storage's lock.
                    val app = (delegate as FirebaseMessaging).firebaseApp
                    app.ensureActive()
                    val storage = app.configStorage.get()
                    enabled = synchronized(storage) { storage.defaultEnabled }
                }

                return enabled
            }
        }

    @Throws(IOException::class)
    fun openResponse(response: ServerResponse): StreamedBody {
        try {
            val contentType: String? = response.headers.lookup("Content-Type")
            val length = (delegate as StreamCodec).contentLength(response)
            val source = (delegate as StreamCodec).openBody(response)
            // The body is wrapped so that reads go through a CountingSource tied to this exchange
            // and the codec's content length.
            return StreamedBody(contentType, length, BufferedInput(CountingSource(this, source, length, false)))
        } catch (e: IOException) {
            noteFailure(e)
            throw e
        }
    }

    fun readAutoInitPreference(): Boolean? {
        val app = (delegate as FirebaseMessaging).firebaseApp
        app.ensureActive()
        val context: Context = app.context

        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "com.google.firebase.messaging",
            Context.MODE_PRIVATE
        )
        // Precedence is the saved preference, then manifest meta-data, then null. The false
        // default is unused because contains was checked first.
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        } else {
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager != null) {
                    val applicationInfo: ApplicationInfo? =
                        packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    return if (applicationInfo != null) {
                        val metaData: BaseBundle? = applicationInfo.metaData
                        // A missing key yields null, not false, so the caller falls back to the
                        // config default.
                        if (metaData == null || !metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                            null
                        } else {
                            applicationInfo.metaData
                                .getBoolean("firebase_messaging_auto_init_enabled")
                        }
                    } else {
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }

        // Also reached when the package lookup throws NameNotFoundException or no PackageManager
        // is available.
        return null
    }

    /** Reads the response headers; a non-null result is tied to this exchange. */
    @Throws(IOException::class)
    fun newCodec(interim: Boolean): PendingResponse? {
        try {
            val pending = (delegate as StreamCodec).readHeaders(interim)
            if (pending != null) {
                pending.exchange = this
            }
            return pending
        } catch (e: IOException) {
            noteFailure(e)
            throw e
        }
    }

    fun noteFailure(e: IOException) {
        // Sets flag to mark that this exchange has failed, then reports the error to the
        // connection against the owning call.
        flag = true
        (delegate as StreamCodec).connection().trackFailure(owner as HttpCall, e)
    }

    @Throws(SocketException::class)
    fun acquireWebSocket(): SocketStreams? {
        val call = owner as HttpCall
        // Only the first call upgrades; a repeat call reaches the illegal-state path at the end.
        if (!call.socketUpgraded) {
            call.socketUpgraded = true
            call.timeout.exit()
            synchronized(call) {
                // Under the call's lock, the call must have an active exchange, no open bodies,
                // not be released and still expect more. Both bodies are then marked open and
                // expectMore is cleared.
                check(call.activeExchange != null)
                check(!call.requestBodyOpen && !call.responseBodyOpen)
                check(!call.released)
                check(call.expectMore)

                call.expectMore = false
                call.requestBodyOpen = true
                call.responseBodyOpen = true
            }
            val connection = (delegate as StreamCodec).connection() as PooledConnection
            // A zero socket timeout lets reads block without limit, and the connection takes no
            // new exchanges, leaving it to the returned streams.
            connection.socket.soTimeout = 0
            connection.noNewExchanges()
            return SocketStreams(this)
        }
        Errors.illegalState("Check failed.")
        return null
    }
}
