/*
 * Runs one of several suspendable actions chosen by kind: creating invite links to share or to
 * show, posting check-in pause settings, and saving or uploading photos with status messages. The
 * Compose kinds that R8 merged in (hosting a report view, keeping an editor input session open,
 * revealing the caret rectangle, running an event runner, awaiting list gestures) wait, unchanged,
 * in AppActionCoroutineLibraryKinds (pending); no app code builds them.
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
import android.net.Uri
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
                    val album = first as Meetup
                    started = true
                    val task = PhotoSaveTask(list, album, ctx, null, 1.toByte())
                    // PhotoSaveTask runs under withContext on the IO dispatcher; its result is
                    // treated as the number of photos saved.
                    saved = Launcher.withContext(Dispatchers.IO, task as Function2<*, *, *>, this)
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
            // Kind 7: uploads the photos in list second to album receiver; UploadCallback writes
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
                    val store = AppCache
                    val album = receiver as Meetup
                    val context = first as Context
                    val list = second as List<*>
                    val progress = UploadCallback(list as List<Uri>, v, 1)
                    started = true
                    failed = (::uploadPhotos as (AppCache, Meetup, Context, List<*>, (Int) -> Unit, Continuation<Any?>) -> Any?)(store, album, context, list, progress, this)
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
            else -> {
                // The Compose kinds that R8 merged in (0 the report view host, 3 the text input
                // session, 4 the caret reveal, 8 the event runner and the default list gestures) wait
                // in AppActionCoroutineLibraryKinds; no app code builds them.
                return Unit
            }
        }
    }
}
