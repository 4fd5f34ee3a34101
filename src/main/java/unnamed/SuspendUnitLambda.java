/*
 * Suspend lambda of arity two whose body does nothing. invoke makes a fresh copy through create,
 * runs that copy's body, which only rethrows a failure result, and returns UnitResult.INSTANCE.
 */
package unnamed;

public final class SuspendUnitLambda extends LambdaImpl implements BinaryCallback {
    @Override
    public final Object invoke(Object a, Object b) {
        LambdaReceiver receiver = (LambdaReceiver) a;
        SuspendUnitLambda lambda = (SuspendUnitLambda) this.create((ContinuationRef) b, receiver);
        UnitResult unit = UnitResult.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public SuspendUnitLambda(int arity, ContinuationRef completion) {
        super(arity, completion);
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion, Object value) {
        // Always arity 2; the value argument is not kept.
        return new SuspendUnitLambda(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        RuntimeHelpers.throwOnFailure(object);
        return UnitResult.INSTANCE;
    }
}
