/*
 * A suspending check that reports whether the value it was created with is non-null, returning it
 * as a Boolean.
 */
package unnamed;

public final class PresenceCheck extends LambdaImpl implements Function2 {
    public Object value;

    public PresenceCheck( int arity,  Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is cast to Long, so a non-null value of any other type throws
        // ClassCastException before the check runs.
        return ((PresenceCheck) create((Continuation) completion, (Long) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PresenceCheck continuation = new PresenceCheck( 2, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the null test.
        ResultKt.throwOnFailure(result);
        return (this.value != null);
    }
}
