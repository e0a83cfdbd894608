/*
 * What ClipRefreshJob reloads: a source whose refresh and reload suspend (called in their JVM form,
 * with the job as continuation, so that the suspended marker can be passed up).
 */
package unnamed

import kotlin.coroutines.Continuation

interface ClipSourceOwner {
    fun refresh(continuation: Continuation<Any?>): Any?

    fun reload(continuation: Continuation<Any?>): Any?
}
