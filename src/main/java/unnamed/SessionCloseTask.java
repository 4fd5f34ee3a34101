/*
 * Coroutine block that closes a session handle. s creates a copy bound to the new continuation and
 * stores the scope argument in result. g runs the copy's u and returns unit. u calls
 * SessionHandle.close and hands any Throwable to bj0.j.
 */
package unnamed;

public final class SessionCloseTask extends Or1 implements Z20 {
    public Object result;
    public final SessionHandle sessionHandle;

    public SessionCloseTask(SessionHandle sessionHandle, uD continuation) {
        super(2, continuation);
        this.sessionHandle = sessionHandle;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        tE scopeContext = (tE) obj;
        SessionCloseTask task = (SessionCloseTask) s((uD) obj2, scopeContext);
        NW1 unit = NW1.a;
        // The value u returns is discarded, and unit is returned instead.
        task.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD continuation, Object obj) {
        SessionCloseTask task = new SessionCloseTask(this.sessionHandle, continuation);
        task.result = obj;
        return task;
    }

    @Override
    public final Object u(Object obj) {
        tE scopeContext;
        SessionHandle handle;
        bj0.A(obj);
        scopeContext = (tE) this.result;
        handle = this.sessionHandle;
        // Any Throwable from close is caught here and handed to bj0.j.
        try {
            SessionHandle.close(handle);
        } catch (Throwable th) {
            bj0.j(th);
        }
        return NW1.a;
    }
}
