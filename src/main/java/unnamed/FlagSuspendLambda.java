/*
 * Suspend lambda that returns its Boolean argument boxed as it came. Each invoke creates a new
 * instance through create, which keeps the value in flag, and runs it at once. For example, true
 * gives Boolean.TRUE.
 */
package unnamed;

public final class FlagSuspendLambda extends LambdaImpl implements Function2 {
    public boolean flag;

    @Override
    public final Object invoke(Object value, Object completion) {
        // A null argument throws NullPointerException when it is unboxed.
        boolean condition = ((Boolean) value).booleanValue();
        return ((FlagSuspendLambda) create((Continuation) completion, (Boolean) condition)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Every copy is made with arity 2, whatever arity this instance was built with.
        FlagSuspendLambda lambda = new FlagSuspendLambda(2, continuation);
        lambda.flag = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.A(object);
        return Boolean.valueOf(this.flag);
    }

    public FlagSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
