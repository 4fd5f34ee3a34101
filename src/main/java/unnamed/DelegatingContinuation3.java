/*
 * Continuation for SuspendingLoader.load. invokeSuspend stores the resumed result in lastValue,
 * sets the top bit of label, re-enters load with itself, and returns that call's result.
 */
package unnamed;

public final class DelegatingContinuation3 extends ContinuationImpl2 {
    public Object L$0;
    public int label;
    public final SuspendingLoader this$0;

    public DelegatingContinuation3(SuspendingLoader suspendingloader, ContinuationImpl2 continuation) {
        super(continuation);
        this$0 = suspendingloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lastValue = obj;
        label |= 0x80000000;
        obj = this$0.load(this);
        return obj;
    }

    public Object lastValue;
    public Object L$1;
    public Object L$2;
    public StateHolder L$3;
}
