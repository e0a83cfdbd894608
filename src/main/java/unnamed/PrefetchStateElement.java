/*
 * Modifier element that hands a PrefetchHandle to a PrefetchStateNode. create builds the node with
 * the handle, and update replaces the handle on an existing node. Equality and hash depend only on
 * the handle.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
final class PrefetchStateElement extends NodeElement {
    public final PrefetchHandle prefetchState;

    public PrefetchStateElement(PrefetchHandle prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final ModifierNode create() {
        PrefetchStateNode node = new PrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    /**
     * Only the handle is swapped; the node instance itself is kept.
     */
    @Override
    public final void update(ModifierNode node) {
        ((PrefetchStateNode) node).prefetchState = this.prefetchState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefetchStateElement)) {
            return false;
        }
        PrefetchStateElement prefetchStateElement = (PrefetchStateElement) obj;
        if (!Intrinsics.areEqual(this.prefetchState, prefetchStateElement.prefetchState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // prefetchState must be non-null, because its hashCode is called with no check.
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
