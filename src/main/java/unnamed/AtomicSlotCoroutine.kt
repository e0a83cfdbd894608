/*
 * Runs owner as a suspending action while holding the coordinator's lock, after registering a
 * MutationRequest built from the priority block and the current Job. invokeSuspend is a state
 * machine on label: 0 builds the handle, passes it to replaceMutation and waits for the lock, 1
 * resumes once the lock is held, and 2 resumes after the action. The saved fields carry locals
 * across each suspension. On every exit, success or failure, the coordinator's slot is cleared only
 * if it still holds this handle, and the lock is released.
 */
package unnamed


import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
/**
 * Coroutine that registers a handle in the coordinator's slot, runs an action while
 * holding the coordinator's lock, and afterwards clears the slot and releases the lock.
 */
class AtomicSlotCoroutine(
    @JvmField val block: MutatePriority,
    @JvmField val sink: MutationCoordinator,
    @JvmField val owner: Function2<Any?, Any?, Any?>,
    @JvmField val slotHolder: Any?,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * savedHandle and savedLock are read in both state 1 and state 2, because cleanup needs them.
     */
    @JvmField var savedHandle: MutationRequest? = null
    @JvmField var savedLock: SuspendingLock? = null
    /**
     * Holds the action in state 1 and the coordinator in state 2.
     */
    @JvmField var savedValue: Any? = null
    @JvmField var savedReceiver: Any? = null
    @JvmField var savedCoordinator: MutationCoordinator? = null
    /**
     * 0 is the first entry, 1 is waiting for the lock, and 2 is waiting for the action; any other
     * value is an error.
     */
    @JvmField var label: Byte = 0
    @JvmField var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as AtomicSlotCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(receiverValue: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = AtomicSlotCoroutine(block, sink, owner, slotHolder, completion)
        copy.scope = receiverValue
        return copy
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val currentScope = scope as CoroutineScope?
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        val coordinator: MutationCoordinator
        val lock: SuspendingLock
        val handle: MutationRequest
        var outcome: Any? = null
        var failure: Throwable? = null
        if (state == 2) {
            coordinator = savedValue as MutationCoordinator
            lock = savedLock!!
            handle = savedHandle!!
            try {
                result.getOrThrow()
                outcome = result.getOrNull()
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            val receiver: Any?
            val action: Function2<Any?, Any?, Any?>
            if (state == 1) {
                coordinator = savedCoordinator!!
                receiver = savedReceiver
                action = savedValue as Function2<Any?, Any?, Any?>
                lock = savedLock!!
                handle = savedHandle!!
                result.getOrThrow()
            } else if (state == 0) {
                result.getOrThrow()
                // The scope's context must contain a Job; the !! throws otherwise.
                val job = currentScope!!.coroutineContext[Job]!!
                handle = MutationRequest(block, job)
                coordinator = sink
                // The handle is offered to the coordinator before waiting for the lock.
                coordinator.replaceMutation(handle)
                lock = coordinator.lock
                scope = null
                savedHandle = handle
                savedLock = lock
                action = owner
                savedValue = action
                receiver = slotHolder
                savedReceiver = slotHolder
                savedCoordinator = coordinator
                label = 1
                // If the lock is busy this suspends, and resumption enters state 1 with the locals
                // restored from the fields.
                if (lock.lock(this) === suspended) {
                    return suspended
                }
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            var next: Any? = null
            try {
                scope = null
                savedHandle = handle
                savedLock = lock
                // Switches to state 2 and keeps only what cleanup needs, releasing the receiver
                // and action references.
                savedValue = coordinator
                savedReceiver = null
                savedCoordinator = null
                label = 2
                // The action receives slotHolder as its receiver and this coroutine as its
                // continuation.
                next = action.invoke(receiver, this)
            } catch (e: Throwable) {
                failure = e
            }
            // An exception from the action is recorded rather than thrown, so the slot and lock
            // cleanup below still runs.
            if (failure == null) {
                if (next === suspended) {
                    return suspended
                }
                outcome = next
            }
        }
        // The error thrown inside the try is caught right away, so the lock is unlocked before the
        // original error propagates.
        val error = failure
        if (error != null) {
            try {
                val slot = coordinator.current
                // Clear the slot only while it still holds this handle.
                while (!slot.compareAndSet(handle, null) && slot.get() === handle) {
                }
                throw error
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        }
        try {
            val slot = coordinator.current
            // The loop ends when compareAndSet clears the handle, or when the slot holds something
            // else, which is then left in place.
            while (!slot.compareAndSet(handle, null) && slot.get() === handle) {
            }
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        // Success path: the lock is released without an owner, and the action's result becomes the
        // coroutine's result.
        lock.unlock(null)
        return outcome
    }
}
