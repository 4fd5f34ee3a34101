/*
 * Continuation frame that resumes EntitlementStore.checkCredentials on the store fixed at
 * construction. Each resumption stores the incoming result, sets the sign bit of flags and calls
 * checkCredentials again with this same frame, returning whatever that call returns.
 */
package unnamed;

public final class SuspendContinuation9 extends ContinuationImpl2 {
    public EntitlementStore store;
    public CheckContext context;
    public Object first;
    public Object second;
    public Object third;
    public Integer count;
    public ProgressStep step;
    public Object result;
    public int flags;
    public final EntitlementStore source;

    public SuspendContinuation9(EntitlementStore entitlementStore, ContinuationImpl2 continuation) {
        super(continuation);
        this.source = entitlementStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.source.checkCredentials(this);
    }
}
