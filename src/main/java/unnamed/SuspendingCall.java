/*
 * Continuation frame for AttentionSignal.syncSet. Its public fields hold the callback, lock and
 * owner across suspension. On resume it stores the result, sets the sign bit of label and
 * re-enters syncSet on signal with itself.
 */
package unnamed;

public final class SuspendingCall extends ContinuationImpl2 {
    public Object savedValue;
    public UnaryCallback callback;
    public LockHandle lock;
    public AttentionSignal owner;
    public Object result;
    public int label;
    public final AttentionSignal signal;

    public SuspendingCall(AttentionSignal signal, ContinuationImpl2 completion) {
        super(completion);
        this.signal = signal;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.signal.syncSet(null, this);
    }
}
