/*
 * MutationCoordinator.mutate's body: installs this job's request (cancelling a lower one), then
 * runs the block under the coordinator's mutex and clears the request after it.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class MutateTask(
    private val priority: MutatePriority,
    private val coordinator: MutationCoordinator,
    private val block: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val request = MutationRequest(priority, scope.coroutineContext[Job]!!)
        coordinator.replaceMutation(request)
        return coordinator.mutex.withLock {
            try {
                block()
            } finally {
                coordinator.current.compareAndSet(request, null)
            }
        }
    }
}
