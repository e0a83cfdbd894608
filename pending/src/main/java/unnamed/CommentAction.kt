/*
 * Sends a comment of an event under its id (PUT api/events/{id}/comments/{commentId} {text}):
 * kind 0 a new one (createSession), kind 1 a new text for one being edited (GateAction). The
 * third constructor argument is the continuation slot of the suspend lambda it was.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class CommentAction(
    private val meetup: Meetup,
    private val comment: Comment,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        FriendsApi.request("api/events/${meetup.id}/comments/${comment.id}", body = buildJsonObject { put("text", text) })
    }
}
