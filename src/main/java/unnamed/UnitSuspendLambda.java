/*
 * A three-argument suspend lambda whose caseIndex picks how the arguments are cast. invoke3 wraps
 * the given continuation in a new instance with the same caseIndex, runs its body at once with
 * Unit, and returns Unit. invokeSuspend rethrows a failed result and otherwise returns Unit in all
 * three cases, so apart from the continuation the cast arguments are never used.
 */
package unnamed;

public final class UnitSuspendLambda extends LambdaImpl implements TriFunction {
    public final int caseIndex;

    public UnitSuspendLambda(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke3(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0: {
                SuspendInvoker invoker = (SuspendInvoker) p1;
                Throwable error = (Throwable) p2;
                Continuation continuation = (Continuation) p3;
                UnitSuspendLambda lambda = new UnitSuspendLambda(3, continuation, 0);
                Unit unit = Unit.INSTANCE;
                // The body runs directly instead of being scheduled, so the call finishes before
                // invoke3 returns.
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SuspendInvoker invoker = (SuspendInvoker) p1;
                Throwable error = (Throwable) p2;
                Continuation continuation = (Continuation) p3;
                UnitSuspendLambda lambda = new UnitSuspendLambda(3, continuation, 1);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                FlowCollectorScope scope = (FlowCollectorScope) p1;
                // Reading value unwraps the Duration2 to a long, and a wrong argument type fails
                // on this cast.
                long duration = ((Duration2) p2).value;
                Continuation continuation = (Continuation) p3;
                UnitSuspendLambda lambda = new UnitSuspendLambda(3, continuation, 2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 0:
                // throwOnFailure rethrows the exception when the resumed result is a failure;
                // otherwise the lambda just completes with Unit.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
