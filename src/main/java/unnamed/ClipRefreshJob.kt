/*
 * Wraps a single suspending call on ClipSourceOwner as a lambda that can be launched: kind 0 calls
 * refresh and any other kind calls reload. invoke creates a fresh copy through create and starts
 * it with Unit. started separates the first run, which makes the call, from a resume, which only
 * rethrows a failure in result and returns Unit.
 */
package unnamed


import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
class ClipRefreshJob(
    val owner: ClipSourceOwner,
    k: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambda(2, k), Function2<Any?, Any?, Any?> {

    /**
     * This is set just before the owner is called, so a resume after suspension takes the rethrow
     * branch.
     */
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> (create(scope, completion) as ClipRefreshJob).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as ClipRefreshJob).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Only kind is checked here, and every non-zero kind becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> ClipRefreshJob(owner, completion as Continuation<Any?>, 0)
            else -> ClipRefreshJob(owner, completion as Continuation<Any?>, 1)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                var outcome: Any? = Unit
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    started = true
                    // If refresh returns the suspended marker it is passed up; otherwise the job
                    // completes with Unit at once.
                    if (owner.refresh(this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                var outcome: Any? = Unit
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    started = true
                    if (owner.reload(this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
