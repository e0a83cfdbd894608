/*
 * Holds the state of a suspended RemoteSource.fetch: resuming stores the result, sets the sign bit
 * of state and calls fetch again with this object.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FetchContinuation extends ContinuationImpl {
    public final RemoteSource delegate;
    public int state;
    public Object value;

    public FetchContinuation(RemoteSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.fetch(this);
    }
}
