// The screen as text: the one way to see and use a Compose screen here, since nothing is drawn.
// (Part of the Compose UI stand-in; the real toolkit has no such class.) The start (device
// stand-in) and the tests use it:
//   ScreenText.dump(view)                  the node tree of every AbstractComposeView under view
//                                          (a node at alpha 0 and its children show nothing),
//                                          in order, one line per thing a user sees or uses:
//                                            Hallo                 text
//                                            (Profilbild)          content description only
//                                            [Weiter]              clickable (its merged text)
//                                            [Weiter] (disabled)   clickable, not enabled
//                                            [x] Erinnerung        toggle on ([ ] off), (*)/( ) for a selection
//                                            <Code: abc>           text field (label or placeholder: value)
//                                            (progress)            progress indicator
//                                            --- dialog ---        a dialog or sheet begins
//   ScreenText.click(view, label)          runs the click action of the first node labelled so
//   ScreenText.longClick(view, label)      its long-click action
//   ScreenText.type(view, label, text)     sets a field's text through its onValueChange
//   ScreenText.submit(view, label)         runs a field's keyboard action (IME enter)
//   ScreenText.back(view)                  closes the last dialog or sheet shown (its dismiss
//                                          request); false when none is shown
// A label matches a node's merged text, content description, field label or field value (a switch
// without text: the text before it; a radio button without text: the text after it): exactly
// (ignoring case and surrounding blanks) first, then as a part; in an open dialog first. The
// actions return false when no node matches. Recomposition after an action runs on the main looper, as state writes schedule it.
package androidx.compose.ui.platform

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.InertElement
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties

object ScreenText {

