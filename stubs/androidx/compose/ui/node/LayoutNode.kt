// Stand-in for androidx.compose.ui.node.LayoutNode / ComposeUiNode (Jetpack Compose UI): the UI
// tree that a composition builds. A node keeps what the composition sets on it (modifier chain,
// measure policy, composition locals, key hash) and its children, in order. Layout and drawing
// are not done (no renderer is rebuilt); ScreenText reads the tree as text.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier

interface ComposeUiNode {
    var measurePolicy: MeasurePolicy
    var modifier: Modifier
    var compositionLocalMap: CompositionLocalMap?
    var compositeKeyHash: Int

    companion object {
        val Constructor: () -> ComposeUiNode = { LayoutNode() }
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { this.modifier = it }
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = { this.measurePolicy = it }
        val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = { this.compositionLocalMap = it }
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { this.compositeKeyHash = it }
    }
}

class LayoutNode : ComposeUiNode {
    override var measurePolicy: MeasurePolicy = EmptyMeasurePolicy
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: CompositionLocalMap? = null
    override var compositeKeyHash: Int = 0

    var parent: LayoutNode? = null
        private set
    /** The chain of modifier nodes (the focus helpers walk it). */
    @JvmField val modifierNodes = unnamed.NodeChain()
    private val _children = ArrayList<LayoutNode>()
    val children: List<LayoutNode> get() = _children

    fun insertAt(index: Int, instance: LayoutNode) {
        instance.parent = this
        _children.add(index, instance)
    }

    fun removeAt(index: Int, count: Int) {
        repeat(count) { _children.removeAt(index).parent = null }
    }

    fun move(from: Int, to: Int, count: Int) {
        val moved = ArrayList(_children.subList(from, from + count))
        _children.subList(from, from + count).clear()
        val dest = if (from < to) to - count else to
        _children.addAll(dest, moved)
    }

    fun removeAll() = removeAt(0, _children.size)

    /** The semantics of this node's own modifier chain, merged in chain order. */
    val semantics: SemanticsConfiguration
        get() = modifier.fold({ acc: SemanticsConfiguration, e ->
            if (e is SemanticsModifier) acc.mergeFrom(e.semanticsConfiguration)
            acc
        }, SemanticsConfiguration())

    override fun toString() = "LayoutNode($measurePolicy, ${children.size} children)"
}
