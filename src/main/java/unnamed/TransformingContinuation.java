/*
 * Keeps the locals of a suspended processRemoval call on an MdbListWatchlistSink across
 * suspension. invokeSuspend stores the resumed result, sets the sign bit of resultFlags, then
 * calls processRemoval again with a null first argument and itself.
 */
package unnamed;

public final class TransformingContinuation extends Continuation2 {
    public MdbListWatchlistSink L$0;
    public WatchlistItem L$1;
    public MdbListWatchlistSink L$2;
    public Object L$3;
    public long J$0;
    public Object result;
    public int resultFlags;
    public final MdbListWatchlistSink this$0;

    public TransformingContinuation(MdbListWatchlistSink mdbListWatchlistSink, Continuation2 continuation) {
        super(continuation);
        this.this$0 = mdbListWatchlistSink;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.processRemoval(null, this);
    }
}
