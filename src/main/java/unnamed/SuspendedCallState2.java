/*
 * Continuation for the owner's authorize. It stores the resumed result and calls authorize again
 * with null and itself.
 */
package unnamed;

public final class SuspendedCallState2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final OutboxDispatcher owner;

    public SuspendedCallState2(OutboxDispatcher owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before the owner is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return owner.authorize(null, this);
    }
}
