// Stand-in for androidx.compose.runtime.ComposerImpl (Jetpack Compose runtime): one pass of a
// composition over its tree of groups (see Composition.kt for the contract).
// Starting a group reuses the first unused child of the parent group with the same key (and data
// key), else inserts a new one; at the end of a group its unused children and unread slots are
// dropped. Remembered values and `changed` values live in the slots of their group.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext

internal class ComposerImpl(override val composition: CompositionImpl) : Composer {
    private class Frame(
        val group: Group,
        val inserting: Boolean,
        val hash: Int,
        val localsBefore: PersistentCompositionLocalMap,
    ) {
        /** The children of the last pass not reused yet (null while inserting). */
        val unused: MutableList<Group>? = if (inserting) null else ArrayList(group.children)
        val children = ArrayList<Group>()
        var slot = 0
    }

    private val frames = ArrayList<Frame>()
    private lateinit var frame: Frame
    private var locals: PersistentCompositionLocalMap = composition.parent.compositionLocals
    private val forgotten = ArrayList<RememberObserver>()
    private val remembered = ArrayList<RememberObserver>()
    private val sideEffects = ArrayList<() -> Unit>()

    override val applier: Applier<*> get() = composition.applier
    override val inserting: Boolean get() = frame.inserting
    /**
     * Always false in this stub, so nothing is skipped and every body runs; the real composer
     * reports true when a restart group's inputs are unchanged and it may skip to the group end.
     */
    override val skipping: Boolean get() = false
    override val defaultsInvalid: Boolean get() = false
    override val compoundKeyHash: Int get() = frame.hash
    override val compositeKeyHashCode: Long get() = frame.hash.toLong()
    override val recomposeScope: RecomposeScope?
        get() = frames.lastOrNull { it.group.scope != null }?.group?.scope
    override val currentCompositionLocalMap: CompositionLocalMap get() = locals
    override val applyCoroutineContext: CoroutineContext get() = composition.parent.effectCoroutineContext

    @Suppress("UNCHECKED_CAST")
    fun composeRoot(content: @Composable () -> Unit) {
        val root = composition.root
        frame = Frame(root, root.children.isEmpty() && root.slots.isEmpty(), 0, locals)
        frames.add(frame)
        val block: Any = content
        (block as (Composer, Int) -> Unit).invoke(this, 1)
        while (frames.isNotEmpty()) endGroup()
    }

    private fun startGroup(key: Int, dataKey: Any?, isNode: Boolean): Group {
        val parent = frame
        var group: Group? = null
        val unused = parent.unused
        if (unused != null) {
            val index = unused.indexOfFirst { it.key == key && it.dataKey == dataKey && it.isNode == isNode }
            if (index >= 0) group = unused.removeAt(index)
        }
        val inserting = group == null
        if (group == null) group = Group(key, dataKey).also { it.isNode = isNode }
        parent.children.add(group)
        val hash = Integer.rotateLeft(parent.hash, 3) xor (dataKey?.hashCode() ?: key)
        frame = Frame(group, inserting, hash, locals)
        frames.add(frame)
        return group
    }

    private fun endGroup() {
        val ended = frame
        val group = ended.group
        ended.unused?.forEach { it.forget(forgotten) }
        val slots = group.slots
        if (ended.slot < slots.size) {
            for (i in ended.slot until slots.size) (slots[i] as? RememberObserver)?.let { forgotten.add(it) }
            slots.subList(ended.slot, slots.size).clear()
        }
        group.children = ended.children
        locals = ended.localsBefore
        frames.removeAt(frames.size - 1)
        if (frames.isNotEmpty()) frame = frames[frames.size - 1]
    }

    /** Ends the current group; the root group stays open until the pass ends. */
    private fun endInner() {
        if (frames.size > 1) endGroup()
    }

    override fun startReplaceableGroup(key: Int) { startGroup(key, null, false) }
    override fun endReplaceableGroup() = endInner()
    override fun startReplaceGroup(key: Int) { startGroup(key, null, false) }
    override fun endReplaceGroup() = endInner()
    override fun startMovableGroup(key: Int, dataKey: Any?) { startGroup(key, dataKey, false) }
    override fun endMovableGroup() = endInner()
    override fun startReusableGroup(key: Int, dataKey: Any?) { startGroup(key, dataKey, false) }
    override fun endReusableGroup() = endInner()
    override fun startDefaults() { startGroup(DEFAULTS_KEY, null, false) }
    override fun endDefaults() = endInner()
    /**
     * Reusing cannot be turned off or on in this stub: both calls do nothing, where the real
     * composer tracks node reuse with them.
     */
    override fun disableReusing() {}
    override fun enableReusing() {}

    override fun startRestartGroup(key: Int): Composer {
        val group = startGroup(key, null, false)
        if (group.scope == null) group.scope = RecomposeScopeImpl(composition)
        return this
    }

    /** Ends the innermost restart group, and any group left open inside it. */
    override fun endRestartGroup(): RecomposeScopeImpl? {
        while (frames.size > 1 && frame.group.scope == null) endGroup()
        val scope = frame.group.scope
        if (frames.size > 1) endGroup()
        return scope
    }

