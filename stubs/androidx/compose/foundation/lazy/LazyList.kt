// Stand-in for androidx.compose.foundation.lazy (Jetpack Compose foundation): LazyColumn/LazyRow
// with their LazyListScope DSL, LazyListState and rememberLazyListState. Nothing scrolls or is
// virtualised here: every item is composed, in order, so the whole list reads as text.
@file:JvmName("LazyDslKt")
package androidx.compose.foundation.lazy

import androidx.collection.MutableIntList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.RowColumnMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.layout.invokeComposable

interface LazyItemScope

/** The items' scope; the decompiled item bodies take it as a column's or a row's scope (R8 merged them). */
private object LazyItemScopeImpl : LazyItemScope, ColumnScope, RowScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null },
              itemContent: @Composable LazyItemScope.(index: Int) -> Unit)
}

inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((T) -> Any)? = null,
                                   crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null) { itemContent(items[it]) }

/**
 * The items a DSL block declares, each composed under its key (or its index). The decompiled Java
 * inlines stickyHeader: it records the header's index in [_headerIndexes] (the size of [intervals]
 * before the header) and adds it as an item; a header here is an item like any other.
 */
class LazyListIntervalContent : LazyListScope {
    internal val items = ArrayList<Pair<Any?, (Composer) -> Unit>>()
    @JvmField val intervals = MutableIntervalList(this)
    @JvmField var _headerIndexes: MutableIntList? = null

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        val block: Any = content
        items.add(key to { c -> invokeComposable(block, c, LazyItemScopeImpl) })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(index: Int) -> Unit) {
        val block: Any = itemContent
        for (i in 0 until count) items.add(key?.invoke(i) to { c -> invokeComposable(block, c, LazyItemScopeImpl, i) })
    }

    /** Java's form of items, with the item content as the composable lambda object it is. */
    @JvmName("items")
    fun itemsOf(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
        for (i in 0 until count) items.add(key?.invoke(i) to { c -> invokeComposable(itemContent, c, LazyItemScopeImpl, i) })
    }

    /** A sticky header's content: the header lambda given its own index. */
    class HeaderItem(private val content: Any, private val index: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(content, composer, scope, index)
    }
}

/** The declared items of a lazy list, as the stickyHeader bookkeeping counts them. */
class MutableIntervalList internal constructor(private val content: LazyListIntervalContent) {
    val size: Int get() = content.items.size
}

class LazyListState(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set
    suspend fun scrollToItem(index: Int) { firstVisibleItemIndex = index }
    suspend fun animateScrollToItem(index: Int) { firstVisibleItemIndex = index }
}

@Composable
fun rememberLazyListState(): LazyListState {
    val composer = currentComposer
    val remembered = composer.rememberedValue()
    if (remembered is LazyListState) return remembered
    return LazyListState().also { composer.updateRememberedValue(it) }
}

fun emitLazyList(composer: Composer, orientation: String, modifier: Modifier?, content: (LazyListScope) -> Unit) =
    emitNode(composer, 0x1a2, modifier ?: Modifier, RowColumnMeasurePolicy(orientation, null, null)) { c ->
        val list = LazyListIntervalContent().also(content)
        list.items.forEachIndexed { index, (key, block) ->
            c.startMovableGroup(0x1a3, key ?: index)
            block(c)
            c.endMovableGroup()
        }
    }

@Composable
fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState? = null, content: LazyListScope.() -> Unit) =
    emitLazyList(currentComposer, "Column", modifier, content)

@Composable
fun LazyRow(modifier: Modifier = Modifier, state: LazyListState? = null, content: LazyListScope.() -> Unit) =
    emitLazyList(currentComposer, "Row", modifier, content)

/** Java's form of LazyListScope.item(content) (key and content type left at null). */
@JvmName("item")
fun itemOf(scope: LazyListScope, content: Any) {
    if (scope is LazyListIntervalContent) scope.items.add(null to { c -> invokeComposable(content, c, LazyItemScopeImpl) })
}
