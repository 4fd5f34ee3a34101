/*
 * Resumption frame for UpdateEligibility.evaluate. It stores the resumed result, sets the label's
 * sign bit to mark a resumption, and re-enters evaluate with itself so evaluate can continue from
 * its saved label.
 */
package unnamed;

public final class PendingCallContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final UpdateEligibility owner;

    public PendingCallContinuation(UpdateEligibility updateEligibility, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = updateEligibility;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.evaluate(this);
    }
}
