/*
 * Suspension state for CrashBreaker.runRetrying: the L$ fields carry its locals across a
 * suspension point. Resuming re-enters that method with this object.
 */
package unnamed;

public final class ChainContinuation2 extends ContinuationImpl2 {
    public Object L$0;
    public PendingCall L$1;
    public Function1 L$2;
    public Object L$3;
    public ValueRef L$4;
    public ValueRef L$5;
    public ValueRef L$6;
    public Object result;
    public int label;
    public final CrashBreaker this$0;

    public ChainContinuation2(CrashBreaker breaker, ContinuationImpl2 completion) {
        super(completion);
        this.this$0 = breaker;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        this.result = response;
        // Setting the sign bit marks the call as a resumption, so runRetrying reuses this state
        // instead of wrapping a new one.
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.runRetrying(null, null, null, this);
    }
}
