/*
 * Continuation for TextSession.await. Resuming saves the result, sets the sign bit of label and
 * re-enters await with this object.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TextSession this$0;

    public SuspendingContinuation(TextSession textSession, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = textSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.await(this);
    }
}
