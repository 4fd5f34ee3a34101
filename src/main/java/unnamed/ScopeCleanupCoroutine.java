/*
 * A coroutine body that releases a session. invoke builds a fresh copy of the coroutine for each
 * call and runs it once to completion.
 */
package unnamed;

// Releases the session and ignores any failure while doing so.
public final class ScopeCleanupCoroutine extends LambdaImpl implements Function2 {
    public ScopeCleanupCoroutine(Session session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }
    
    public final Session session;
    public Object value;
    
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each call builds a new instance with the same session. It stores the first argument as
        // value, so separate runs share no state.
        ScopeCleanupCoroutine continuation = (ScopeCleanupCoroutine) create((Continuation) arg2, arg1);
        Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }
    
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        ScopeCleanupCoroutine continuation2 = new ScopeCleanupCoroutine(this.session, continuation);
        continuation2.value = value;
        return continuation2;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine is resumed with a failed result, that failure is rethrown and release
        // is never attempted.
        ResultKt.throwOnFailure(result);
        ScopeContext scope = (ScopeContext) this.value;
        Session target = this.session;
        try {
            Session.release(target);
        } catch (Throwable e) {
            // The wrapped failure is discarded, so the coroutine still completes with Unit.
            ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
