/*
 * Records the state of a suspended flow collection. On resume it stores the result, sets label's
 * sign bit and calls flow.collect again with 0L and itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
public final class FlowContinuation extends ContinuationImpl {

    public final PositionedFlow flow;

    public FlowCollector collector;

    public Object result;

    public int label;

    public FlowContinuation(PositionedFlow flow, ContinuationImpl completion) {
        super(completion);

        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;

        return this.flow.collect(0L, this);
    }
}
