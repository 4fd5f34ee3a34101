/*
 * Coroutine lambda that, when invoked with a scope, makes a fresh copy bound to the same
 * FocusRequester and runs that copy's body once, directly inside invoke. The body passes its input
 * to ResultKt.A, calls FocusRequester.hasFocusedChild on the requester and hands any Throwable to
 * ResultKt.j; invoke returns Unit.a whatever the body yields.
 */
package unnamed;

public final class ShutdownCoroutine2 extends LambdaImpl implements Function2 {
    public Object scope;
    public final FocusRequester connection;

    public ShutdownCoroutine2(FocusRequester connection, Continuation completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ScopeContext scopeContext = (ScopeContext) p0;
        ShutdownCoroutine2 coroutine = (ShutdownCoroutine2) create((Continuation) p1, scopeContext);
        Unit unit = Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        ShutdownCoroutine2 coroutine = new ShutdownCoroutine2(connection, completion);
        // The scope goes onto the new copy, not onto this instance, so each invoke works on its
        // own frame.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.A(obj);
        ScopeContext scopeContext = (ScopeContext) scope;
        FocusRequester requester = connection;
        try {
            FocusRequester.hasFocusedChild(requester);
        } catch (Throwable t) {
            ResultKt.j(t);
        }
        return Unit.a;
    }
}
