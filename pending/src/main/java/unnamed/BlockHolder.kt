/*
 * The effect of the event detail when its event is gone (EventUiKt.eventDetailScreen, kind 2),
 * e.g. after the owner deleted it: the screen closes. The constructor keeps the suspend lambda's
 * arity and continuation slots.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BlockHolder(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClipStore.navigateBack()
    }
}
