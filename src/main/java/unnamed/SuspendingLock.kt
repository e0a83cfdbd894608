/*
 * MutationCoordinator's mutex as the decompiled mutateWith body (AtomicSlotCoroutine) calls it:
 * lock takes the caller's continuation, which kotlinx's suspending Mutex.lock cannot from Kotlin,
 * so it starts that call with it; unlock hands on.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class SuspendingLock(private val mutex: Mutex) {
    @Suppress("UNCHECKED_CAST")
    fun lock(continuation: Continuation<*>): Any? =
        (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    fun unlock(owner: Any?) = mutex.unlock(owner)
}

val MutationCoordinator.lock: SuspendingLock get() = SuspendingLock(mutex)
