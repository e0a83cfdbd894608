// Stand-in for androidx.compose.material3.pulltorefresh.PullToRefreshBox (Jetpack Compose material3):
// a box around the content. Pulling is a gesture, which the node tree does not have; the indicator
// is looks only.
@file:JvmName("PullToRefreshKt")
package androidx.compose.material3.pulltorefresh

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.RowColumnMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.layout.invokeComposable

/**
 * Java's form: (isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, enabled,
 * threshold, content, composer, changed).
 */
@JvmName("PullToRefreshBox")
fun pullToRefreshBoxOf(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier?, state: Any?, contentAlignment: Any?,
                       indicator: Any?, enabled: Boolean, threshold: Float, content: Any?, composer: Composer, changed: Int) =
    emitNode(composer, 0x5fb, modifier ?: Modifier, RowColumnMeasurePolicy("Box", null, null)) { invokeComposable(content, it, BoxScopeInstance) }
