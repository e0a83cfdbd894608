/*
 * Records the state of a suspended FloatAnimations.animate call. On resume it stores the result,
 * sets label's sign bit and calls animate again with itself.
 */
package unnamed;

public final class StateContinuation extends Continuation2 {

    public Object result;

    public int label;

    public FloatRef source;

    public StateContinuation(ContinuationHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;

        return FloatAnimations.animate(null, 0f, null, this);
    }
}
