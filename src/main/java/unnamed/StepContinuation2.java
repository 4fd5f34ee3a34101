/*
 * Resumption frame for WatchlistSyncWorker.syncWatchlistRemove, holding two worker slots, one
 * untyped slot, the resume result and the label.
 */
package unnamed;

public final class StepContinuation2 extends ContinuationImpl2 {
    public WatchlistSyncWorker L$0;
    public Object L$1;
    public WatchlistSyncWorker L$2;
    public Object result;
    public int label;
    public final WatchlistSyncWorker this$0;

    public StepContinuation2(WatchlistSyncWorker watchlistSyncWorker, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = watchlistSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters syncWatchlistRemove with this frame, so it resumes from the saved label.
        return this.this$0.syncWatchlistRemove(null, this);
    }
}
