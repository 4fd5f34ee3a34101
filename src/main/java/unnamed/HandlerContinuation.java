/*
 * Suspension frame for the owner's chainFilter, with cursor holding a pending playback between
 * steps. Resuming stores the result, sets the sign bit of label and re-enters chainFilter with
 * this frame.
 */
package unnamed;

public final class HandlerContinuation extends ContinuationImpl2 {
    public int label;
    public final SuspendChainStep owner;
    public Object result;
    public PendingPlayback cursor;

    public HandlerContinuation(SuspendChainStep owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.chainFilter(null, this);
    }
}
