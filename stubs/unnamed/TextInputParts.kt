/*
 * Compose text-input pieces (R8-renamed, under the names TextCommitTask uses): a text field's
 * controller with its state (the edit buffer, the committed flag) and listener, and an edit
 * session that flushes its pending change (TextCommitTask); a view's input-method session request
 * and the two lambdas that make and hold its session (ViewScopedCollector). Only the members the
 * files call.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** A text and its selection. */
class TextEditValue(val text: String, val selection: TextRange)

interface TextChangeListener {
    fun onTextChanged(text: String, selection: TextRange)
}

interface TextEditBuffer {
    fun current(): TextEditValue
}

interface TextCommitState {
    val buffer: TextEditBuffer
    val committed: MutableState<Boolean>
    fun commit()
}

interface TextFieldController {
    val state: TextCommitState
    val listener: TextChangeListener?
}

interface TextEditSession {
    val listener: TextChangeListener?
    var finished: Boolean
    fun flush()
    fun pendingChange(): Pair<String, TextRange>?
}

/** A view's input-method service, and a request to start an input method on it. */
interface ViewService

interface ScopedRequest

/**
 * Makes the session for a request (kind 4 of the merged lambdas), which ViewScopedCollector runs
 * through PhotoUploadJob's replacing session: no input method runs here, so the request is the
 * session.
 */
class RequestHandler(private val request: ScopedRequest, private val collector: ViewScopedCollector, private val kind: Int) :
    (CoroutineScope) -> Any? {
    override fun invoke(scope: CoroutineScope): Any? = request
}

/** Holds a session open until a newer one cancels it (kind 2 of the merged lambdas). */
class SessionHandler(private val collector: ViewScopedCollector, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(session: Any?): Any? = awaitCancellation()
}
