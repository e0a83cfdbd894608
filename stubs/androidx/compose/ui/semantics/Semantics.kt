// Stand-in for androidx.compose.ui.semantics (Jetpack Compose UI): the semantics a node carries
// (text, content description, role, selection, toggle state, field text, test tag, disabled) and
// its actions (click, long click, set text, IME action). Elements that implement SemanticsModifier
// contribute to their node's configuration; ScreenText reads and runs them.
@file:JvmName("SemanticsModifierKt")
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class SemanticsPropertyKey<T>(val name: String) {
    override fun toString() = name
}

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

class SemanticsConfiguration : SemanticsPropertyReceiver {
    private val props = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()
    var isMergingSemanticsOfDescendants = false
    var isClearingSemantics = false
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) { props[key] = value }
    /**
     * A missing key gives null in this stub, unlike Compose, whose get throws
     * IllegalStateException; there getOrNull is the form that returns null.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: SemanticsPropertyKey<T>): T? = props[key] as T?
    operator fun contains(key: SemanticsPropertyKey<*>) = key in props
    fun isEmpty() = props.isEmpty()
    fun mergeFrom(other: SemanticsConfiguration) {
        other.props.forEach { (k, v) -> if (k !in props) props[k] = v }
        isMergingSemanticsOfDescendants = isMergingSemanticsOfDescendants || other.isMergingSemanticsOfDescendants
        isClearingSemantics = isClearingSemantics || other.isClearingSemantics
    }
}

/** An element that contributes semantics to its node. */
interface SemanticsModifier : Modifier.Element {
    val semanticsConfiguration: SemanticsConfiguration
}

object SemanticsProperties {
    @JvmField val ContentDescription = SemanticsPropertyKey<String>("ContentDescription")
    @JvmField val Text = SemanticsPropertyKey<String>("Text")
    @JvmField val EditableText = SemanticsPropertyKey<String>("EditableText")
    /** The label or placeholder a field shows while it is empty. */
    @JvmField val Label = SemanticsPropertyKey<String>("Label")
    @JvmField val Role = SemanticsPropertyKey<Role>("Role")
    @JvmField val Selected = SemanticsPropertyKey<Boolean>("Selected")
    /**
     * Holds a Boolean in this stub, while in Compose this key holds a ToggleableState (On, Off or
     * Indeterminate).
     */
    @JvmField val ToggleableState = SemanticsPropertyKey<Boolean>("ToggleableState")
    @JvmField val TestTag = SemanticsPropertyKey<String>("TestTag")
    @JvmField val TraversalIndex = SemanticsPropertyKey<Float>("TraversalIndex")
    @JvmField val Disabled = SemanticsPropertyKey<Unit>("Disabled")
    /** A progress indicator: its fraction, or null while indeterminate. */
    @JvmField val ProgressBarRangeInfo = SemanticsPropertyKey<Float?>("ProgressBarRangeInfo")
}

object SemanticsActions {
    @JvmField val OnClick = SemanticsPropertyKey<() -> Unit>("OnClick")
    @JvmField val OnLongClick = SemanticsPropertyKey<() -> Unit>("OnLongClick")
    @JvmField val SetText = SemanticsPropertyKey<(String) -> Unit>("SetText")
    @JvmField val PerformImeAction = SemanticsPropertyKey<() -> Boolean>("PerformImeAction")
    /** Closes a dialog or sheet (what back does while it is shown). */
    @JvmField val Dismiss = SemanticsPropertyKey<() -> Unit>("Dismiss")
}

class Role(val name: String) {
    override fun toString() = name
    companion object {
        val Button = Role("Button")
        val Checkbox = Role("Checkbox")
        val Switch = Role("Switch")
        val RadioButton = Role("RadioButton")
        val Tab = Role("Tab")
        val Image = Role("Image")
        val DropdownList = Role("DropdownList")
    }
}

/** Semantics set by a block; the block runs each time they are read, so it sees current values. */
class SemanticsElement(
    val mergeDescendants: Boolean,
    val clear: Boolean,
    val properties: (SemanticsPropertyReceiver) -> Unit,
) : SemanticsModifier {
    override val semanticsConfiguration: SemanticsConfiguration
        get() = SemanticsConfiguration().also {
            it.isMergingSemanticsOfDescendants = mergeDescendants
            it.isClearingSemantics = clear
            properties(it)
        }
    override fun toString() = "semantics"
}

@JvmOverloads
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsElement(mergeDescendants, false, properties)

fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsElement(false, true, properties)

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.ContentDescription, value) }
var SemanticsPropertyReceiver.text: String
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.Text, value) }
var SemanticsPropertyReceiver.role: Role
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.Role, value) }
var SemanticsPropertyReceiver.selected: Boolean
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.Selected, value) }
var SemanticsPropertyReceiver.testTag: String
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.TestTag, value) }
var SemanticsPropertyReceiver.traversalIndex: Float
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.TraversalIndex, value) }

/**
 * The label is ignored and the action's Boolean result is dropped, and a null action sets nothing;
 * Compose stores an AccessibilityAction carrying the label and the action even when the action is
 * null.
 */
fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) {
    if (action != null) set(SemanticsActions.OnClick) { action() }
}

/**
 * As with onClick in this stub: the label is ignored, the result is dropped and a null action sets
 * nothing.
 */
fun SemanticsPropertyReceiver.onLongClick(label: String? = null, action: (() -> Boolean)?) {
    if (action != null) set(SemanticsActions.OnLongClick) { action() }
}

fun SemanticsPropertyReceiver.disabled() = set(SemanticsProperties.Disabled, Unit)
