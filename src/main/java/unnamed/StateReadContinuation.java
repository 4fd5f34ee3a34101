/*
 * Resumes a suspended ListingState.capture call. u stores the delivered value in result, sets the
 * top bit of label, and calls capture with null, false, null and itself.
 */
package unnamed;

public final class StateReadContinuation extends wD {
    public int label;
    public Object result;
    public NodeDensityScope session;
    public LV0 credential;
    public boolean pending;

    public StateReadContinuation(uD completion) {
        super(completion);
    }

    @Override
    public final Object u(Object param) {
        this.result = param;
        this.label |= Integer.MIN_VALUE;
        return ListingState.capture(null, false, null, this);
    }
}
