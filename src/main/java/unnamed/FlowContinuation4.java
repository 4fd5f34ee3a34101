/*
 * Continuation for EntitlementStore.loadEntitlement. On resume it stores the incoming result, sets
 * the top bit of label and calls loadEntitlement again with itself, so the method can tell it is
 * resuming.
 */
package unnamed;

public final class FlowContinuation4 extends ContinuationImpl2 {

    public EntitlementStore store;
    public Object result;
    public int label;
    public final EntitlementStore owner;

    public FlowContinuation4(EntitlementStore entitlementStore, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = entitlementStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadEntitlement(this);
    }
}
