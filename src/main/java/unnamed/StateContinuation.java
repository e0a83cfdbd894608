/*
 * Records the state of a suspended FloatAnimations.animate call. On resume it stores the result,
 * sets label's sign bit and calls animate again with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
public final class StateContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public Ref.FloatRef source;

    public StateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;

        return FloatAnimations.animate(null, 0f, null, this);
    }
}
