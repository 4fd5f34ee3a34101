/*
 * Suspension frame for CrashBreaker.runGuarded; context, guard state and pending callback are
 * saved here so the guarded run can continue after suspending.
 */
package unnamed;

public final class SuspendStateContinuation extends ContinuationImpl2 {
    public Object context;
    public CrashBreaker sourceState;
    public GuardState guardState;
    public UnaryFunction pendingState;
    public Object result;
    public int label;
    public final CrashBreaker owner;

    public SuspendStateContinuation(CrashBreaker channelSource, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = channelSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The null arguments are passed because the resumed call reads this frame, which the top
        // bit of label marks.
        return owner.runGuarded(null, null, null, this);
    }
}
