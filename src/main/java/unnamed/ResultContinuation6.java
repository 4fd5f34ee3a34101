/*
 * Continuation for the suspending dispatchPreFling on ScrollDispatcher. When resumed, it stores
 * the result, marks itself resumed, and re-enters that method with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation6 extends ContinuationImpl2 {
    public Object result;
    public int resultState;
    public final ScrollDispatcher owner;

    public ResultContinuation6(ScrollDispatcher owner, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered method tell a resumption from a fresh call.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.dispatchPreFling(0L, this);
    }
}
