/*
 * Combines two flow callbacks in one class. The constructor used fixes a kind byte that selects
 * the behaviour.
 */
package unnamed

/**
 * Flow callback: kind 0 releases [handle] when invoked, kind 1 runs the [SyncTask]
 * passed as first argument and returns its result.
 */
class FlowCallback private constructor(
    private val kind: Byte,
    private val handle: ResourceHandle?,
) : suspend (Any?, Any?) -> Any? {

    constructor(handle: ResourceHandle) : this(0, handle)

    constructor() : this(1, null)

    override suspend fun invoke(first: Any?, second: Any?): Any? =
        when (kind.toInt()) {
            0 -> {
                // Only the handle constructor sets kind 0, so handle is non-null here. Both
                // arguments are ignored, and Unit is returned.
                handle!!.release()
                Unit
            }
            else -> (first as SyncTask).run()
        }
}
