/*
 * Suspend-state holder for DataUsageTracker.releaseSlot. u stores the resumed result, sets the
 * sign bit of label to mark a resumption, and calls releaseSlot again with this state object.
 */
package unnamed;

public final class ContinuationState
extends wD {
    public DataUsageTracker L$0;
    public ge0 L$1;
    public fH0 L$2;
    public Object result;
    public int label;
    public final DataUsageTracker this$0;

    public final Object u(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.releaseSlot(null, this);
    }

    public ContinuationState(DataUsageTracker tracker, wD completion) {
        super(completion);
        this.this$0 = tracker;
    }
}
