/*
 * Wraps a Boolean in a two-argument suspend lambda: invoke casts the first argument, create builds
 * a fresh instance that holds it and is bound to the given continuation, and invokeSuspend checks
 * the incoming result for failure before returning the stored value.
 */
package unnamed;

public final class BooleanSuspendLambda extends LambdaImpl implements TwoArgFunction {
    public boolean result;

    public BooleanSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return Boolean.valueOf(this.result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        value.booleanValue();
        // Each call runs on a new instance, so the result field of the instance receiving invoke
        // is never changed.
        return ((BooleanSuspendLambda) create((Continuation) obj2, value)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(2, continuation);
        booleanSuspendLambda.result = (Boolean) obj;
        return booleanSuspendLambda;
    }
}
