/*
 * Resumption record for a suspended RemoteWatchlistRepository.getAll call. On resume it stores the
 * result, sets the sign bit of label, and calls getAll again on the owner, passing itself.
 */
package unnamed;

public final class OwnerSuspendingContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final RemoteWatchlistRepository owner;

    public OwnerSuspendingContinuation(RemoteWatchlistRepository remoteWatchlistRepository, ContinuationImpl2 continuationImpl) {
        super(continuationImpl);
        this.owner = remoteWatchlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAll(this);
    }
}
