/*
 * Continuation for WatchProgressCollector.emit. It stores the resumed result, sets the sign bit of
 * label and calls emit again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation14 extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final WatchProgressCollector owner;

    public SuspendContinuation14(WatchProgressCollector watchProgressCollector, Continuation continuation) {
        super(continuation);
        this.owner = watchProgressCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing in Integer.MIN_VALUE keeps the lower label bits and sets only the sign bit before
        // emit is re-entered.
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.emit(null, this);
    }
}
