/*
 * Suspend-call frame for SuspendLongSource.readSuspend: invokeSuspend keeps the resumed value,
 * sets the sign bit of stateBits and re-enters readSuspend on the captured source with this frame.
 */
package unnamed;

public final class CollectContinuation4 extends Continuation2 {
    public Object result;
    public int stateBits;
    public final SuspendLongSource source;

    public CollectContinuation4(SuspendLongSource suspendLongSource, Continuation continuation) {
        super(continuation);
        this.source = suspendLongSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.source.readSuspend(null, this);
    }
}
