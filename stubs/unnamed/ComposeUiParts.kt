/*
 * Compose UI and foundation internals under the names the first-commit library pieces give them
 * (AutofillBinding, RangeDelegate, PrefetchStateElement, StyledSurfaceElement, ModifierLambda,
 * RenderLists, HelpSheetContent, RangeMapper): the view autofill's callback and tree, a density
 * holder, the modifier-node element and its nodes (lazy-layout prefetch state, clickable surface),
 * the selectable and toggleable elements and the indication modifier, the recorded draw entries
 * and the scope they replay into, a text layout result and its paragraphs. Nothing is laid out or
 * drawn, so these carry what they are handed; the selectable and toggleable elements carry their
 * actions as the clickable stand-in does.
 */
package unnamed

import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

/** Compose's view autofill (what AutofillBinding is) and the tree of its autofill nodes. */
interface AutofillCallback
interface AutofillDelegate

/** Hands out the density a delegating Density reads. */
interface DensityHolder {
    fun density(): Density
}

/** A modifier element that creates its node and updates an existing one. */
abstract class NodeElement : Modifier.Element {
    abstract fun create(): ModifierNode
    abstract fun update(node: ModifierNode)
}

abstract class ModifierNode : Modifier.Node()

/** A lazy layout's prefetch state, and the node that carries it. */
interface PrefetchHandle
class PrefetchStateNode : ModifierNode() {
    @JvmField var prefetchState: PrefetchHandle? = null
}

/** Makes the indication node of a click; nothing is drawn here. */
interface IndicationFactory

/** A role as the surface element keeps it, by its int value. */
class RoleKind(@JvmField val value: Int)

/** A clickable node's settings: interaction source, indication, flags, label, role and action. */
abstract class ClickableNodeBase(
    @JvmField var interactionSource: MutableInteractionSourceImpl?,
    @JvmField var indication: IndicationFactory?,
    @JvmField var useLocalIndication: Boolean,
    @JvmField var enabled: Boolean,
    @JvmField var onClickLabel: String?,
    @JvmField var role: RoleKind?,
    @JvmField var onClick: () -> Unit,
) : ModifierNode() {
    fun updateState(
        interactionSource: MutableInteractionSourceImpl?, indication: IndicationFactory?, useLocalIndication: Boolean,
        enabled: Boolean, onClickLabel: String?, role: RoleKind?, onClick: () -> Unit,
    ) {
        this.interactionSource = interactionSource
        this.indication = indication
        this.useLocalIndication = useLocalIndication
        this.enabled = enabled
        this.onClickLabel = onClickLabel
        this.role = role
        this.onClick = onClick
    }
}

class ClickableSurfaceNode(
    interactionSource: MutableInteractionSourceImpl?, indication: IndicationFactory?, useLocalIndication: Boolean,
    enabled: Boolean, onClickLabel: String?, role: RoleKind?, onClick: () -> Unit,
) : ClickableNodeBase(interactionSource, indication, useLocalIndication, enabled, onClickLabel, role, onClick)

/** The indication a click shows. */
interface ModifierState

/** Modifier.indication: draws the indication of the source's interactions; nothing is drawn here. */
object ModifierFactory {
    @JvmStatic fun create(modifier: Modifier, interactionSource: MutableInteractionSourceImpl, indication: ModifierState?): Modifier = modifier
}

/** Modifier.selectable's element: a click that selects, with the selected state. */
class HostModifier(
    selected: Boolean, interactionSource: MutableInteractionSourceImpl?, indication: IndicationFactory?,
    enabled: Boolean, role: Role?, onClick: () -> Unit,
) : SemanticsModifier by ClickableElement(enabled, null, role, onClick, null, selected)

/** Modifier.toggleable's element: a click that hands on the toggled value. */
class HostModifier2(
    value: Boolean, interactionSource: MutableInteractionSourceImpl?, indication: IndicationFactory?,
    enabled: Boolean, role: Role?, onValueChange: (Boolean) -> Unit,
) : SemanticsModifier by ClickableElement(enabled, null, role, { onValueChange(!value) }, null, value)

/** The scope recorded draw entries replay into, and the two kinds of entry. */
class RenderScope {
    @JvmField var recording = false
}
interface RenderItem {
    fun applyTo(scope: RenderScope)
}
interface RenderElement {
    fun applyTo(scope: RenderScope)
}

/** A composable member that draws help content with paddings, a text style and a colour. */
interface HelpContent {
    fun render(modifier: Modifier, startPadding: Float, endPadding: Float, style: TextStyle, color: Long, composer: Composer, changed: Int)
}

/** A text's layout result (RangeMapper): its paragraphs and the left and right ends of a line. */
abstract class TextLayout(@JvmField val lineLayout: ParagraphLayout) {
    abstract fun getLineStart(line: Int): Float
    abstract fun getLineEnd(line: Int): Float
}

/** A text's laid-out paragraphs: the character offset at a packed position, the line at a height. */
interface ParagraphLayout {
    fun indexForOffset(position: Long): Int
    fun lineForY(y: Float): Int
}
