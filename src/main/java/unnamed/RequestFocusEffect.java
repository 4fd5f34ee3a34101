/*
 * A suspend-lambda-style effect: invoke makes a fresh copy bound to the scope and runs its body
 * with Unit. When focusedState holds true, the body calls FocusRequester.hasFocusedChild inside a
 * try, and afterwards it sets the state to true in every case.
 */
package unnamed;

public final class RequestFocusEffect extends LambdaImpl implements Function2 {
    public Object L$0;
    public final MutableState focusedState;
    public final FocusRequester focusRequester;

    public RequestFocusEffect(MutableState mutableState, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusedState = mutableState;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object scopedContext, Object obj) {
        ScopeContext scope = (ScopeContext) scopedContext;
        // create builds a new instance from the captured state and requester, with L$0 set to the
        // scope, so each invoke runs on its own object.
        RequestFocusEffect effect = (RequestFocusEffect) create((Continuation) obj, scope);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        RequestFocusEffect requestFocusEffect = new RequestFocusEffect(this.focusedState, this.focusRequester, continuation);
        requestFocusEffect.L$0 = obj;
        return requestFocusEffect;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ScopeContext scope = (ScopeContext) this.L$0;
        float f = ContentRailSection.itemSize;
        MutableState focused = this.focusedState;
        if (((Boolean) focused.getValue()).booleanValue()) {
            FocusRequester requester = this.focusRequester;
            try {
                // hasFocusedChild throws IllegalStateException for Default or Cancel. The catch
                // passes any throwable to ResultKt.createFailure instead of letting it propagate
                // from here.
                FocusRequester.hasFocusedChild(requester);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        focused.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
