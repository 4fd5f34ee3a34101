/*
 * Saves the state of a suspended FlingSupport.fling call. invokeSuspend records the result, sets
 * the sign bit of resultState, and calls fling again with this object so it can resume.
 */
package unnamed;

public final class FlingContinuation extends ContinuationImpl2 {
    public Object result;
    public int resultState;
    public FlingOwner owner;
    public int label;

    public FlingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return FlingSupport.fling(null, null, 0, this);
    }
}
