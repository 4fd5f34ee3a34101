/*
 * Continuation frame for StageDaoKt.load. On resume it stores the result, sets the sign bit of
 * resultState and calls load again with this frame and null arguments.
 */
package unnamed;

public final class SuspendingResult extends ContinuationImpl {

    public Object result;
    public int resultState;
    public StageDao owner;
    public String pendingKey;
    public String pendingTag;

    public SuspendingResult(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.result = arg1;
        this.resultState |= 0x80000000;
        return StageDaoKt.load(null, null, null, this);
    }
}
