/* The clips screen's first effect (AppUiUtils.ClipsScreen, kind 3): the clip list is loaded from the server. */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ClickLambdaImpl(private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClipRepository.loadClips()
    }
}
