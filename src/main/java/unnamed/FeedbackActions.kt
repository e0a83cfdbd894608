/*
 * The feedback panel's and the rating prompt's actions (PanelContentLambda kind 3, LambdaWrapper
 * kind 10): opening the feature's guide, picking stars, the comment, sending.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** "📖 So geht's ›" (kind 28): closes the panel and shows the feature's guide. */
class GuideLinkAction(private val target: IconType, private val panel: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        panel.value = false
        GuideState.currentGuide.value = target
    }
}

/** A star of the feedback panel: rates, and a sent rating may be sent again. */
class StarPick(private val star: Int, private val rating: MutableState<Int>, private val sent: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        rating.value = star
        sent.value = false
    }
}

/** A star's description for screen readers (kinds 1 and 2). */
class IndexSemanticsLambda(private val star: Int, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = if (star == 1) "1 Stern" else "$star Sterne"
    }
}

/** The feedback panel's comment field (kind 0): writes the text; a changed comment may be sent again. */
class CommentChange(private val comment: MutableState<String>, private val sent: MutableState<Boolean>, private val kind: Byte) : (String) -> Unit {
    override fun invoke(text: String) {
        comment.value = text
        sent.value = false
    }
}

/** "Bewertung senden" (kind 4): PUT api/feedback/{feature}; sent tells whether the last try went through. */
class SubmitFeedbackAction(
    private val scope: CoroutineScope,
    private val target: IconType,
    private val rating: MutableState<Int>,
    private val comment: MutableState<String>,
    private val sent: MutableState<Boolean>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val body = buildJsonObject {
            put("stars", rating.value)
            put("note", comment.value.trim())
            put("build", "android-0.9")
        }
        scope.launch {
            sent.value = runCatching { FriendsApi.request("api/feedback/${target.key}", body = body) }.isSuccess
        }
    }
}
