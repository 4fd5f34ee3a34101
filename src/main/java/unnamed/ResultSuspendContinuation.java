/*
 * Keeps EntitlementManager2.refresh's locals across suspension points in input, pendingResult,
 * holder and label. Each resume stores the result and enters refresh again with this object.
 */
package unnamed;

public final class ResultSuspendContinuation extends ContinuationImpl2 {
    public final EntitlementManager2 manager;
    public Object input;
    public Object pendingResult;
    public ResultHolder holder;
    public int label;

    public ResultSuspendContinuation(EntitlementManager2 manager, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // refresh reads the saved fields to pick up where it stopped.
        return this.manager.refresh(this);
    }
}
