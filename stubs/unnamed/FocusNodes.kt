// Stand-in for Compose UI's focus targets and modifier-node chain (Jetpack Compose UI internals,
// R8-renamed) under the names AppUiUtils' focus helpers use: a node's focus state, its active
// child, the enter/exit properties, the owner's active target, and the node chain of a LayoutNode
// (head, tail, kind masks, delegates) that an ancestor walk follows. Nothing here takes key events.
package unnamed

import androidx.compose.ui.node.LayoutNode

/** What a custom enter or exit step did with the focus move. */
enum class FocusState { None, Cancelled, Redirected }

/** A focus target's own state, in the real order (Active, ActiveParent, Captured, Inactive). */
enum class FocusStateChange { Active, ActiveParent, Captured, Inactive }

object FocusStates {
    @JvmField val DEFAULT = Any()
    @JvmField val CANCEL = Any()
}

/** A modifier node: its kind masks, its parent and next sibling in the chain, and its attached flag. */
open class NodeParent {
    @JvmField var kindMask = 0
    @JvmField var aggregateMask = 0
    @JvmField var parent: NodeParent? = null
    @JvmField var sibling: NodeParent? = null
    @JvmField var attached = false
    @JvmField var layoutNode: LayoutNode? = null
    /** The node itself, as Modifier.Node.node. */
    @JvmField val node: NodeParent = this
}

open class DelegatingNode : NodeParent() {
    @JvmField var delegate: NodeParent? = null
}

class TailNode : NodeParent()

/** A layout node's chain of modifier nodes, head first. */
class NodeChain {
    @JvmField val tail = TailNode()
    @JvmField var head: NodeParent = tail
}

class FocusTransactionManager {
    @JvmField var onEnter: Any = Any()
    @JvmField var onExit: Any = Any()
}

class FocusNode : NodeParent() {
    var focusState = FocusStateChange.Inactive
    @JvmField var activeChild: FocusNode? = null
    @JvmField var enterInProgress = false
    @JvmField var exitInProgress = false
    private val properties = FocusTransactionManager()

    init { kindMask = 1024 }

    fun focusProperties(): FocusTransactionManager = properties

    /** Moves the state from [from] to [to]; a node in another state keeps it. */
    fun setFocusState(from: FocusStateChange, to: FocusStateChange) {
        if (focusState == from) focusState = to
    }
}

object FocusTraversal {
    @JvmStatic fun activeChild(node: FocusNode): FocusNode? = node.activeChild
}

class FocusOwnerImpl {
    @JvmField var activeTarget: FocusNode? = null
    fun activeFocusTarget(): FocusNode? = activeTarget
}

class NodeOwner(val focusOwner: Any)

class MutableNodeList(size: Int, content: Array<NodeParent?>) {
    private val items = ArrayList<NodeParent>(content.filterNotNull().take(size))
    fun add(node: NodeParent) { items.add(node) }
    fun removeLast(): NodeParent? = if (items.isEmpty()) null else items.removeAt(items.size - 1)
}

object NodeUtils {
    private val owner = NodeOwner(FocusOwnerImpl())

    @JvmStatic fun requireOwner(node: NodeParent): NodeOwner =
        if (node.attached) owner else throw IllegalStateException("This node does not have an owner.")

    @JvmStatic fun ownerOf(node: NodeParent): LayoutNode? = node.layoutNode

    /** The next node still to visit, or null when none is left. */
    @JvmStatic fun fromNodeList(list: MutableNodeList?): NodeParent? = list?.removeLast()
}

object Assertions {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
