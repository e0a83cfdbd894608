/*
 * The IO part of AppActionCoroutine's kind 6: writes an event's photos into the device's pictures
 * (saveToGallery, through MediaStore) and returns how many were saved. invoke builds a fresh
 * instance through create and starts it with invokeSuspend; nothing in it suspends.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

class PhotoSaveTask(
    @JvmField val photos: List<*>,
    @JvmField val event: Meetup,
    @JvmField val appContext: Context,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PhotoSaveTask).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PhotoSaveTask(photos, event, appContext, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return saveToGallery(appContext, event, photos as List<Photo>)
    }
}
