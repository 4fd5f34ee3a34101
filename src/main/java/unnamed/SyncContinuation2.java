/*
 * Keeps callSuspend's state between suspensions. invokeSuspend saves the result, sets the label's
 * sign bit, and re-enters owner.callSuspend with a null argument and this object.
 */
package unnamed;

/**
 * Continuation for {@link CoroutineStateMachine#callSuspend}.
 */
public final class SyncContinuation2 extends ContinuationImpl2 {
    public CoroutineStateMachine stateMachine;
    public Object resultValue;
    public int continuationLabel;
    public final CoroutineStateMachine owner;

    public SyncContinuation2(CoroutineStateMachine continuation, uD $completion) {
        super($completion);
        this.owner = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.callSuspend(null, this);
    }
}
