/*
 * Stand-in for the connect plans of a newer OkHttp's fast-fallback finder, as GuardedTask runs
 * them on OkHttp 4.12's task runner: a plan that connects (ResultSource.compute), its result or
 * failure (TaskResult), and the hub with the plans still in flight and the queue of finished
 * results (ResultHub). OkHttp 4.12 does not make such plans, so nothing schedules GuardedTask.
 */
package unnamed

import java.util.concurrent.BlockingQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque

interface ResultSource {
    fun compute(): TaskResult
}

class TaskResult(@JvmField val source: ResultSource, @JvmField val error: Throwable?, @JvmField val kind: Int)

class ResultHub {
    @JvmField val active: MutableList<ResultSource> = CopyOnWriteArrayList()
    @JvmField val completed: BlockingQueue<TaskResult> = LinkedBlockingDeque()
}
