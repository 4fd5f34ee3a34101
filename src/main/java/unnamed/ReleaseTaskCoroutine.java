/*
 * Two-argument coroutine lambda bound to a FocusRequester. invoke creates a fresh instance holding
 * the continuation and scope, then runs its body once with Unit. The body calls
 * FocusRequester.hasFocusedChild on this$0.
 */
package unnamed;

public final class ReleaseTaskCoroutine extends LambdaImpl implements Function2 {
    public final FocusRequester this$0;

    public ReleaseTaskCoroutine(FocusRequester focusrequester, Continuation continuation) {
        super(2, continuation);
        this$0 = focusrequester;
    }

    /**
     * The return value of invokeSuspend is ignored; invoke always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        obj = ((ScopeContext)obj);
        ((ReleaseTaskCoroutine)create(((Continuation) (obj1)), ((Object) (obj)))).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope passed in is stored in value of the new instance, not of this one.
        ReleaseTaskCoroutine releasetaskcoroutine = new ReleaseTaskCoroutine(this$0, continuation);
        releasetaskcoroutine.value = obj;
        return releasetaskcoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FocusRequester focusrequester;
        // Rethrows when the incoming result is a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        ScopeContext scopecontext = (ScopeContext)value;
        focusrequester = this$0;
        // Any throwable from hasFocusedChild is wrapped by createFailure and discarded, so the
        // body returns Unit either way.
        try {
            FocusRequester.hasFocusedChild(focusrequester);
        }
        catch(Throwable throwable) {
                ResultKt.createFailure(throwable);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public Object value;
}
