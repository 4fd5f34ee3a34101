/*
 * Resumes SyncManager.performSync: it records the value it is resumed with, flags label and passes
 * itself back to performSync.
 */
package unnamed;

public final class FlowContinuation8 extends ContinuationImpl {
    public SyncManager owner;
    public Object value;
    public int label;
    public final SyncManager source;

    public FlowContinuation8(SyncManager favoritesSyncEngine, ContinuationImpl continuation) {
        super(continuation);
        this.source = favoritesSyncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps every other label bit.
        this.label |= Integer.MIN_VALUE;
        return SyncManager.performSync(this.source, this);
    }
}
