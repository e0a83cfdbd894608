// Stand-in for androidx.compose.runtime's Composition, CompositionContext, Recomposer, Applier and
// AbstractApplier (Jetpack Compose runtime).
//
// How the stand-in runs (the contract the UI stand-in builds on):
// - A host creates `Composition(applier, Recomposer(Dispatchers.Main))` (or passes the
//   CompositionContext of an enclosing composition, `composer.buildContext()` /
//   `rememberCompositionContext()`, whose composition locals it then inherits), calls
//   `composition.setContent { ... }` once or again with new content, and `composition.dispose()`
//   when it goes away (remembered RememberObservers are forgotten, effects cancelled, and the root
//   node's children removed).
// - setContent composes at once on the calling thread. Afterwards any state write (mutableStateOf,
//   state lists, RecomposeScope.invalidate, from any thread) schedules ONE new pass of every live
//   composition on the main looper (Handler(Looper.getMainLooper()).post). A pass runs the whole
//   content again from the root; nothing is skipped.
// - Nodes: `createNode(factory)` makes the node of a node group (startNode/startReusableNode ...
//   endNode); `apply(value, block)` / Updater.set run `block(node, value)` on the node at once.
//   After each pass the node tree is re-linked through the Applier, children before parents:
//   for every node whose list of child nodes changed since the last pass (in group order),
//   `applier.down(node)` (not for the root, which is `applier.current` when the composition is
//   created), `applier.remove(0, previousCount)` when it had children before, then
//   `applier.insertBottomUp(i, child)` for i = 0 until the new count, then `applier.up()`.
//   Nodes that are unchanged are not visited. The whole re-link sits between
//   `applier.onBeginChanges()` and `applier.onEndChanges()`.
// - Then RememberObserver.onForgotten runs for dropped values, onRemembered for new ones, and the
//   SideEffect blocks of the pass, in that order.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface Applier<N> {
    val current: N
    fun onBeginChanges() {}
    fun onEndChanges() {}
    fun down(node: N)
    fun up()
    fun insertTopDown(index: Int, instance: N)
    fun insertBottomUp(index: Int, instance: N)
    fun remove(index: Int, count: Int)
    fun move(from: Int, to: Int, count: Int)
    fun clear()
}

/** An Applier that keeps the path from [root] to [current] on a stack. */
abstract class AbstractApplier<T>(val root: T) : Applier<T> {
    private val stack = ArrayList<T>()
    override var current: T = root
        protected set

    override fun down(node: T) {
        stack.add(current)
        current = node
    }

    override fun up() {
        current = stack.removeAt(stack.size - 1)
    }

    final override fun clear() {
        stack.clear()
        current = root
        onClear()
    }

    protected abstract fun onClear()

    /** Moves [count] items of [this] from [from] to [to] (the index before the move). */
    protected fun MutableList<T>.move(from: Int, to: Int, count: Int) {
        val dest = if (from > to) to else to - count
        val moved = ArrayList(subList(from, from + count))
        subList(from, from + count).clear()
        addAll(dest, moved)
    }

    protected fun MutableList<T>.remove(index: Int, count: Int) {
        subList(index, index + count).clear()
    }
}

/** Where a composition gets its parent's composition locals and its effect context. */
abstract class CompositionContext internal constructor() {
    internal open val compositionLocals: PersistentCompositionLocalMap get() = PersistentCompositionLocalMap.EMPTY
    open val effectCoroutineContext: CoroutineContext get() = EmptyCoroutineContext
}

/** The root context of compositions; [effectCoroutineContext] runs their effects (e.g. Dispatchers.Main). */
class Recomposer(override val effectCoroutineContext: CoroutineContext) : CompositionContext() {
    fun cancel() {}
    fun close() {}

