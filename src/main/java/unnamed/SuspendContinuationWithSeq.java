/*
 * Continuation frame for a suspending `xc3.Y`. `seq` holds a local across suspension, and resuming
 * stores the result, marks `state`, and calls `Y` again.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuationWithSeq extends ContinuationImpl {
    public long seq;
    public Object result;
    public int state;
    public final xc3 owner;

    public SuspendContinuationWithSeq(xc3 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.Y(0L, 0L, this);
    }
}
