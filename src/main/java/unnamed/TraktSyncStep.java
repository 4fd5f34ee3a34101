/*
 * Two-argument suspend step that checks a session against a stored Trakt connection. g builds a
 * fresh step through create, binds the session argument to it and runs it at once. If the session
 * does not match, only job.l is set. Otherwise listName is passed with connectionKey to f,
 * refreshInFlightKey and needsReconnectKey are handed to e, and the session goes to
 * storage.refresher.b.
 */
package unnamed;

import com.dordavan.core.connections.storage.StoredTraktConnection;
import com.dordavan.core.connections.storage.TraktConnectionStore;

public final class TraktSyncStep extends LambdaImpl implements Z20 {

    public final com.dordavan.core.connections.storage.TraktConnectionStore storage;
    public final StoredTraktConnection connection;
    public final SuspendOwner job;
    public final String listName;
    public Object session;

    public TraktSyncStep(com.dordavan.core.connections.storage.TraktConnectionStore storage, StoredTraktConnection connection, SuspendOwner job, String listName, uD continuation) {
        super(2, continuation);
        this.storage = storage;
        this.connection = connection;
        this.job = job;
        this.listName = listName;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // g receives (session, completion), but create takes them in the reverse order.
        Object create = create((uD) p2, (KeyResolver) p1);
        NW1 value = NW1.a;
        ((TraktSyncStep) create).invokeSuspend(value);
        // NW1.a is returned whatever invokeSuspend did.
        return value;
    }

    @Override
    public final uD create(uD $completion, Object session) {
        // The copy carries over every captured field, so the step runs on it without touching this
        // instance.
        TraktSyncStep continuation = new TraktSyncStep(storage, connection, job, listName, $completion);
        continuation.session = session;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        bj0.A($result);
        KeyResolver $this$getTraktConnection = (KeyResolver) session;
        if (!com.dordavan.core.connections.storage.TraktConnectionStore.matchesStoredConnection(storage, $this$getTraktConnection, connection)) {
            job.l = true;
        } else {
            $this$getTraktConnection.f(TraktConnectionStore.connectionKey, listName);
            $this$getTraktConnection.e(TraktConnectionStore.refreshInFlightKey);
            $this$getTraktConnection.e(TraktConnectionStore.needsReconnectKey);
            storage.refresher.b($this$getTraktConnection);
        }
        return NW1.a;
    }
}
