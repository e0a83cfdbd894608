/*
 * Waits for a signal, either directly or under a timed task, and then releases the input lock.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class InputLockLambda(
    val lock: InputLock,
    val mode: MutatePriority,
    val signal: Signal
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            if (mode == MutatePriority.UserInput) {
                signal.await()
            } else {
                // Runs the timed task under a 1500 ms timeout.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    CoroutineTools.runTimeout(
                        TimeoutJob(1500L, continuation),
                        TimedTask(signal, null, 23.toByte())
                    )
                }
            }
        } finally {
            // Because this is in finally, the release also runs when the wait throws or is
            // cancelled; in PreventUserInput mode the lock is never released here.
            if (mode != MutatePriority.PreventUserInput) lock.release()
        }
    }
}
