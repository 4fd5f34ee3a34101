/*
 * Resume frame for the manager's suspending removeImportedData: it stores the resumed value in
 * result and calls that method again with itself.
 */
package unnamed;

public final class SuspendingFlowContinuation extends ContinuationImpl2 {
    public int label;
    public MdbListSyncManager savedManager;
    public final MdbListSyncManager syncManager;
    public Object result;

    public SuspendingFlowContinuation(MdbListSyncManager mdbListSyncManager, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.syncManager = mdbListSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.removeImportedData(this);
    }
}
