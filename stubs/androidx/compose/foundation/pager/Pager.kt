// Stand-in for androidx.compose.foundation.pager (Jetpack Compose foundation): PagerState,
// rememberPagerState and HorizontalPager. Nothing is swiped here: the pager composes the current
// page only, and moves when the code scrolls its state.
@file:JvmName("PagerKt")
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.RowColumnMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.layout.invokeComposable

interface PagerScope

private object PagerScopeImpl : PagerScope

class PagerState(initialPage: Int, internal var pageCountProvider: () -> Int) {
    private val page: MutableState<Int> = mutableStateOf(initialPage)
    val currentPage: Int get() = page.value.coerceIn(0, maxOf(0, pageCount - 1))
    val pageCount: Int get() = pageCountProvider()
    val settledPage: Int get() = page.value
    val targetPage: Int get() = page.value
    suspend fun scrollToPage(page: Int) { this.page.value = page.coerceIn(0, maxOf(0, pageCount - 1)) }
    suspend fun animateScrollToPage(page: Int) = scrollToPage(page)
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    rememberPagerState(initialPage, pageCount, currentComposer, 0, 0)

/** Java's form: (initialPage, pageCount, composer, changed, default). */
fun rememberPagerState(initialPage: Int, pageCount: () -> Int, composer: Composer, changed: Int, defaults: Int): PagerState {
    val remembered = composer.rememberedValue()
    if (remembered is PagerState) return remembered.also { it.pageCountProvider = pageCount }
    return PagerState(initialPage, pageCount).also { composer.updateRememberedValue(it) }
}

fun emitPager(composer: Composer, state: PagerState, modifier: Modifier?, pageContent: Any?) =
    emitNode(composer, 0xa9e, modifier ?: Modifier, RowColumnMeasurePolicy("Pager", null, null)) { c ->
        val page = state.currentPage
        if (page in 0 until state.pageCount) {
            c.startReplaceGroup(page)
            invokeComposable(pageContent, c, PagerScopeImpl, page)
            c.endReplaceGroup()
        }
    }

@Composable
fun HorizontalPager(state: PagerState, modifier: Modifier = Modifier, pageContent: @Composable PagerScope.(page: Int) -> Unit) =
    emitPager(currentComposer, state, modifier, pageContent)

/**
 * Java's form, in R8's order: (beyond-viewport page count, default mask, contentPadding, pageSize, pageContent,
 * flingBehavior, key, state, composer, pageSpacing, verticalAlignment, modifier, nested scroll, snap position,
 * reverseLayout).
 */
@JvmName("HorizontalPager")
fun horizontalPagerOf(beyondViewportPageCount: Int, defaults: Int, contentPadding: Any?, pageSize: Any?, pageContent: Any?,
                      flingBehavior: Any?, key: Any?, state: PagerState, composer: Composer, pageSpacing: Any?,
                      verticalAlignment: Any?, modifier: Modifier?, pageNestedScrollConnection: Any?, snapPosition: Any?,
                      reverseLayout: Boolean) =
    emitPager(composer, state, modifier, pageContent)
