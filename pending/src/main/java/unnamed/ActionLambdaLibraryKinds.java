/*
 * Compose internals that R8 merged into ActionLambda, moved here: kind 0 hands a popup host its
 * parameters, kind 1 retargets an animation holder (a spring spec, one update job at a time), and
 * the default kind refreshes a saveable holder's registry entry when its key or variant changes.
 * Their holder, slot, spec, host and registry types are Compose internals that the UI stand-in
 * does not have, and no app code builds these kinds, so this file stays in pending/.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

final class ActionLambdaLibraryKinds {
    private ActionLambdaLibraryKinds() {
    }

    /**
     * Kind 1 slots: first holder, second target, third key, fourth label, fifth animation spec,
     * sixth threshold.
     */
    static ActionLambda animationKind(Holder holder, Object targetValue, Key key, Animation animationSpec, Object threshold, String label) {
        return new ActionLambda(holder, targetValue, key, label, animationSpec, threshold, (byte) 1);
    }

    static Object invoke(ActionLambda lambda) {
        byte kind = lambda.kind;
        int flag = 0;
        // refresh starts at 1 and is lowered only in the default case, when the key is unchanged.
        int refresh = 1;
        Object second = lambda.second;
        Unit unit = Unit.INSTANCE;
        Object sixth = lambda.sixth;
        Object fifth = lambda.fifth;
        Object fourth = lambda.fourth;
        Object third = lambda.third;
        Object first = lambda.first;
        switch (kind) {
            case 0:
                ((ActionHost) first).configure((Function0) second, (HostConfig) third, (String) fourth, (HostParams) fifth, (Density) sixth);
                return unit;
            case 1:
                {
                    Holder holder = (Holder) first;
                    Key targetKey = (Key) third;
                    Animation animationSpec = (Animation) fifth;
                    String label = (String) fourth;
                    Slot slot = holder.slot;
                    // A new key or label replaces the slot with one built from
                    // holder.slot.copyState() and marks a change.
                    if (slot.key != targetKey || !Intrinsics.areEqual(slot.label, label)) {
                        holder.slot = new Slot(holder.slot.copyState(), targetKey, sixth, label);
                        flag = 1;
                    }
                    Object currentValue = holder.slot.state.getValue();
                    Object targetValue = lambda.second;
                    // A target that differs from the current value also marks a change.
                    if (!targetValue.equals(currentValue)) {
                        flag = 1;
                    }
                    // When a threshold is given and differs from the spec's, the spec is rebuilt
                    // with the same damping and stiffness and the new threshold; other spec types
                    // are used as given.
                    if (sixth != null && animationSpec instanceof SpecImpl) {
                        SpecImpl impl = (SpecImpl) animationSpec;
                        if (!Intrinsics.areEqual(impl.threshold, sixth)) {
                            float damping = impl.damping;
                            float stiffness = impl.stiffness;
                            animationSpec = new SpecImpl(damping, stiffness, sixth);
                        }
                    }
                    if (flag != 0) {
                        // Any running job is cancelled first, so at most one update runs per
                        // holder, and a new one starts only if the value still differs from the
                        // target. Example: a new key with the value already at the target cancels
                        // the job and launches nothing.
                        Job activeJob = holder.job;
                        if (activeJob != null) {
                            activeJob.cancel(null);
                        }
                        if (!Intrinsics.areEqual(holder.slot.state.getValue(), targetValue)) {
                            holder.job = Launcher.launch(holder.scope, null, new UpdateTask(holder, targetValue, animationSpec, null, (byte) 5), 1);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Context2 context2 = (Context2) first;
                    Spec spec = (Spec) second;
                    Variant variant = (Variant) third;
                    String key = (String) fourth;
                    Object[] values = (Object[]) sixth;
                    // A changed variant is stored and sets flag.
                    if (context2.variant != variant) {
                        context2.variant = variant;
                        flag = 1;
                    }
                    // A changed key always forces a refresh; otherwise only a changed variant does
                    if (!Intrinsics.areEqual(context2.key, key)) {
                        context2.key = key;
                    } else {
                        refresh = flag;
                    }
                    // spec, extra and values are always replaced, whether or not a refresh
                    // follows.
                    context2.spec = spec;
                    context2.extra = fifth;
                    context2.values = values;
                    PendingEntry pendingEntry = context2.pending;
                    // A refresh needs both a pending entry and a change; the entry is released and
                    // cleared before refresh() is called. Example: the same key and the same
                    // variant give refresh 0 and keep the pending entry.
                    if (pendingEntry != null && refresh != 0) {
                        pendingEntry.release();
                        context2.pending = null;
                        context2.refresh();
                    }
                    return unit;
                }
        }
    }
}
