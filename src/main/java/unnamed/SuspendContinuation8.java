/*
 * Suspension state for SharedSupport.await. invokeSuspend records the result, sets the sign bit of
 * state and calls await again with itself.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationImpl2 {
    public Clock2 label;
    public Object result;
    public int state;
    public BaseFunction owner;

    public SuspendContinuation8(Continuation d) {
        super(d);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SharedSupport.await(null, null, null, this);
    }
}
