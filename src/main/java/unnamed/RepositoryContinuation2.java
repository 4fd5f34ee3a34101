/*
 * Continuation that re-enters LiveChannelViewModel.loadChannelsFor on resume and carries the view
 * model it was made for.
 */
package unnamed;

public final class RepositoryContinuation2 extends ContinuationImpl2 {
    public final LiveChannelViewModel repositoryRef;
    public int labelBits;
    public Object resultValue;
    public LiveChannelViewModel repository;
    public ChannelSearchRepository sourceFlow;

    public RepositoryContinuation2(LiveChannelViewModel repositoryRef, ContinuationImpl2 completion) {
        super(completion);
        this.repositoryRef = repositoryRef;
    }

    @Override
    public final Object invokeSuspend(
            final Object resultValue) {
        this.resultValue = resultValue;

        // The top bit of labelBits is set before re-entering, which passes a null first argument
        // and this object as the continuation.
        this.labelBits |= Integer.MIN_VALUE;

        return LiveChannelViewModel.loadChannelsFor(this.repositoryRef, null, this);
    }
}
