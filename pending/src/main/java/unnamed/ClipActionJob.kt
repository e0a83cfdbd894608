/*
 * Runs one of three clip actions as a suspend lambda, chosen by kind. Kind 0 loads notes and
 * queues a ClipEvent for a clip that is found; kinds 1 and 2 edit the current library's selection
 * and send a ClipRequest. invoke builds a fresh instance through create and starts it. started
 * records whether the body has already reached its suspending call, so a later resume only
 * rethrows a failure carried in result and then finishes.
 */
package unnamed


import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
class ClipActionJob(
    val clipId: String?,
    k: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambda(2, k), Function2<Any?, Any?, Any?> {

    /**
     * This is false until the body reaches its suspending call; true means invokeSuspend is
     * running as a resume.
     */
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> (create(completion, scope) as ClipActionJob).invokeSuspend(Unit)
            1 -> (create(completion, scope) as ClipActionJob).invokeSuspend(Unit)
            else -> (create(completion, scope) as ClipActionJob).invokeSuspend(Unit)
        }
    }

    /**
     * Each call gives a new job with the same clipId and kind, so the job can be launched again
     * without sharing started.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> ClipActionJob(clipId, completion, 0)
            1 -> ClipActionJob(clipId, completion, 1)
            else -> ClipActionJob(clipId, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failed load is rethrown here before the lookup runs.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // If load finishes without suspending, the lookup and refresh run in this same
                    // call.
                    if (StickyNote.load(this) == suspended) {
                        return suspended
                    }
                }
                // A null clipId, or one that find does not return, skips the event, but refresh
                // still runs.
                if (clipId != null) {
                    if (StickyNote.find(clipId) != null) {
                        ClipSink.pending.add(ClipEvent(clipId))
                    }
                }
                StickyNote.refresh()
                return Unit
            }
            1 -> {
                var outcome: Any? = Unit
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Registry membership picks the edit: a registered id goes to included and is
                    // removed from clipIds, while an unregistered one is only removed from
                    // excluded.
                    if (ClipRegistry.ids().contains(clipId)) {
                        val library = StickyNote.current()
                        if (library != null) {
                            // A library without a selection starts from empty included and
                            // excluded lists.
                            val selection = library.selection ?: ClipSelection(emptyList(), emptyList())
                            val updated = selection.copy(included = CollectionUtils.plus(selection.included, clipId))
                            val ids = library.clipIds
                            StickyNote.update(
                                library.copy(
                                    clipIds = if (ids != null) CollectionUtils.minus(ids, clipId) else null,
                                    selection = updated
                                )
                            )
                        }
                    } else {
                        val library = StickyNote.current()
                        if (library != null) {
                            val selection = library.selection ?: ClipSelection(emptyList(), emptyList())
                            val updated = selection.copy(
                                excluded = CollectionUtils.toList(CollectionUtils.minus(selection.excluded, clipId))
                            )
                            val ids = library.clipIds
                            StickyNote.update(library.copy(clipIds = if (ids != null) ids else null, selection = updated))
                        }
                    }
                    // The request is sent even when there is no current library; it carries 0 as
                    // its last argument, where kind 2 sends 1.
                    val request = ClipRequest(clipId, null, 0)
                    // started is set before send, so a resume after suspension takes the other
                    // branch.
                    started = true
                    if (StickyNote.send(request, this) == suspended) {
                        outcome = suspended
                    }
                }
                // This returns the suspended marker when send suspended, otherwise Unit.
                return outcome
            }
            else -> {
                var outcome: Any? = Unit
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val library = StickyNote.current()
                    if (library != null) {
                        val selection = library.selection ?: ClipSelection(emptyList(), emptyList())
                        // Kind 2 adds the id to both included and excluded, and to clipIds when
                        // that list exists; a null clipIds stays null.
                        val updated = ClipSelection(
                            CollectionUtils.plus(selection.included, clipId),
                            CollectionUtils.plus(selection.excluded, clipId)
                        )
                        val ids = library.clipIds
                        StickyNote.update(
                            library.copy(
                                clipIds = if (ids != null) CollectionUtils.plus(ids, clipId) else null,
                                selection = updated
                            )
                        )
                    }
                    val request = ClipRequest(clipId, null, 1)
                    started = true
                    if (StickyNote.send(request, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
