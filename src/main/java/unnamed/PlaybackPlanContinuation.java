/*
 * Resumption object for PlaybackPlanResolver.resolvePlan. invokeSuspend stores the result, sets
 * the sign bit of label, and calls resolvePlan again with a null first argument and this object.
 */
package unnamed;

public final class PlaybackPlanContinuation extends ContinuationImpl2 {
    public final PlaybackPlanResolver owner;
    public Object result;
    public int label;

    public PlaybackPlanContinuation(PlaybackPlanResolver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolvePlan(null, this);
    }
}
