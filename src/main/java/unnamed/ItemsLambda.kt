/*
 * The intro's main button (HighlightsScreens.ProgressScreen, kind 6): turns to the next page; on
 * the last it asks for the notification permission and closes the intro for good.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemsLambda(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val permission: ManagedActivityResultLauncher<String, Boolean>,
    private val context: Context,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (pagerState.currentPage < pagerState.pageCount - 1) {
            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            return
        }
        if (Build.VERSION.SDK_INT >= 33) permission.launch("android.permission.POST_NOTIFICATIONS")
        FlagStore.hide(context)
    }
}
