/*
 * Continuation for a suspending Savers.restore call: invokeSuspend records the resumed value, sets
 * the sign bit of label, and re-enters restore with this object.
 */
package unnamed;

public final class SuspendReceiverCall extends ContinuationImpl2 {
    public Object result;
    public int label;
    public NodeDensityScope source;

    public SuspendReceiverCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Savers.restore(null, this);
    }
}
