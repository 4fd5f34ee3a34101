/*
 * Continuation for WatchProgressCollector.collect; it keeps the collector and saved long values
 * across a suspension.
 */
package unnamed;

public final class LongContinuation3 extends ContinuationImpl2 {
    public WatchProgressCollector savedCollector;
    public long savedStart;
    public long savedEnd;
    public long savedOffset;
    public Object result;
    public int label;
    public final WatchProgressCollector collector;

    public LongContinuation3(WatchProgressCollector watchProgressCollector, Continuation continuation) {
        super(continuation);
        this.collector = watchProgressCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming stores the result, sets the top bit of label, and re-enters collect with 0L and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(0L, this);
    }
}
