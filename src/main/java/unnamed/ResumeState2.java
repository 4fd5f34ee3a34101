/*
 * Saved state for the suspended refreshIfDue call on EntitlementStore, keeping the owner, value
 * and id between suspension points.
 */
package unnamed;

public final class ResumeState2 extends ContinuationImpl2 {
    public Object result;
    public int label;

    public final EntitlementStore impl;
    public EntitlementStore delegate;
    public BootTimestamp savedOwner;
    public Object savedValue;
    public Long savedId;

    public ResumeState2(EntitlementStore impl_, ContinuationImpl2 continuation) {
        super(continuation);
        this.impl = impl_;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Passes null for both leading arguments and this object as the continuation, after the
        // result is stored and label flagged.
        return this.impl.refreshIfDue(null, null, this);
    }
}
