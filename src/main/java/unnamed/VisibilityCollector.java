/*
 * Coroutine lambda that, when run, reads the PlayerUiState in enabledState and calls
 * flowSource.invoke() only when wallClockSync is true. invoke creates a fresh instance with the
 * continuation, runs its body once and returns Unit; create does not keep the scope argument.
 */
package unnamed;

public final class VisibilityCollector extends LambdaImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj1) {
        obj = ((ScopeContext)obj);
        ((VisibilityCollector)create(((Continuation) (obj1)), ((Object) (obj)))).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        obj = new VisibilityCollector(continuation, flowSource, enabledState);
        return ((Continuation) (obj));
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        ResultKt.throwOnFailure(obj);
        // The state value is cast to PlayerUiState; a value of any other type throws
        // ClassCastException here.
        if (((PlayerUiState)enabledState.getValue()).wallClockSync)
        {
            flowSource.invoke();
        }
        return Unit.INSTANCE;
    }


    public VisibilityCollector(Continuation continuation, Clock2 clock2, MutableState mutablestate) {
        super(2, continuation);
        flowSource = clock2;
        enabledState = mutablestate;
    }

    public final MutableState enabledState;
    public final Clock2 flowSource;
}
