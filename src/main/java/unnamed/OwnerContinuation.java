/*
 * Continuation for the owner's purgeCapabilityEntries. u records the result, sets the sign bit of
 * label and calls back into that method with itself.
 */
package unnamed;

public final class OwnerContinuation extends wD {
    public Object spilledValue;
    public fH0 holder;
    public Object result;
    public int label;
    public final OutboxDispatcher owner;

    public OwnerContinuation(OutboxDispatcher outboxDispatcher, wD continuation) {
        super(continuation);
        owner = outboxDispatcher;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.purgeCapabilityEntries(this);
    }
}
