/*
 * Resumption frame for EntitlementRefreshWorker.refresh, with fields for the refresh state, the
 * last result and the label. Resuming stores the result and re-enters refresh with this frame.
 */
package unnamed;

import com.dordavan.core.entitlement.work.EntitlementRefreshWorker;

public final class EntitlementRefreshContinuation extends ContinuationImpl2 {
    public EntitlementRefreshState state;
    public Object result;
    public int label;
    public final EntitlementRefreshWorker worker;

    public EntitlementRefreshContinuation(EntitlementRefreshWorker entitlementRefreshWorker, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.worker = entitlementRefreshWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this frame as resumed before refresh runs again.
        this.label |= Integer.MIN_VALUE;
        return this.worker.refresh(this);
    }
}
