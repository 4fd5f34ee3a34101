/*
 * Two-argument suspend lambda that captures a StoreHolder. invoke builds a fresh copy through
 * create and runs its body at once, always returning Unit.
 */
package unnamed;

public final class ClearCacheAction2 extends SuspendLambda
implements Function2 {
    public final StoreHolder storeHolder;

    public ClearCacheAction2(StoreHolder storeHolder, Continuation continuation) {
        super(2, continuation);
        this.storeHolder = storeHolder;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new ClearCacheAction2(this.storeHolder, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SuspendInvoker invoker = (SuspendInvoker)object;
        ClearCacheAction2 action = (ClearCacheAction2)this.create((Continuation)object2, invoker);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows when the resumed value is a failure.
        ResultUtils.throwOnFailure(object);
        // getClass is called only for effect here: it throws if the holder is null and otherwise
        // leaves it untouched.
        this.storeHolder.getClass();
        return Unit.INSTANCE;
    }

}
