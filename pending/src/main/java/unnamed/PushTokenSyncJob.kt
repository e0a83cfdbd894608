/*
 * The suspend lambda that PushNotificationHelper.storePushToken starts (kind 0): registers this
 * device's push token with the friends API, POST api/devices {token}, the counterpart of
 * FriendsApi.deleteDevice. A failed call is dropped; the next token refresh sends it again.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class PushTokenSyncJob(
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            FriendsApi.post("api/devices", buildJsonObject { put("token", token) })
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Exception) {
        }
    }
}
