/*
 * Continuation for a suspended CallExchange.resolve call. On resume it stores the result, sets the
 * sign bit of state and re-enters resolve with itself.
 */
package unnamed;

public final class ReducingCoroutine extends Continuation2 {
    public int state;
    public Object pendingResult;
    public CallExchange consumerContext;
    public final CallExchange reducerInstance;

    public ReducingCoroutine(CallExchange reducer, Continuation2 continuation) {
        super(continuation);
        this.reducerInstance = reducer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        this.state |= Integer.MIN_VALUE;
        return this.reducerInstance.resolve(this);
    }
}
