/*
 * Continuation frame for a suspending `FlagFlow.h`. Its fields keep that function's locals across
 * suspension. On resume it stores the result, sets the sign bit of `state` as a resume marker, and
 * calls `h` again with this frame.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
public final class FlagFlowContinuation extends ContinuationImpl {
    public Flow flow;
    public FlowCollector collector;
    public boolean started;
    public Object result;
    public int state;
    public final FlagFlow owner;

    public FlagFlowContinuation(FlagFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.h(false, this);
    }
}
