/*
 * The feedback panel's effect (HighlightsScreens.HelpScreen, kind 2): loads the feature's feedback
 * and takes the user's own stars and note from it; a failed load leaves the panel as it is.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EffectLambda(
    private val item: IconType,
    private val feedback: MutableState<Feedback?>,
    private val stars: MutableState<Int>,
    private val note: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = runCatching { FriendsApi.json.decodeFromString(Feedback.serializer(), FriendsApi.get("api/feedback/${item.key}")) }
        loaded.onSuccess {
            feedback.value = it
            stars.value = it.entry?.stars ?: 0
            note.value = it.entry?.note ?: ""
        }
    }
}
