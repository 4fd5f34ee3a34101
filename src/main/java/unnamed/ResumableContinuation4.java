/*
 * Continuation frame for deleteWatched: on resume it saves the result, sets the top bit of label
 * and calls owner.deleteWatched again, passing itself.
 */
package unnamed;

public final class ResumableContinuation4 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final RemoteWatchApi owner;

    public ResumableContinuation4(RemoteWatchApi watchedIndex, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = watchedIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31; // Integer.MIN_VALUE
        return this.owner.deleteWatched(this);
    }
}
