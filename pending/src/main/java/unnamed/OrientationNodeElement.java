/*
 * Describes a vertical orientation layout node by its alignment, shrink flag and arrangement.
 * createNode builds a node from these values, and updateNode copies them onto an existing node,
 * tracking whether the arrangement or the orientation changed so that updateMeasurement can react.
 * equals and hashCode compare the same three values.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
final class OrientationNodeElement<T> extends ModifierNodeElement {
    public final NodeState alignment;
    public final boolean shrink;
    public final SwipeDismissHandler arrangement;

    public OrientationNodeElement(NodeState alignment, boolean shrink, SwipeDismissHandler arrangement) {
        this.alignment = alignment;
        this.shrink = shrink;
        this.arrangement = arrangement;
    }

    @Override
    public final ElementNode createNode() {
        // A new node always starts with Orientations.DEFAULT, the given shrink flag, null and
        // Vertical; alignment and arrangement are assigned afterwards.
        OrientationLayoutNode node = new OrientationLayoutNode(Orientations.DEFAULT, this.shrink, null, Orientation.Vertical);
        node.alignment = this.alignment;
        node.arrangement = this.arrangement;
        return node;
    }

    @Override
    public final void updateNode(ElementNode l) {
        OrientationLayoutNode node = (OrientationLayoutNode) l;
        // arrangement is copied on every update, but updateArrangement runs only when alignment
        // differs. arrangementChanged also becomes true when the node's orientation was not
        // vertical.
        SwipeDismissHandler newArrangement = this.arrangement;
        node.arrangement = newArrangement;
        boolean arrangementChanged = false;
        if (!Intrinsics.areEqual(node.alignment, this.alignment)) {
            node.alignment = this.alignment;
            node.updateArrangement(newArrangement);
            arrangementChanged = true;
        }
        if (node.orientation != Orientation.Vertical) {
            node.orientation = Orientation.Vertical;
            arrangementChanged = true;
        }
        // The node's current shrink is passed next to the new one, so updateMeasurement receives
        // both; this method never assigns node.shrink itself.
        node.updateMeasurement(node.shrink, this.shrink, null, Orientation.Vertical, arrangementChanged);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrientationNodeElement)) {
            return false;
        }
        OrientationNodeElement<NodeState> h = (OrientationNodeElement) other;
        if (this.alignment != h.alignment) {
            return false;
        }
        return this.shrink == h.shrink && Intrinsics.areEqual(this.arrangement, h.arrangement);
    }

    @Override
    public final int hashCode() {
        // alignment must be non-null because its hashCode is called directly, whereas a null
        // arrangement contributes 0.
        int hashCode = this.alignment.hashCode();
        int hc2 = ComposeEmitter.combineHash((Orientation.Vertical.hashCode() + (hashCode * 31)) * 31, 28629151, this.shrink);
        SwipeDismissHandler swipeDismissHandler = this.arrangement;
        return (swipeDismissHandler != null ? swipeDismissHandler.hashCode() : 0) + hc2;
    }
}
