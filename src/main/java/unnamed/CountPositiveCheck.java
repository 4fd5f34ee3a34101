/*
 * Coroutine-style lambda that reports whether an int argument is greater than zero. invoke unboxes
 * the number, create builds a fresh instance holding it, and invokeSuspend rethrows a failed
 * result or returns the boxed comparison.
 */
package unnamed;

public final class CountPositiveCheck extends LambdaImpl implements Function2 {
    public int count;

    public CountPositiveCheck(int arity, Continuation succeededState) {
        super(arity, succeededState);
    }

    @Override
    public final Object invoke(final Object op1, final Object op2) {
        int op = ((Number) op1).intValue();
        return ((CountPositiveCheck) create((Continuation) op2, op)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation succeededState, final Object op1) {
        CountPositiveCheck continuation = new CountPositiveCheck(2, succeededState);
        continuation.count = ((Number) op1).intValue();
        return continuation;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        // Example: a count of 0 or -3 gives false, and 1 gives true.
        return !(count <= 0);
    }
}
