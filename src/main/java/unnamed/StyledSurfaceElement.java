/*
 * Modifier element that carries seven click-surface settings. create builds a ClickableSurfaceNode
 * from them, and update pushes the same values, in the same argument order, into an existing node
 * through updateState. equals and hashCode cover the same seven values.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;
final class StyledSurfaceElement extends NodeElement {
    public final Function0 enabled;
    public final boolean selected;
    public final MutableInteractionSourceImpl colors;
    public final IndicationFactory textStyle;
    public final RoleKind shape;
    public final String label;
    public final boolean interactionSource;

    public StyledSurfaceElement(MutableInteractionSourceImpl colors, IndicationFactory textStyle, boolean interactionSource, boolean selected, String label, RoleKind shape, Function0 enabled) {
        this.colors = colors;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.selected = selected;
        this.label = label;
        this.shape = shape;
        this.enabled = enabled;
    }

    @Override
    public final ModifierNode create() {
        RoleKind shape = this.shape;
        Function0 clickCallback = this.enabled;
        return new ClickableSurfaceNode(this.colors, this.textStyle, this.interactionSource, this.selected, this.label, shape, clickCallback);
    }

    @Override
    public final void update(ModifierNode node) {
        ClickableNodeBase surfaceNode = (ClickableSurfaceNode) node;
        RoleKind shape = this.shape;
        Function0 clickCallback = this.enabled;
        surfaceNode.updateState(this.colors, this.textStyle, this.interactionSource, this.selected, this.label, shape, clickCallback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match; instanceof is not enough.
        if (obj == null || StyledSurfaceElement.class != obj.getClass()) {
            return false;
        }
        StyledSurfaceElement surfaceElement = (StyledSurfaceElement) obj;
        // Every field except enabled is compared null-tolerantly. enabled is compared by
        // reference, so a new callback instance makes two elements unequal even if it behaves the
        // same.
        if (!Intrinsics.areEqual(this.colors, surfaceElement.colors) || !Intrinsics.areEqual(this.textStyle, surfaceElement.textStyle) || this.interactionSource != surfaceElement.interactionSource || this.selected != surfaceElement.selected || !Intrinsics.areEqual(this.label, surfaceElement.label) || !Intrinsics.areEqual(this.shape, surfaceElement.shape) || this.enabled != surfaceElement.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MutableInteractionSourceImpl colors = this.colors;
        int colorsHash = (colors != null ? colors.hashCode() : 0) * 31;
        IndicationFactory textStyle = this.textStyle;
        // Each field is folded in with a factor of 31. Null colors, textStyle, label and shape add
        // 0, shape is hashed by its int value, and the two booleans are mixed in through
        // HashUtils.combineBoolean.
        int flagsHash = HashUtils.combineBoolean(HashUtils.combineBoolean((colorsHash + (textStyle != null ? textStyle.hashCode() : 0)) * 31, 31, this.interactionSource), 31, this.selected);
        String label = this.label;
        int labelHash = (flagsHash + (label != null ? label.hashCode() : 0)) * 31;
        RoleKind shape = this.shape;
        int shapeHash = (labelHash + (shape != null ? Integer.hashCode(shape.value) : 0)) * 31;
        // enabled.hashCode is called with no null check, so enabled must be non-null.
        return this.enabled.hashCode() + shapeHash;
    }
}
