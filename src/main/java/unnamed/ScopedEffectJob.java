/*
 * Or1 body of arity 2 that runs O00.a on its O00 and returns NW1.a. g builds a fresh job through s
 * from the completion and context and runs its u at once. s stores the context in event.
 */
package unnamed;

public final class ScopedEffectJob extends Or1 implements Z20 {

    public Object event;

    public final O00 scope;

    public ScopedEffectJob(O00 focusRequester, uD continuation) {
        super(2, continuation);
        this.scope = focusRequester;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        tE scopeContext = (tE) p1;
        // A new instance per call, so this instance's event is never changed by g.
        ScopedEffectJob job = (ScopedEffectJob) s((uD) p2, scopeContext);
        NW1 unit = NW1.a;
        job.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD completion, Object _context) {
        ScopedEffectJob continuation = new ScopedEffectJob(this.scope, completion);
        continuation.event = _context;
        return continuation;
    }

    @Override
    public final Object u(Object obj) {
        // bj0.A receives the resumed value before the O00 is touched.
        bj0.A(obj);
        tE scopeContext = (tE) this.event;
        O00 focusRequester = this.scope;
        // Failures are captured instead of propagated.
        try {
            O00.a(focusRequester);
        } catch (Throwable e) {
            bj0.j(e);
        }
        return NW1.a;
    }
}
