/*
 * Suspend lambda that runs O00.a on the captured worker once. g binds a copy through s and runs u
 * directly, always returning NW1.a, so callers get no failure signal.
 */
package unnamed;

public final class CleanupCoroutine extends LambdaImpl implements Z20 {
    public final O00 worker;
    public Object scope;

    public CleanupCoroutine(O00 worker, uD completion) {
        super(2, completion);
        this.worker = worker;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        ScopeContext scope = ((ScopeContext) p1);
        CleanupCoroutine coroutine = (CleanupCoroutine) s((uD) p2, scope);
        NW1 unit = NW1.a;
        coroutine.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD completion, Object value) {
        CleanupCoroutine coroutine = new CleanupCoroutine(this.worker, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        ScopeContext scope = (ScopeContext) this.scope;
        O00 focusOwnerWorker = this.worker;
        try {
            O00.a(focusOwnerWorker);
        } catch (Throwable error) {
            // Any throwable is passed to bj0.j and the value is dropped, so the error is
            // swallowed.
            bj0.j(error);
        }
        return NW1.a;
    }

}