    /** The root nodes of the compose views under [view], in view order. */
    @JvmStatic
    fun roots(view: View): List<LayoutNode> {
        val out = ArrayList<LayoutNode>()
        fun walk(v: View) {
            if (v is AbstractComposeView) out.add(v.root)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    @JvmStatic
    fun dump(view: View): String = roots(view).joinToString("") { dump(it) }

    @JvmStatic
    fun dump(root: LayoutNode): String {
        val out = StringBuilder()
        fun walk(node: LayoutNode, inAction: Boolean) {
            // A fully transparent node (alpha 0) shows nothing of itself or its children.
            if (node.modifier.elements().any { it is InertElement && it.name == "alpha" && it.values.firstOrNull() == 0f }) return
            val c = node.semantics
            val line = lineOf(node, c, inAction)
            if (line != null) out.append(line).append('\n')
            if (!c.isClearingSemantics) node.children.forEach { walk(it, inAction || isActionable(c)) }
        }
        walk(root, false)
        return out.toString()
    }

    @JvmStatic
    fun click(view: View, label: String): Boolean =
        run(view, label) { it[SemanticsActions.OnClick]?.let { a -> a(); true } ?: false }

    @JvmStatic
    fun longClick(view: View, label: String): Boolean =
        run(view, label) { it[SemanticsActions.OnLongClick]?.let { a -> a(); true } ?: false }

    @JvmStatic
    fun type(view: View, label: String, text: String): Boolean =
        run(view, label) { it[SemanticsActions.SetText]?.let { a -> a(text); true } ?: false }

    @JvmStatic
    fun submit(view: View, label: String): Boolean =
        run(view, label) { it[SemanticsActions.PerformImeAction]?.invoke() ?: false }

    @JvmStatic
    fun back(view: View): Boolean {
        var dismiss: (() -> Unit)? = null
        fun walk(n: LayoutNode) { n.semantics[SemanticsActions.Dismiss]?.let { dismiss = it }; n.children.forEach(::walk) }
        roots(view).forEach(::walk)
        return dismiss?.let { it(); true } ?: false
    }

    /** The first node whose label matches, exactly before partly; null when none does. */
    @JvmStatic
    fun find(view: View, label: String): LayoutNode? {
        val nodes = ArrayList<LayoutNode>()
        fun walk(n: LayoutNode) { nodes.add(n); if (!n.semantics.isClearingSemantics) n.children.forEach(::walk) }
        roots(view).forEach(::walk)
        val want = label.trim().lowercase()
        fun match(nodes: List<LayoutNode>): LayoutNode? {
            val labelled = nodes.map { it to labelsOf(it).map { l -> l.trim().lowercase() } }
            return labelled.firstOrNull { (n, ls) -> isActionable(n.semantics) && want in ls }?.first
                ?: labelled.firstOrNull { (_, ls) -> want in ls }?.first
                ?: labelled.firstOrNull { (n, ls) -> isActionable(n.semantics) && ls.any { want in it } }?.first
                ?: labelled.firstOrNull { (_, ls) -> ls.any { want in it } }?.first
        }
        // An open dialog takes the input first, as on a device: the last one shown, then the rest.
        val dialog = nodes.lastOrNull { SemanticsActions.Dismiss in it.semantics }
        val inDialog = nodes.filter { n -> generateSequence(n) { it.parent }.any { it === dialog } }
        return (if (dialog != null) match(inDialog) else null) ?: match(nodes)
    }

    private fun run(view: View, label: String, action: (SemanticsConfiguration) -> Boolean): Boolean {
        var node = find(view, label) ?: return false
        // A text inside a button: the action sits on the nearest ancestor that has one.
        while (!isActionable(node.semantics)) node = node.parent ?: return false
        if (SemanticsProperties.Disabled in node.semantics) return false
        return action(node.semantics)
    }

    private fun isActionable(c: SemanticsConfiguration) =
        SemanticsActions.OnClick in c || SemanticsActions.OnLongClick in c || SemanticsActions.SetText in c

    /** The texts of a node and of its descendants that have no action of their own. */
    private fun mergedText(node: LayoutNode): String {
        val parts = ArrayList<String>()
        fun walk(n: LayoutNode, top: Boolean) {
            val c = n.semantics
            if (!top && isActionable(c)) return
            (c[SemanticsProperties.Text] ?: c[SemanticsProperties.ContentDescription])?.let { if (it.isNotBlank()) parts.add(it) }
            if (!c.isClearingSemantics) n.children.forEach { walk(it, false) }
        }
        walk(node, true)
        return parts.joinToString(" ")
    }

    private fun labelsOf(node: LayoutNode): List<String> {
        val c = node.semantics
        return listOfNotNull(
            c[SemanticsProperties.Text], c[SemanticsProperties.ContentDescription],
            c[SemanticsProperties.Label], c[SemanticsProperties.EditableText], c[SemanticsProperties.TestTag],
            if (isActionable(c)) mergedText(node) else null,
            // A switch without text of its own is labelled by the text just before it (its row's label).
            if (SemanticsProperties.ToggleableState in c && mergedText(node).isBlank())
                node.parent?.children?.let { it.getOrNull(it.indexOf(node) - 1) }?.let(::mergedText) else null,
            // A radio button without text of its own is labelled by the text just after it.
            if (SemanticsProperties.Selected in c && mergedText(node).isBlank())
                node.parent?.children?.let { it.getOrNull(it.indexOf(node) + 1) }?.let(::mergedText) else null,
        )
    }

    private fun lineOf(node: LayoutNode, c: SemanticsConfiguration, inAction: Boolean): String? {
        val text = c[SemanticsProperties.Text]
        val desc = c[SemanticsProperties.ContentDescription]
        val disabled = if (SemanticsProperties.Disabled in c) " (disabled)" else ""
        return when {
            SemanticsActions.SetText in c ->
                "<" + (c[SemanticsProperties.Label] ?: desc ?: mergedText(node)) + ": " + (c[SemanticsProperties.EditableText] ?: "") + ">" + disabled
            SemanticsProperties.ToggleableState in c ->
                (if (c[SemanticsProperties.ToggleableState] == true) "[x] " else "[ ] ") + mergedText(node) + disabled
            SemanticsProperties.Selected in c && SemanticsActions.OnClick in c ->
                (if (c[SemanticsProperties.Selected] == true) "(*) " else "( ) ") + mergedText(node) + disabled
            SemanticsActions.OnClick in c || SemanticsActions.OnLongClick in c ->
                "[" + mergedText(node) + "]" + disabled +
                    (if (SemanticsActions.OnClick !in c) " (long-press)" else if (SemanticsActions.OnLongClick in c) " (+long-press)" else "")
            SemanticsActions.Dismiss in c -> "--- dialog ---"
            inAction -> null
            SemanticsProperties.ProgressBarRangeInfo in c -> "(progress)"
            text != null && desc != null -> "$text ($desc)"
            text != null -> text
            desc != null -> "($desc)"
            else -> null
        }
    }
}
