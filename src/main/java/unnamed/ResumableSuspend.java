/*
 * Continuation frame for a suspending HomeFeedResolver.loadCandidates call, keeping arguments, a
 * CandidateBatch and a state label between resumptions.
 */
package unnamed;

public final class ResumableSuspend extends ContinuationImpl2 {
    public Object firstArg;
    public Object secondArg;
    public CandidateBatch savedState;
    public Object result;
    public int label;
    public final HomeFeedResolver owner;

    public ResumableSuspend(HomeFeedResolver homeFeedResolver, ContinuationImpl2 completion) {
        super(completion);
        this.owner = homeFeedResolver;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Stores the resumed value and sets the label's sign bit before re-entering loadCandidates
        // with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCandidates(this);
    }
}
