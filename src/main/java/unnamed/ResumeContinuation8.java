/*
 * Holds the saved state of a suspended call on an AppScope. On resume, u stores the value, sets
 * the sign bit of label and calls owner.d with this same object so it can continue.
 */
package unnamed;

public final class ResumeContinuation8 extends ContinuationImpl2 {
    public AppScope cursor;
    public ContinuationState5 step;
    public Object result;
    public int label;
    public final AppScope owner;

    public ResumeContinuation8(AppScope exporter, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = exporter;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(this);
    }
}
