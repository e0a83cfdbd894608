/*
 * Suspend calls in the form the decompiled coroutine bodies make them: with their continuation
 * passed explicitly (and the mask of left-out arguments, whose defaults are null), which Kotlin
 * source cannot write.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCalls {
    /** AppCache.postInvite(groupId, eventId, note). */
    public static Object postInvite(String groupId, String eventId, String note, Continuation continuation, int mask) {
        return AppCache.INSTANCE.postInvite(groupId, eventId, note, continuation);
    }

    /** SessionManager.refreshSession(). */
    public static Object refreshSession(boolean force, Object unused, Continuation continuation) {
        return SessionManager.INSTANCE.refreshSession(continuation);
    }
}
