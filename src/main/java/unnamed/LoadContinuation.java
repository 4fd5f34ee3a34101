/*
 * Resume frame for RunningTotals.addTotal. It keeps the result, sets the sign bit of label and
 * calls addTotal again with null, null, 0 and itself; this class never uses the key field.
 */
package unnamed;

public final class LoadContinuation extends ContinuationImpl2 {

    public int label;
    public Object result;
    public final RunningTotals totals;
    public LongValueHolder key;

    public LoadContinuation(RunningTotals $this, ContinuationImpl2 continuation) {
        super(continuation);
        this.totals = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return totals.addTotal(null, null, 0L, this);
    }
}
