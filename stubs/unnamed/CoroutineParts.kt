/*
 * Coroutine pieces (kotlinx.coroutines internals and Compose's input lock, R8-renamed, under the
 * names the files use): InputLockLambda's timed wait (withTimeout as it is inlined: a timeout job
 * over the caller's continuation and the task it runs), the lock and signal it waits on,
 * FlowCallback's resource handle and task, and the flow operator parts FlowTransformLambda names.
 * Only the members the files call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeout

/** A signal that is awaited until it is given. */
interface Signal {
    suspend fun await()
}

/** A lock on user input, released when its holder is done. */
interface InputLock {
    fun release()
}

/** The timeout of a timed wait and the continuation its result goes to. */
class TimeoutJob(val timeMillis: Long, val continuation: Continuation<Any?>)

/** The task of a timed wait (kind 23 of the merged lambdas): it awaits the signal. */
class TimedTask(private val signal: Signal, completion: Continuation<*>?, private val kind: Byte) : suspend () -> Any? {
    override suspend fun invoke(): Any? = signal.await()
}

object CoroutineTools {
    /** Runs the task under the job's timeout, resuming the job's continuation when it ends. */
    @JvmStatic
    fun runTimeout(job: TimeoutJob, task: suspend () -> Any?): Any? =
        (suspend { withTimeout(job.timeMillis) { task() } }).startCoroutineUninterceptedOrReturn(job.continuation)
}

/** A resource released when its flow ends. */
interface ResourceHandle {
    fun release()
}

/** A task run by a flow callback, giving its result. */
interface SyncTask {
    fun run(): Any?
}

/*
 * kotlinx.coroutines' flow operators as FlowTransformLambda names them (R8-renamed internals of
 * transformLatest): the operator (nw) with its upstream flow (l), the transforming operator (sw)
 * with its transform (m), the downstream collector (rz0), and the collector that runs the
 * transform for each upstream value (rw), which carries what it is built with.
 */
interface rz0

interface FlowTransform {
    fun c(collector: rz0?, value: Any?, continuation: Continuation<*>): Any?
}

interface UpstreamFlow {
    fun b(collector: rw, continuation: Continuation<*>): Any?
}

interface nw {
    val l: UpstreamFlow
}

interface sw : nw {
    val m: FlowTransform
}

class rw(
    val previous: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val scope: kotlinx.coroutines.CoroutineScope?,
    val owner: nw,
    val collector: rz0?,
    val kind: Byte,
)
