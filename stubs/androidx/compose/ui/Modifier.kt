// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose UI): an ordered chain of elements.
// Nothing is measured or drawn here, so looks-only elements (padding, size, colours, shapes) are
// inert records; the elements that matter carry semantics (text, click actions, fields, toggles),
// which ScreenText reads off each node.
package androidx.compose.ui

interface Modifier {
    fun <R> fold(operation: (R, Element) -> R, initial: R): R
    fun all(predicate: (Element) -> Boolean): Boolean
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    /** One link of the chain. */
    interface Element : Modifier {
        override fun <R> fold(operation: (R, Element) -> R, initial: R): R = operation(initial, this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** A modifier node; nothing is laid out here, so a node is never attached. */
    abstract class Node : androidx.compose.ui.node.DelegatableNode {
        override val node: Node get() = this
        var isAttached: Boolean = false
            private set
        open val shouldAutoInvalidate: Boolean get() = true
        open fun onAttach() {}
        open fun onDetach() {}
    }

    /** The empty modifier. */
    companion object : Modifier {
        override fun <R> fold(operation: (R, Element) -> R, initial: R): R = initial
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier {
    override fun <R> fold(operation: (R, Modifier.Element) -> R, initial: R): R =
        inner.fold(operation, outer.fold(operation, initial))
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)
    override fun toString() = "[" + fold({ acc: String, e -> if (acc.isEmpty()) "$e" else "$acc, $e" }, "") + "]"
}

/** A looks-only element (padding, size, colour, shape, offset...): kept in the chain, read by nobody. */
class InertElement(val name: String, vararg val values: Any?) : Modifier.Element {
    override fun toString() = name + values.joinToString(", ", "(", ")")
}

/** The elements of [modifier] in order. */
fun Modifier.elements(): List<Modifier.Element> = fold({ list: MutableList<Modifier.Element>, e -> list.add(e); list }, ArrayList())
