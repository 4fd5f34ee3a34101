/*
 * Suspend frame for RunningTotals.getTotal: resuming stores the result, sets the sign bit of label
 * and calls getTotal again with two nulls and this frame.
 */
package unnamed;

public final class DispatchContinuation2 extends wD {

    public final RunningTotals owner;
    public Object result;
    public int label;

    public DispatchContinuation2(RunningTotals runningTotals, wD completion) {
        super(completion);
        this.owner = runningTotals;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTotal(null, null, this);
    }
}
