/*
 * Coroutine lambda that calls FocusRequester.a on its stored focus requester and ignores anything
 * thrown. Each invoke builds a new copy through create, which keeps the given scope in session,
 * runs invokeSuspend once and returns Unit.
 */
package unnamed;

public final class CleanupSuspendLambda extends LambdaImpl implements Function2 {
    public final FocusRequester focusRequester;
    public Object session;

    public CleanupSuspendLambda(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A new lambda is made for each call, so the scope stored in session belongs to that call
        // alone.
        CleanupSuspendLambda lambda = (CleanupSuspendLambda) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.a;
        // The result of invokeSuspend is dropped, and invoke returns Unit whatever happens.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        CleanupSuspendLambda lambda = new CleanupSuspendLambda(this.focusRequester, continuation);
        lambda.session = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.A(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.session;
        FocusRequester focusRequester = this.focusRequester;
        // Any failure is captured and ignored.
        try {
            FocusRequester.a(focusRequester);
            return Unit.a;
        } catch (Throwable th) {
            ResultKt.j(th);
            return Unit.a;
        }
    }
}
