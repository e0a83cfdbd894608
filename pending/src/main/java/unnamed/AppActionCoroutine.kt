/*
 * Runs one of several suspendable actions chosen by kind: hosting a report view and collecting
 * into it, creating invite links to share or to show, posting check-in pause settings, keeping an
 * editor input session open while a state flow is collected, revealing the caret rectangle, saving
 * or uploading photos with status messages, running an event runner, and awaiting list gestures.
 * invoke builds a fresh instance through create and starts it with invokeSuspend. create decides
 * which captured values carry over. Each branch relies on the started flag: false means first
 * entry, true means resumption with the suspended call's result.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import java.util.ArrayList
import androidx.compose.runtime.MutableState

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.Dispatchers
/**
 * Coroutine body shared by several app actions. [kind] selects the action;
 * [first] to [fourth] hold the values it captured.
 */
class AppActionCoroutine(
    @JvmField var receiver: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set to true just before the first suspending call; afterwards invokeSuspend takes the
     * resumed path and treats result as that call's return value or failure.
     */
    @JvmField var started = false

    /**
     * Leaves receiver null; create uses it when the receiver is assigned afterwards or is not
     * needed.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        kind: Byte,
    ) : this(null, first, second, third, fourth, completion, kind)

    /**
     * p1 is the coroutine scope and p2 the completion; every call works on a new instance from
     * create, so this object's started flag is never changed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<*>
        when (kind.toInt()) {
            0 -> {
                (create(scope, completion) as AppActionCoroutine).invokeSuspend(Result.success(Unit))
                // For kind 0, a normal return from invokeSuspend is dropped and the caller always
                // sees COROUTINE_SUSPENDED; an exception still propagates.
                return COROUTINE_SUSPENDED
            }
            else -> return (create(scope, completion) as AppActionCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Kind 2 copies the captured values and leaves receiver null. Kinds 3, 4, 6, 7 and 8 carry
     * over this instance's receiver, the value captured at construction. All other kinds store
     * receiverValue, the scope, as receiver; kind 0 later hands it to Launcher.launch, for
     * example.
     */
    override fun create(receiverValue: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind.toInt()) {
            2 -> return AppActionCoroutine(first, second, third, fourth, completion, kind)
            3, 4, 6, 7, 8 -> return AppActionCoroutine(receiver, first, second, third, fourth, completion, kind)
            else -> {
                val copy = AppActionCoroutine(first, second, third, fourth, completion, kind)
                copy.receiver = receiverValue
                return copy
            }
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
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
            // Kind 1: creates an invite for group first, then shares text third followed by the
            // link through context second; on failure the message goes into state fourth.
            1 -> {
                val outcome: Any? = if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        result as InviteLink?
                    } catch (e: Throwable) {
                        ResultChecks.createFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val groupId = first as String?
                    try {
                        receiver = null
                        started = true
                        val created = (AppCache::postInvite as (String?, String?, String?, Continuation<Any?>) -> Any?)(null, null, groupId, this)
                        if (created === suspended) {
                            return suspended
                        }
                        created as InviteLink?
                    } catch (e: Throwable) {
                        ResultChecks.createFailure(e)
                    }
                }
                val ctx = second as Context
                val text = third as String
                // Only a success is shared. Example: text "Hi" and link value L share "Hi L".
                if (ResultChecks.exceptionOrNull(outcome) == null) {
                    val b = (outcome as InviteLink).link
                    EventUiKt.shareText(ctx, "$text $b")
                }
                val state = fourth as MutableState<String?>
                // exceptionOrNull is non-null only for a Failure; its message may itself be null.
                val error = ResultChecks.exceptionOrNull(outcome)
                if (error != null) {
                    state.value = error.message
                }
                return Unit
            }
            // Kind 2: posts the check-in settings with a pausedUntil value and writes the returned
            // string into state fourth.
            2 -> {
                val o1: MutableState<String?>
                val response: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the target state comes back from receiver, where it was stored
                    // before the post.
                    o1 = receiver as MutableState<String?>
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    o1 = fourth as MutableState<String?>
                    val repository = CheckinRepository
                    val context = first as Context
                    // s1 is null when the settings second already have pausedUntil set. Otherwise
                    // it is the chosen pause end, formatted by DateUtils2.format with argument 6.
                    val s1: String? = if ((second as CheckinItem).pausedUntil != null) {
                        null
                    } else {
                        DateUtils.plusDays((third as Checkin).today, 6)
                    }
                    receiver = o1
                    started = true
                    val settings = CheckinRepository.value.me
                    // Without stored settings nothing is posted and the target state is set to
                    // null.
                    if (settings == null) {
                        response = null
                    } else {
                        // The body carries remindAt, groupIds, memberIds and pausedUntil; the id
                        // lists are converted with DataStore.toJsonArray.
                        val body = LinkedHashMap<String, JsonElement>()
                        body["remindAt"] = JsonPrimitive(settings.askTime)
                        body["groupIds"] = AppCache.toLabels(settings.categoryIds)
                        body["memberIds"] = AppCache.toLabels(settings.contactIds)
                        body["pausedUntil"] = JsonPrimitive(s1)
                        response = (repository::request as (String, String, JsonObject, Context?, Continuation<Any?>) -> Any?)("api/checkin", "PUT", JsonObject(body), context, this)
                    }
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A failed post throws from throwOnFailure and propagates, leaving the state
                // unchanged.
                o1.value = response as String?
                return Unit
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
            // Kind 5: works like kind 1, but the group comes from second and a successful result
            // becomes a FriendRecord holding the link and an invitation text.
            5 -> {
                val v = first as MutableState<String?>
                val outcome: Any? = if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        result as InviteLink?
                    } catch (e: Throwable) {
                        ResultChecks.createFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Clears any previous error message before the new attempt.
                    v.value = null
                    val groupId = second as String?
                    try {
                        receiver = null
                        started = true
                        val created = (AppCache::postInvite as (String?, String?, String?, Continuation<Any?>) -> Any?)(groupId, null, null, this)
                        if (created === suspended) {
                            return suspended
                        }
                        created as InviteLink?
                    } catch (e: Throwable) {
                        ResultChecks.createFailure(e)
                    }
                }
                val db = third as CacheEntry
                val v1 = fourth as MutableState<Any?>
                if (ResultChecks.exceptionOrNull(outcome) == null) {
                    val eb = outcome as InviteLink?
                    val s1 = Strings.concat("Komm in \u201e", db.name, "\u201c bei Everything Friends:")
                    v1.value = Pair(eb, s1)
                }
                val error = ResultChecks.exceptionOrNull(outcome)
                if (error != null) {
                    v.value = error.message
                }
                return Unit
            }
            // Kind 6: saves the photos in list second to album first on the IO dispatcher, shows a
            // progress text in state third, and then reports the result.
            6 -> {
                val ctx = receiver as Context
                val v = third as MutableState<String?>
                val list = second as ArrayList<*>
                val saved: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    saved = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    v.value = "sichert \u2026"
                    val album = first as PhotoAlbum
                    started = true
                    val task = PhotoSaveTask(list, album, ctx, null, 1.toByte())
                    // PhotoSaveTask runs under withContext on the IO dispatcher; its result is
                    // treated as the number of photos saved.
                    saved = Launcher.withContext(Dispatchers.IO, task, this)
                    if (saved === suspended) {
                        return suspended
                    }
                }
                // Example: 5 photos with 3 saved sets the error to "2 Fotos liessen sich nicht
                // sichern." and toasts "3 Fotos gesichert". If all 5 are saved, the error is set
                // to null.
                val intValue = (saved as Number).toInt()

                v.value = null

                (fourth as MutableState<String?>).value =
                    if (intValue != list.size) "${list.size - intValue} Fotos liessen sich nicht sichern."
                    else null

                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(ctx, "$intValue Fotos gesichert", 0).show()
                return Unit
            }
            // Kind 7: uploads the photos in list second to album receiver; UploadProgress writes
            // progress into state third, and upload returns the number of failed photos.
            7 -> {
                val v = third as MutableState<String?>
                val failed: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    failed = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = DataStore.INSTANCE
                    val album = receiver as PhotoAlbum
                    val context = first as Context
                    val list = second as List<*>
                    val progress = UploadProgress(list, v, 1.toByte())
                    started = true
                    failed = PhotoUploads.upload(store, album, context, list, progress, this)
                    if (failed === suspended) {
                        return suspended
                    }
                }
                val intValue = (failed as Number).toInt()

                v.value = null

                // Example: 0 failures leaves state fourth untouched, 1 gives the singular message,
                // and 3 gives "3 Fotos kamen nicht an."
                if (intValue > 0) (fourth as MutableState<String?>).value =
                    if (intValue == 1) "Ein Foto kam nicht an."
                    else "$intValue Fotos kamen nicht an."

                return Unit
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
