// Stand-in for androidx.compose.foundation.MutatorMutex / MutatePriority (Jetpack Compose
// foundation): one mutation at a time; a new one cancels a running one of lower or equal priority.
package androidx.compose.foundation

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class MutatePriority { Default, UserInput, PreventUserInput }

class MutatorMutex {
    private val mutex = Mutex()
    private var current: Pair<MutatePriority, Job>? = null

    suspend fun <R> mutate(priority: MutatePriority = MutatePriority.Default, block: suspend () -> R): R = coroutineScope {
        val job = currentCoroutineContext()[Job]!!
        synchronized(this@MutatorMutex) {
            current?.let { (p, j) -> if (p <= priority) j.cancel() else throw IllegalStateException("Current mutation had a higher priority") }
            current = priority to job
        }
        try {
            mutex.withLock { block() }
        } finally {
            synchronized(this@MutatorMutex) { if (current?.second === job) current = null }
        }
    }
}
