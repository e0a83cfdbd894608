/*
 * The app's merged suspend lambda built as new AnswerTask(captures..., completion, kind) and started
 * with Launcher.launch. Kind 10 (CheckinReceiver, capturing the broadcast's pending result and the
 * tapped answer): sends the answer as today's mood, PUT api/checkin/{today} {mood}, and then
 * finishes the broadcast. Kind 18 (MainActivity, a friends://join link while logged in, capturing
 * the code): redeems the invite code through api/join (the server adds the signed-in user to the
 * invite's group) and reloads the home data, through AppCache.runAction.
 */
package unnamed

import android.content.BroadcastReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class AnswerTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, completion: Continuation<*>?, kind: Byte) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            10 -> {
                val pendingResult = first as BroadcastReceiver.PendingResult
                try {
                    CheckinRepository.request("api/checkin/" + DateUtils.today(), "PUT", buildJsonObject { put("mood", second as String) })
                } finally {
                    pendingResult.finish()
                }
            }
            18 -> AppCache.runAction {
                val result = FriendsApi.join(first as String, null, null)
                if (result is JoinFailure) throw Exception(result.error.error)
            }
        }
    }
}
