/*
 * Holds the suspended state of processAddition in the sink that owns it: references in the L$
 * fields, a long in J$0, the last result, and the resume point in label.
 */
package unnamed;

import com.dordavan.core.connections.sync.OutboxTarget;

public final class SyncContinuation3 extends ContinuationImpl2 {
    public MdbListWatchlistSink L$0;
    public SyncItem L$1;
    public MdbListWatchlistSink L$2;
    public OutboxTarget L$3;
    public long J$0;
    public Object result;
    public int label;
    public final MdbListWatchlistSink this$0;

    public SyncContinuation3(MdbListWatchlistSink mdbListWatchlistSink, ContinuationImpl2 continuation) {
        super(continuation);
        this.this$0 = mdbListWatchlistSink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering processAddition with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processAddition(null, this);
    }
}
