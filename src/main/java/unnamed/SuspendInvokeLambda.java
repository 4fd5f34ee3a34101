/*
 * Four-argument suspend lambda that only returns Unit. invoke checks the argument types by
 * casting, then runs a fresh copy bound to the continuation, whose body only rethrows a failure
 * carried by its input.
 */
package unnamed;

public final class SuspendInvokeLambda extends LambdaImpl implements Function4 {

    public SuspendInvokeLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CallbackScope scope = (CallbackScope) obj;
        CallbackValue first = (CallbackValue) obj2;
        CallbackValue second = (CallbackValue) obj3;
        Continuation continuation = (Continuation) obj4;
        SuspendInvokeLambda lambda = new SuspendInvokeLambda(4, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
