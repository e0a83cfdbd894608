/*
 * Continuation for PackStore.fetchBootstrap. On resumption it stores the result, sets the sign bit
 * of label and calls fetchBootstrap(0, this) again, so that call can pick up from this saved
 * state.
 */
package unnamed;


import kotlinx.serialization.json.Json;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumingContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public Json L$0;
    public Object result;
    public int label;
    public final PackStore this$0;

    public ResumingContinuation(PackStore packStore, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = packStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBootstrap(0, this);
    }
}
