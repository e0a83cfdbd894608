/*
 * Stand-in for the background-task pieces SwitchCallable calls: a worker (an AsyncTask-style task:
 * its work, whether it started and failed, and finish, which keeps the result), the two requests
 * whose key and id it resolves, and the Resolver instance, which has nothing registered and so
 * resolves every key to null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

open class PriorityWorker(@JvmField val work: Runnable) {
    @JvmField val started = AtomicBoolean()
    @JvmField val failed = AtomicBoolean()
    @JvmField var result: Any? = null

    fun finish(result: Any?) {
        this.result = result
    }
}

class RunRequest(@JvmField val key: Any?)

class ResolveRequest(@JvmField val id: Any?)

interface Resolver {
    fun resolve(key: Any?): Any?

    companion object {
        @JvmField
        val INSTANCE: Resolver = object : Resolver {
            override fun resolve(key: Any?): Any? = null
        }
    }
}
