/* The intro's "Überspringen" (HighlightsScreens.ProgressScreen, kind 2): jumps to its last page. */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleLambda(private val pagerState: PagerState, private val scope: CoroutineScope, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(pagerState.pageCount - 1) }
    }
}
