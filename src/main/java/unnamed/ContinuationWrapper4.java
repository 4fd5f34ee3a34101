/*
 * Holds the state for resuming SuspendCallHost.callSuspend. u stores the resumed value, sets the
 * top bit of label and calls callSuspend again with this object.
 */
package unnamed;

public final class ContinuationWrapper4 extends wD {
    public Object result;
    public int label;
    public final SuspendCallHost owner;

    public ContinuationWrapper4(SuspendCallHost owner, uD continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.callSuspend(null, this);
    }
}