    override fun startNode() { startGroup(NODE_KEY, null, true) }
    override fun startReusableNode() { startGroup(NODE_KEY, null, true) }

    override fun <T> createNode(factory: () -> T) {
        // The factory runs at once, during composition, and the node is only kept on its group;
        // the real composer records the creation and builds the node when changes are applied.
        frame.group.node = factory()
    }

    /**
     * Does nothing here: the node of a reused group simply stays on that group, where the real
     * composer records that the existing node is used again.
     */
    override fun useNode() {}

    /** Ends the innermost node group, and any group left open inside it. */
    override fun endNode() {
        while (frames.size > 1 && !frame.group.isNode) endGroup()
        if (frames.size > 1) endGroup()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        // Runs the block at once on the innermost node group's node; the real composer records the
        // update and runs it on the Applier's current node while applying changes.
        val node = frames.last { it.group.isNode }.group.node as T
        node.block(value)
    }

    override fun joinKey(left: Any?, right: Any?): Any = JoinedKey(left, right)

    override fun rememberedValue(): Any? {
        val current = frame
        if (current.inserting) return Composer.Empty
        val slots = current.group.slots
        if (current.slot >= slots.size) slots.add(Composer.Empty)
        return slots[current.slot++]
    }

    override fun updateRememberedValue(value: Any?) {
        val current = frame
        val slots = current.group.slots
        if (current.inserting) {
            slots.add(value)
            current.slot++
        } else {
            val old = slots[current.slot - 1]
            if (old === value) return
            if (old is RememberObserver) forgotten.add(old)
            slots[current.slot - 1] = value
        }
        if (value is RememberObserver) remembered.add(value)
    }

    override fun changed(value: Any?): Boolean = compare(value, false)

    override fun changedInstance(value: Any?): Boolean = compare(value, true)

    /** Keeps the value for the next pass's comparison (as Compared: never remembered or forgotten, as in Compose). */
    private fun compare(value: Any?, identity: Boolean): Boolean {
        val slot = rememberedValue()
        val old = if (slot is Compared) slot.value else slot
        if (if (identity) old === value else old == value) return false
        updateRememberedValue(Compared(value))
        return true
    }

    private class Compared(val value: Any?)

    override fun skipToGroupEnd() {
        val current = frame
        current.unused?.let {
            current.children.addAll(it)
            it.clear()
        }
        current.slot = current.group.slots.size
    }

    override fun skipCurrentGroup() {
        val unused = frame.unused
        if (!unused.isNullOrEmpty()) frame.children.add(unused.removeAt(0))
    }

    override fun deactivateToEndGroup(changed: Boolean) {}
    /**
     * Always true in this stub, so every composable body executes whatever its parameters or
     * flags.
     */
    override fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = true
    /**
     * Ignored here, so endRestartGroup returns a restart group's scope even when nothing inside it
     * read state; the real composer drops scopes that were not used.
     */
    override fun recordUsed(scope: RecomposeScope) {}

    override fun recordSideEffect(effect: () -> Unit) {
        sideEffects.add(effect)
    }

    override fun <T> consume(key: CompositionLocal<T>): T = locals[key]

    override fun startProviders(values: Array<out ProvidedValue<*>>) {
        val group = startGroup(PROVIDERS_KEY, null, false)
        locals = locals.plus(values)
        group.locals = locals
    }

    override fun endProviders() = endInner()
    override fun startProvider(value: ProvidedValue<*>) = startProviders(arrayOf(value))
    override fun endProvider() = endInner()

    override fun buildContext(): CompositionContext {
        val parent = composition.parent
        val inherited = locals
        return object : CompositionContext() {
            override val compositionLocals get() = inherited
            override val effectCoroutineContext get() = parent.effectCoroutineContext
        }
    }

    /** Re-links changed child lists through the Applier, then runs forget/remember callbacks and side effects. */
    @Suppress("UNCHECKED_CAST")
    fun applyChanges() {
        val applier = composition.applier as Applier<Any?>
        applier.onBeginChanges()
        relink(composition.root, null, applier)
        applier.onEndChanges()
        for (observer in forgotten.asReversed()) observer.onForgotten()
        for (observer in remembered) observer.onRemembered()
        for (effect in sideEffects) effect()
    }

    private fun relink(group: Group, node: Any?, applier: Applier<Any?>) {
        relinkBelow(group, applier)
        val now = ArrayList<Any?>()
        group.childNodes(now)
        val before = group.linked
        if (now.size == before.size && now.indices.all { now[it] === before[it] }) return
        if (node != null) applier.down(node)
        if (before.isNotEmpty()) applier.remove(0, before.size)
        for (i in now.indices) applier.insertBottomUp(i, now[i])
        if (node != null) applier.up()
        group.linked = now
    }

    private fun relinkBelow(group: Group, applier: Applier<Any?>) {
        for (child in group.children) {
            if (child.isNode) relink(child, child.node, applier) else relinkBelow(child, applier)
        }
    }

    private data class JoinedKey(val left: Any?, val right: Any?)

    companion object {
        const val NODE_KEY = 125
        const val DEFAULTS_KEY = -127
        const val PROVIDERS_KEY = 201
    }
}
