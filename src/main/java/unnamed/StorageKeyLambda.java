/*
 * A suspending block over an FG0 receiver. It stores the captured key under CONNECTION_KEY,
 * removes the refresh-in-flight and needs-reconnect entries, then passes the resolver to
 * storage.refresher.apply. g copies the block through s to bind the receiver and runs u straight
 * away.
 */
package unnamed;

import com.dordavan.core.connections.storage.TraktConnectionStore;

public final class StorageKeyLambda extends Or1 implements Z20 {

    public final String key;
    public final com.dordavan.core.connections.storage.TraktConnectionStore storage;
    public Object receiver;

    public StorageKeyLambda(String key, com.dordavan.core.connections.storage.TraktConnectionStore storage, uD completion) {
        super(2, completion);
        this.key = key;
        this.storage = storage;
    }

    @Override
    public final Object g(Object p, Object continuation) {
        FG0 resolver = (FG0) p;
        uD completion = (uD) continuation;
        StorageKeyLambda action = (StorageKeyLambda) s(completion, resolver);
        NW1 result = NW1.a;
        action.u(result);
        return result;
    }

    @Override
    public final uD s(uD completion, Object receiver) {
        StorageKeyLambda action = new StorageKeyLambda(key, storage, completion);
        action.receiver = receiver;

        return action;
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);

        FG0 resolver = (FG0) receiver;

        TraktConnectionStore.Companion.getClass();
        MW0 keyConnection = TraktConnectionStore.CONNECTION_KEY;
        MW0 keyRefresh = TraktConnectionStore.REFRESH_IN_FLIGHT_KEY;
        MW0 keyReconnect = TraktConnectionStore.NEEDS_RECONNECT_KEY;

        String keyValue = key;
        resolver.f(keyConnection, keyValue);
        // Both flag entries are removed in the same step as the new connection value is written.
        resolver.e(keyRefresh);
        resolver.e(keyReconnect);

        // The refresher runs after all three edits, so it receives the resolver with the new key
        // written and both flags removed.
        storage.refresher.apply(resolver);

        return NW1.a;
    }
}
