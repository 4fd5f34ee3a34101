/*
 * Continuation whose u passes the incoming result to bj0.A and then returns that same object
 * unchanged.
 */
package unnamed;

public final class ContinuationResultHandler extends wD {

    public ContinuationResultHandler(uD continuation, kE coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object u(Object object) {
        bj0.A(object);
        return object;
    }
}
