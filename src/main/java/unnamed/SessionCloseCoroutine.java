/*
 * Two-argument suspend block that closes the captured Session. g builds a fresh instance through
 * s, which ignores the scope it is given, runs that instance's u at once with the unit value, and
 * returns unit. u passes result to bj0.A before calling session.close().
 */
package unnamed;

public final class SessionCloseCoroutine extends Or1 implements Z20 {
    public final Session session;

    public SessionCloseCoroutine(final Session session, final uD completion) {
        super(2, completion);
        this.session = session;
    }

    @Override
    public final Object g(final Object scope, final Object completion) {
        tE coroutineScope = (tE) scope;
        SessionCloseCoroutine coroutine = (SessionCloseCoroutine) s((uD) completion, coroutineScope);
        NW1 unit = NW1.a;
        coroutine.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD completion, Object value) {
        return new SessionCloseCoroutine(session, completion);
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        session.close();
        return NW1.a;
    }
}
