/*
 * Compose internals that R8 merged into AppActionCoroutine, moved here unchanged: kind 0 hosts a
 * report view and collects into it, kind 3 keeps a text input session open while the editor's state
 * flow is collected, kind 4 reveals the caret rectangle, kind 8 runs an event runner over a layout's
 * entries, and the default kind awaits list gestures. Their view, editor, layout, runner and gesture
 * types are Compose internals that the UI stand-in does not have, and no app code builds these
 * kinds, so this file stays in pending/.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

internal object AppActionCoroutineLibraryKinds {
    /** AppActionCoroutine.invokeSuspend's branches for these kinds, on the coroutine's own fields. */
    fun AppActionCoroutine.invokeLibraryKind(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Kind 0: first is the view collector, second an optional service that gets the
                // host, third the request whose host is set, and fourth the details given to the
                // click lambda.
                val request = third as ReportRequest
                val collector = first as ViewScopedCollector
                val scope = receiver as CoroutineScope?
                val failure: Throwable = if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val surface = RenderSurface(collector.view)
                    val host = ComposeFunctionHost(collector.view, ClickLambda(fourth as ReportDetails), surface)
                    // The surface task is launched in the scope only while FlagState.enabled is
                    // true.
                    if (FlagState.enabled) {
                        Launcher.launch(scope, null, SurfaceTask(request, surface, null, 1.toByte()), 3)
                    }
                    (second as ReportService?)?.attach(host)
                    // The request points at the host only while collection runs; the code below
                    // resets it to null once collection fails or ends.
                    request.host = host
                    try {
                        // The scope reference is dropped here because it is needed only for the
                        // launch above.
                        receiver = null
                        started = true
                        // collect either suspends, which returns here, or throws; a throw is
                        // caught and becomes the failure handled below.
                        collector.collect(host, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                request.host = null
                throw failure
            }
            // Kind 3: the editor is receiver. InputSessions.end runs after normal completion,
            // after a failure on the first pass and after a failed resumption, so the session ends
            // on every path.
            3 -> {
                val editor = receiver as EditorState
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        InputSessions.end(editor)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val v = first as MutableState<Any?>
                        // The flow reads state first through StateReader; each emission goes to
                        // EditorCollector along with the service, buffer and keyboard config.
                        val flow = SnapshotFlows.create(StateReader(v, 22.toByte()))
                        val collector = EditorCollector(
                            editor,
                            second as InputSessionService,
                            third as EditBuffer,
                            fourth as KeyboardConfig,
                            1.toByte(),
                        )
                        started = true
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        InputSessions.end(editor)
                        throw e
                    }
                }
                InputSessions.end(editor)
                return Unit
            }
            // Kind 4: asks the requester to bring the rectangle at the selection end into view.
            4 -> {
                var outcome: Any? = Unit
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = receiver as ViewportRequester
                    val es = first as EditorValue
                    val inputs = (second as EditorState).measureInputs
                    val layout = (third as LayoutHolder).layout
                    val mapper = fourth as PositionMapper
                    started = true
                    // The end of the selection is mapped through the position mapper into the
                    // layout's offsets.
                    val offset = mapper.toTransformed(TextRange.getEnd(es.selection))
                    // Example with text length 5: offset 2 uses boundsAt(2), and offset 5 uses
                    // boundsAt(4), the last character. Offset 0 on empty text yields a 1-wide
                    // rectangle as tall as a default line.
                    val bounds = if (offset < layout.input.text.value.length) {
                        layout.boundsAt(offset)
                    } else if (offset != 0) {
                        layout.boundsAt(offset - 1)
                    } else {
                        // The low 32 bits of the packed size hold the height.
                        val height = (TextSizing.defaultSize(
                            inputs.style,
                            inputs.density,
                            inputs.fontResolver,
                            inputs.sampleText,
                        ) and 0xffffffffL).toInt().toFloat()
                        Bounds(0.0f, 0.0f, 1.0f, height)
                    }
                    // outcome stays Unit unless reveal suspends; a non-suspended return value of
                    // reveal is not used.
                    if (requester.reveal(bounds, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 8: runs an EventRunner over the layout's entries from index 0; fourth is only
            // checked for null. The runner's result, including a suspension, is returned
            // unchanged.
            8 -> {
                val outcome: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val o2 = receiver as Meetup
                    val entries = (first as EventLayout).items.entries
                    val filter = second as FilterParams
                    val highlight = third as Pair<*, *>
                    val hasDetails = fourth != null
                    val runner = EventRunner(o2, entries, 0, o2, filter, highlight, hasDetails)
                    started = true
                    outcome = runner.run(this)
                }
                return outcome
            }
            else -> {
                // Other kinds: waits for each gesture on list context first and passes it to a
                // ListCollector built with the scope, handler, store and adapter.
                val scope = receiver as CoroutineScope?
                var outcome: Any? = Unit
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val bp = first as ListContext
                    val e = second as ListStore
                    val z = third as ItemHandler
                    val gr = fourth as ListAdapter
                    val collector = ListCollector(null, scope, z, e, gr)
                    // The scope has already been passed to the collector, so receiver can be
                    // cleared before waiting.
                    receiver = null
                    started = true
                    if (GestureLoops.awaitEach(bp, collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
