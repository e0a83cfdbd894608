/*
 * Runs one of two actions chosen by kind. Kind 0 clears the message held in flag, creates an
 * invite link, and stores a FriendRecord in resultState on success or the error message in flag on
 * failure. Any other kind runs only while flag holds true: it refreshes the session, puts any
 * error message in resultState, and then sets flag to false. invoke always starts a fresh copy
 * from create, and started separates the first pass from resumption.
 */
package unnamed

import androidx.compose.runtime.MutableState

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
/**
 * Coroutine body with two actions: creating an invite to share, and refreshing
 * the session while a flag is set.
 */
class FlagWatcherCoroutine(
    @JvmField val flag: MutableState<Any?>,
    @JvmField val resultState: MutableState<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set to true just before the suspending call; once set, invokeSuspend reads result as that
     * call's outcome.
     */
    @JvmField var started = false
    /**
     * Holds the receiver given to create; it is cleared before suspending and never read.
     */
    @JvmField var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as FlagWatcherCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(receiverValue: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = FlagWatcherCoroutine(flag, resultState, completion, kind)
        copy.scope = receiverValue
        return copy
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        val suspended = COROUTINE_SUSPENDED
        if (kind.toInt() == 0) {
            val outcome: Any? = if (started) {
                if (!started) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    ResultChecks.throwOnFailure(result)
                    result as InviteLink?
                } catch (e: Throwable) {
                    ResultChecks.createFailure(e)
                }
            } else {
                ResultChecks.throwOnFailure(result)
                // In kind 0 flag holds an error message, so null removes the previous one.
                flag.value = null
                try {
                    scope = null
                    started = true
                    // postInvite gets no group arguments; an exception becomes a Failure, just as
                    // a failed resumption does.
                    val created = (AppCache::postInvite as (String?, String?, String?, Continuation<Any?>) -> Any?)(null, null, null, this)
                    if (created === suspended) {
                        return suspended
                    }
                    created as InviteLink?
                } catch (e: Throwable) {
                    ResultChecks.createFailure(e)
                }
            }
            if (ResultChecks.exceptionOrNull(outcome) == null) {
                resultState.value = Pair(outcome as InviteLink?, "Komm zu Everything Friends:")
            }
            val error = ResultChecks.exceptionOrNull(outcome)
            if (error != null) {
                flag.value = error.message
            }
        } else {
            val outcome: Any? = if (started) {
                if (!started) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    ResultChecks.throwOnFailure(result)
                    result as Boolean
                } catch (e: Throwable) {
                    ResultChecks.createFailure(e)
                }
            } else {
                ResultChecks.throwOnFailure(result)
                // Requires flag to hold a Boolean; when it is false the coroutine ends at once
                // with no request.
                if (!(flag.value as Boolean)) return Unit
                try {
                    scope = null
                    started = true
                    val refreshed = (SessionManager::refreshSession as (Continuation<Any?>) -> Any?)(this)
                    if (refreshed === suspended) {
                        return suspended
                    }
                    refreshed as Boolean
                } catch (e: Throwable) {
                    ResultChecks.createFailure(e)
                }
            }
            // A successful refresh's Boolean is not used; only an error is recorded.
            val error = ResultChecks.exceptionOrNull(outcome)
            if (error != null) {
                resultState.value = error.message
            }
            // Reset after both success and failure, so another refresh needs flag set back to
            // true.
            flag.value = false
        }
        return Unit
    }
}
