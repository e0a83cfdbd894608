/*
 * Built as new PushTokenSyncJob(token, completion, kind) and launched on PushNotificationHelper's
 * scope. Kind 0: tells the friends API this device's push token (PUT api/devices), so that pushes
 * reach it; a failure is retried with the next token refresh.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class PushTokenSyncJob(
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            FriendsApi.request("api/devices", body = buildJsonObject { put("token", token) })
        } catch (e: Exception) {
            // Sent again with the next token refresh.
        }
    }
}
