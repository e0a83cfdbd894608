/*
 * Stand-ins for the library suspend functions (R8-renamed, under the names the files give them)
 * whose continuation frames wait in the first commit without them: ContinuationState,
 * FetchContinuation, FlowContinuation, OwnedContinuation, ResumeContinuation, StateContinuation,
 * SuspendContinuation, FlagFlowContinuation, SuspendContinuationWithSeq and SuspendingContinuation.
 * A frame re-enters its function with itself when it is resumed. The functions' bodies are not in
 * the first commit and nothing in this build creates the frames: these are the calls they make.
 */
package unnamed

import kotlin.coroutines.Continuation

/** The host of a suspended composable body, re-entered with a value (ContinuationState). */
interface ComposeFunctionHost {
    fun resume(value: Any?, continuation: Continuation<*>): Any?
}

/** A source whose fetch suspends (FetchContinuation). */
interface RemoteSource {
    fun fetch(continuation: Continuation<*>): Any?
}

/** A flow collected from a start position (FlowContinuation). */
interface PositionedFlow {
    fun collect(start: Long, continuation: Continuation<*>): Any?
}

/** An owner whose process suspends (OwnedContinuation), and the scope its frame keeps. */
interface Owner {
    fun process(continuation: Continuation<*>): Any?
}

interface ParentScope

/** A worker whose run suspends (ResumeContinuation). */
interface SuspendWorker {
    fun run(input: Any?, continuation: Continuation<*>): Any?
}

/** A float animation (StateContinuation); its body is not in the first commit, so it ends at once. */
object FloatAnimations {
    @JvmStatic
    fun animate(state: Any?, target: Float, spec: Any?, continuation: Continuation<*>): Any? = Unit
}

/** A suspending step (SuspendContinuation); its body is not in the first commit, so it ends at once. */
object SuspendUtils {
    @JvmStatic
    fun process(input: Any?, continuation: Continuation<*>): Any? = Unit
}

/** A flow whose h suspends with a flag (FlagFlowContinuation). */
interface FlagFlow {
    fun h(flag: Boolean, continuation: Continuation<*>): Any?
}

/** An owner whose Y suspends with two packed values (SuspendContinuationWithSeq). */
interface xc3 {
    fun Y(first: Long, second: Long, continuation: Continuation<*>): Any?
}

/** A text session whose await suspends (SuspendingContinuation). */
interface TextSession {
    fun await(continuation: Continuation<*>): Any?
}
