/*
 * Wraps an action that computes a value from a LocalValueScope and runs it on every compute call.
 * Two holders are equal exactly when their actions are equal.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ComputedValueHolder implements ValueHolder {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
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
        return Intrinsics.areEqual(this.compute, computedValueHolder.compute);
    }

    public final int hashCode() {
        // Hashes only the action, which matches equals, so equal holders always share a hash.
        return this.compute.hashCode();
    }

    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
