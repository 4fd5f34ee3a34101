/*
 * Continuation that keeps suspend state for EntitlementStore.hasStaleAnchor. invokeSuspend stores
 * the resumed result, sets the top bit of label, re-enters hasStaleAnchor with 0L and itself, and
 * returns whatever that call returns.
 */
package unnamed;

public final class DelayedContinuation extends ContinuationImpl2 {
    public long J$0;
    public Object L$0;
    public int label;
    public final EntitlementStore this$0;

    public DelayedContinuation(EntitlementStore entitlementstore, ContinuationImpl2 continuation) {
        super(continuation);
        this$0 = entitlementstore;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        resultValue = obj;
        label = label | 0x80000000;
        obj = this$0.hasStaleAnchor(0L, this);
        return obj;
    }

    public Object resultValue;
    public EntitlementStore source;
}
