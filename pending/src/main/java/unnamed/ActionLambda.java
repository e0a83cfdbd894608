/*
 * No-argument callbacks packed into one function whose kind byte decides how the six Object slots
 * are read. Kind 0 forwards to ActionHost.configure, and kind 1 retargets an animated holder.
 * Kinds 2 and 3 set loading and launch an ActionCoroutine, kind 4 launches an AppActionCoroutine,
 * and any other kind updates a context's variant, key and values and may refresh it. The typed
 * constructors put their arguments into the slots invoke reads for their kind, so slot order
 * matters.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlin.Unit;
public final class ActionLambda implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 1 slots: first holder, second target, third key, fourth label, fifth animation spec,
     * sixth threshold.
     */
    public ActionLambda(Holder holder, Object targetValue, Key key, Animation animationSpec, Object threshold, String label) {
        kind = 1;
        this.first = holder;
        this.second = targetValue;
        this.third = key;
        this.fifth = animationSpec;
        this.sixth = threshold;
        fourth = label;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int flag = 0;
        // refresh starts at 1 and is lowered only in the default case, when the key is unchanged.
        int refresh = 1;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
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
                    Object targetValue = this.second;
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
            case 2:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    MutableState isLoading = (MutableState) third;
                    MutableState error = (MutableState) fifth;
                    String username = (String) fourth;
                    Function0 onDone = (Function0) second;
                    MutableState result = (MutableState) sixth;
                    // Loading is set and the old error cleared before the launch, so both change
                    // at once rather than when the coroutine starts.
                    isLoading.setValue(Boolean.TRUE);
                    error.setValue(null);
                    Launcher.launch(coroutineScope, null, new ActionCoroutine(username, onDone, result, error, isLoading, null), 3);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope coroutineScope2 = (CoroutineScope) first;
                    MutableState isLoading = (MutableState) third;
                    MutableState error = (MutableState) fourth;
                    MutableState username = (MutableState) fifth;
                    MutableState password = (MutableState) sixth;
                    Function0 onDone = (Function0) second;
                    isLoading.setValue(Boolean.TRUE);
                    error.setValue(null);
                    // Same steps as kind 2, but username and password are passed as holders rather
                    // than as a fixed string.
                    Launcher.launch(coroutineScope2, null, new ActionCoroutine(username, password, onDone, error, isLoading, null), 3);
                    return unit;
                }
            case 4:
                {
                    CoroutineScope coroutineScope3 = (CoroutineScope) first;
                    Context context = (Context) second;
                    Meetup event = (Meetup) third;
                    ArrayList files = (ArrayList) fourth;
                    MutableState isSaving = (MutableState) fifth;
                    MutableState saveError = (MutableState) sixth;
                    // Unlike kinds 2 and 3, no state is set here; isSaving and saveError are only
                    // handed to the coroutine.
                    Launcher.launch(coroutineScope3, null, new AppActionCoroutine(context, event, files, isSaving, saveError, null, (byte) 6), 3);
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

    /**
     * Kind 2 slots: error goes to fifth and result to sixth, matching the order invoke reads them
     * in.
     */
    public ActionLambda(CoroutineScope coroutineScope, Function0 onDone, MutableState isLoading, MutableState error, MutableState result, String username) {
        kind = 2;
        this.first = coroutineScope;
        this.third = isLoading;
        this.fifth = error;
        fourth = username;
        this.second = onDone;
        this.sixth = result;
    }

    /**
     * Kind 3 slots: error goes to fourth here, unlike kind 2.
     */
    public ActionLambda(CoroutineScope coroutineScope, MutableState isLoading, MutableState error, MutableState username, MutableState password, Function0 onDone) {
        kind = 3;
        this.first = coroutineScope;
        this.third = isLoading;
        fourth = error;
        this.fifth = username;
        this.sixth = password;
        this.second = onDone;
    }

    /**
     * General constructor for kinds 0 and 4 and the default case; fourth is typed Serializable.
     */
    public ActionLambda(Object first, Object second, Object third, Serializable fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
