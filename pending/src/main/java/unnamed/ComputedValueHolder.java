/*
 * Wraps an action that computes a value from a LocalValueScope and runs it on every compute call.
 * Two holders are equal exactly when their actions are equal.
 */
package unnamed;

public final class ComputedValueHolder implements ValueHolder {
    public final Action compute;

    public ComputedValueHolder(Action compute) {
        this.compute = compute;
    }

    @Override // unnamed.ValueHolder
    public final Object compute(LocalValueScope scope) {
        return this.compute.invoke(scope);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputedValueHolder)) {
            return false;
        }
        ComputedValueHolder computedValueHolder = (ComputedValueHolder) obj;
        return Equality.areEqual(this.compute, computedValueHolder.compute);
    }

    public final int hashCode() {
        // Hashes only the action, which matches equals, so equal holders always share a hash.
        return this.compute.hashCode();
    }

    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
