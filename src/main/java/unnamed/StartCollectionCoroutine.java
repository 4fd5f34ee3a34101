/*
 * Coroutine body that calls k(null, key) on the host's state flow, then starts the connection
 * registered for the key when both the handle and its connection exist, completing with NW1.a.
 */
package unnamed;

public final class StartCollectionCoroutine extends Or1 implements Z20 {
    public final AuthViewModel host;
    public final AuthState2 key;

    public StartCollectionCoroutine(AuthViewModel host, AuthState2 key, uD completion) {
        super(2, completion);
        this.host = host;
        this.key = key;
    }

    @Override
    public final Object g(Object object, Object object2) {
        ScopeContext scopeContext = (ScopeContext) object;
        // Builds a fresh instance bound to the given continuation through s and runs it
        // immediately with the unit value; the scope argument is not kept.
        return ((StartCollectionCoroutine) s((uD) object2, scopeContext)).u(NW1.a);
    }

    @Override
    public final uD s(uD continuation, Object object) {
        return new StartCollectionCoroutine(host, key, continuation);
    }

    @Override
    public final Object u(Object object) {
        bj0.A(object);
        AuthViewModel host = this.host;
        AuthState2 key = this.key;
        ko1 stateFlow = host.stateFlow;
        // Throws a NullPointerException before any state change when the host has no state flow.
        stateFlow.getClass();
        stateFlow.k(null, key);
        ConnectorContribution handle = (ConnectorContribution) host.registry.connections.get(key);
        // A missing handle or a null connection skips the start without error.
        if (handle != null) {
            ConnectionControl connection = handle.connection();
            if (connection != null) {
                connection.start();
            }
        }

        return NW1.a;
    }
}
