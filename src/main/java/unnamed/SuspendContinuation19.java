/*
 * Continuation object for EpgSyncManager.runSafely: on resume it stores the result, sets the top
 * bit of label to mark a resumption, and calls runSafely again with itself.
 */
package unnamed;

public final class SuspendContinuation19 extends Continuation2 {
    public Object result;
    public int label;
    public final EpgSyncManager this$0;

    public SuspendContinuation19(EpgSyncManager epgSyncManager, Continuation2 continuation) {
        super(continuation);
        this.this$0 = epgSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runSafely(null, this);
    }
}
