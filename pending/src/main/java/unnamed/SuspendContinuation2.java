/*
 * Continuation frame for a suspending `dd0.h`. Its fields keep that function's locals across
 * suspension. On resume it stores the result, sets the sign bit of `state` as a resume marker, and
 * calls `h` again with this frame.
 */
package unnamed;

public final class SuspendContinuation2 extends m80 {
    public dd0 flow;
    public th3 collector;
    public boolean started;
    public Object result;
    public int state;
    public final dd0 owner;

    public SuspendContinuation2(dd0 owner, Continuation completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.h(false, this);
    }
}
