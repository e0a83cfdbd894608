/*
 * The help sheet's main card (HelpScreens.showHelpSheet): on the last page it closes the sheet and
 * marks the guide seen, on any other it turns to the next page.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemClickLambda(
    @JvmField val lastPage: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        if (lastPage) {
            GuideState.markGuideSeen(context)
        } else {
            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
        }
    }
}
