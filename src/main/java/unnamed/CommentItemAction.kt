/*
 * The entries of a comment's menu on the event detail (CommentItemContent): kind 0 edits one's own
 * comment (its text goes into the draft; GateAction sends it), 1 deletes it (EventActionJob kind
 * 3, DELETE api/events/{id}/comments/{commentId}), 2 reacts with ❤️ (PUT
 * api/events/{id}/reactions {emoji, commentId}), 3 reports someone else's comment. Each closes the
 * menu.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class CommentItemAction(
    private val comment: Comment,
    private val meetup: Meetup,
    private val menuCommentId: MutableState<String?>,
    private val editing: MutableState<Comment?>,
    private val draftText: MutableState<String>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        menuCommentId.value = null
        when (kind.toInt()) {
            0 -> {
                editing.value = comment
                draftText.value = comment.text
            }
            1 -> AppCache.scope.launch { AppCache.runAction { EventActionJob(3, meetup, comment).run() } }
            2 -> AppCache.scope.launch {
                AppCache.runAction {
                    FriendsApi.request("api/events/${meetup.id}/reactions", body = buildJsonObject {
                        put("emoji", "❤️")
                        put("commentId", comment.id)
                    })
                }
            }
            else -> ReportManager.showDialog(comment.authorId, true)
        }
    }
}
