/*
 * Runs a PhotoUploadJob built from the request inside a coroutine scope tied to a view. All
 * collect calls share one pendingValue slot.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.coroutineScope
/**
 * Coroutine scope bound to a [View] that takes its context from [parentContext].
 */
class ViewScopedCollector(
    val view: View,
    val service: ViewService,
    val parentContext: CoroutineScope,
) : CoroutineScope {
    // Shared by every collect call on this instance
    val pendingValue = AtomicReference<ActiveSession?>(null)

    // Never returns normally; it only ends by throwing.
    suspend fun collect(request: ScopedRequest): Nothing =
        coroutineScope(
            PhotoUploadJob(RequestHandler(request, this, 4), pendingValue, SessionHandler(this, null, 2))::run as suspend CoroutineScope.() -> Nothing
        )

    /**
     * The context is read from parentContext on every access, so cancelling that scope also
     * cancels work started here.
     */
    override val coroutineContext get() = parentContext.coroutineContext
}
