/*
 * Continuation for SuspendWorker.run that keeps its own label and saved state between suspensions.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation extends ContinuationImpl {
    public final SuspendWorker owner;
    public Object state;
    public Object result;
    public int label;

    public ResumeContinuation(SuspendWorker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the top bit of label, and re-enters owner.run with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
