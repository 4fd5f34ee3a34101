/*
 * Resume frame for TraktWatchlistSync.updateWatchlist. It records the result, sets the sign bit of
 * label while keeping the low bits, and calls updateWatchlist again with null arguments and
 * itself.
 */
package unnamed;

public final class CompletionContinuation extends ContinuationImpl2 {

    public int label;
    public Object result;
    public final TraktWatchlistSync owner;

    public CompletionContinuation(TraktWatchlistSync $this, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.updateWatchlist(null, null, null, this);
    }
}
