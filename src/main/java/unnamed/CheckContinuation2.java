/*
 * Suspend-call frame for Delay.delayUntil: the public fields hold its locals while it is
 * suspended, and invokeSuspend saves the resumed value, sets the sign bit of stateBits and
 * re-enters delayUntil with this frame.
 */
package unnamed;

public final class CheckContinuation2 extends Continuation2 {
    public DelayHandle handle;
    public SuspendInvoker invoker;
    public SuspendState state;
    public boolean repeat;
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return Delay.delayUntil(null, null, false, this);
    }

    public CheckContinuation2(Continuation continuation) {
        super(continuation);
    }
}
