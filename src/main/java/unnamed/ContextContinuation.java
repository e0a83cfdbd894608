/*
 * Continuation for CheckinRepository.request. Resuming records the result, sets the sign bit of
 * label and calls request again, with null for the four other arguments and this as the
 * continuation.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContextContinuation extends ContinuationImpl {
    public Context L$0;
    public Object result;
    public int label;
    public final CheckinRepository this$0;

    public ContextContinuation(CheckinRepository checkinRepository, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = checkinRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.request(null, null, null, null, this);
    }
}
