/*
 * Resume state for ComposeNodeFactory.awaitStart. On resumption it stores the value, sets the
 * label's sign bit and calls awaitStart again, then reports suspension whatever that call returns.
 */
package unnamed;

public final class StartContinuation extends Continuation2 {
    public Object result;
    public int label;

    public StartContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ComposeNodeFactory.awaitStart(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
