/*
 * Resumes a suspended OutboxDispatcher.submitScrobbleChanges call. Each resume stores the incoming
 * result, sets the top bit of label and re-enters that method with null, zero and this object as
 * its continuation.
 */
package unnamed;

public final class DoubleParamContinuation extends ContinuationImpl2 {
    public Object firstSaved;
    public Object secondSaved;
    public double savedValue;
    public Object result;
    public int label;
    public final OutboxDispatcher owner;

    public DoubleParamContinuation(OutboxDispatcher outboxDispatcher, ContinuationImpl2 completion) {
        super(completion);
        this.owner = outboxDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitScrobbleChanges(null, 0.0d, this);
    }
}
