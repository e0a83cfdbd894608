/* A long press on a comment of the event detail (EventUiKt.commentsSection) opens that comment's menu. */
package unnamed

import androidx.compose.runtime.MutableState

class CommentMenuAction(private val comment: Comment, private val menuCommentId: MutableState<String?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        menuCommentId.value = comment.id
    }
}