    companion object {
        private val live = LinkedHashSet<CompositionImpl>()
        private val handler by lazy { Handler(Looper.getMainLooper()) }
        /** One pass of every live composition, queued at most once on the main looper. */
        private val pass = Runnable {
            val compositions = synchronized(live) { live.toList() }
            for (composition in compositions) composition.recompose()
        }

        internal fun register(composition: CompositionImpl) = synchronized(live) { live.add(composition) }
        internal fun unregister(composition: CompositionImpl) = synchronized(live) { live.remove(composition) }

        /** Called on every state write: one pass of every live composition follows on the main looper. */
        internal fun scheduleRecompose() {
            synchronized(live) {
                if (live.isEmpty() || handler.hasCallbacks(pass)) return
                handler.post(pass)
            }
        }
    }
}

/** A composition of content into a tree of nodes. */
interface Composition {
    val hasInvalidations: Boolean
    val isDisposed: Boolean
    fun setContent(content: @Composable () -> Unit)
    fun dispose()
}

interface ControlledComposition : Composition {
    fun recompose(): Boolean
}

fun Composition(applier: Applier<*>, parent: CompositionContext): Composition = CompositionImpl(applier, parent)

fun ControlledComposition(applier: Applier<*>, parent: CompositionContext): ControlledComposition =
    CompositionImpl(applier, parent)

internal class CompositionImpl(val applier: Applier<*>, val parent: CompositionContext) : ControlledComposition, RecomposeScopeOwner {
    private var content: (@Composable () -> Unit)? = null
    internal val root = Group(ROOT_KEY, null)
    internal val rootNode: Any? = applier.current
    private var composing = false
    private var invalid = false
    override var isDisposed = false
        private set
    override val hasInvalidations: Boolean get() = invalid

    override fun setContent(content: @Composable () -> Unit) {
        check(!isDisposed) { "The composition is disposed" }
        this.content = content
        Recomposer.register(this)
        recompose()
    }

    internal fun invalidate() {
        invalid = true
        Recomposer.scheduleRecompose()
    }

    override fun invalidate(scope: RecomposeScopeImpl, instance: Any?) = invalidate()

    override fun recompose(): Boolean {
        val content = content ?: return false
        if (isDisposed) return false
        if (composing) {
            invalid = true
            return false
        }
        composing = true
        invalid = false
        try {
            val composer = ComposerImpl(this)
            composer.composeRoot(content)
            composer.applyChanges()
        } finally {
            composing = false
        }
        return true
    }

    override fun dispose() {
        if (isDisposed) return
        isDisposed = true
        Recomposer.unregister(this)
        val forgotten = ArrayList<RememberObserver>()
        root.forget(forgotten)
        root.children.clear()
        if (root.linked.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val a = applier as Applier<Any?>
            a.onBeginChanges()
            a.remove(0, root.linked.size)
            a.onEndChanges()
            root.linked = emptyList()
        }
        for (observer in forgotten.asReversed()) observer.onForgotten()
    }

    companion object {
        const val ROOT_KEY = 100
    }
}

/** One group of the composition: its key, remembered slots, child groups and, for node groups, its node. */
internal class Group(val key: Int, val dataKey: Any?) {
    val slots = ArrayList<Any?>()
    var children = ArrayList<Group>()
    var isNode = false
    var node: Any? = null
    /** The child nodes last linked under [node] through the Applier. */
    var linked: List<Any?> = emptyList()
    var scope: RecomposeScopeImpl? = null
    /** Composition locals in force inside this group, when it provides some. */
    var locals: PersistentCompositionLocalMap? = null

    /** Collects the RememberObservers of this group and its children, which are being dropped. */
    fun forget(into: MutableList<RememberObserver>) {
        for (slot in slots) if (slot is RememberObserver) into.add(slot)
        for (child in children) child.forget(into)
        scope?.release()
    }

    /** The nodes directly below this group, in order (a node group counts as its own node). */
    fun childNodes(into: MutableList<Any?>) {
        for (child in children) {
            if (child.isNode) into.add(child.node) else child.childNodes(into)
        }
    }
}
