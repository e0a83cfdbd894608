/*
 * Records the state of a suspended flow collection. On resume it stores the result, sets label's
 * sign bit and calls flow.collect again with 0L and itself.
 */
package unnamed;

public final class FlowContinuation extends Continuation2 {

    public final FlowSource flow;

    public ValueCollector collector;

    public Object result;

    public int label;

    public FlowContinuation(FlowSource flow, Continuation2 completion) {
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
