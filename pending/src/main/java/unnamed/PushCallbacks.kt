/*
 * The callback that PushNotificationHelper.refreshToken hands the finished token task to (kind 6,
 * through CompletionAdapter): a token that came back is stored and synced by storePushToken; a
 * failed task is dropped.
 */
package unnamed

import com.google.android.gms.tasks.Task

class PushCallbacks(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Task<*>) -> Unit {
    override fun invoke(task: Task<*>) {
        if (task.isSuccessful) {
            PushNotificationHelper.storePushToken(task.result as String)
        }
    }
}
