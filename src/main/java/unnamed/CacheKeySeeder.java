/*
 * Suspend lambda of two arguments that wipes stored Trakt connection state through a KeyResolver.
 * invoke builds a fresh instance via create, which stores the resolver in L$0, and then runs
 * invokeSuspend. invokeSuspend removes four store keys and finally has the store's refresher clear
 * its refresh state on the same resolver.
 */
package unnamed;

import com.dordavan.core.connections.storage.TraktConnectionStore;

public final class CacheKeySeeder extends LambdaImpl implements Function2 {
    /**
     * Holds the KeyResolver set by create; read once in invokeSuspend.
     */
    public Object L$0;
    public final TraktConnectionStore cache;

    public CacheKeySeeder(TraktConnectionStore traktConnectionStore, Continuation continuation) {
        super(2, continuation);
        this.cache = traktConnectionStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KeyResolver KeyResolver = (KeyResolver) obj;
        // The second argument is the caller's continuation, and each call goes through create, so
        // L$0 is never shared between calls.
        return ((CacheKeySeeder) create((Continuation) obj2, KeyResolver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        CacheKeySeeder CacheKeySeeder = new CacheKeySeeder(this.cache, continuation);
        CacheKeySeeder.L$0 = obj;
        return CacheKeySeeder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any key is touched.
        ResultKt.throwOnFailure(obj);
        KeyResolver keyResolver = (KeyResolver) this.L$0;
        TraktConnectionStore.Companion.getClass();
        // Drop the stored connection state before clearing the refresh state.
        keyResolver.remove(TraktConnectionStore.connectionKey);
        keyResolver.remove(TraktConnectionStore.refreshInFlightKey);
        keyResolver.remove(TraktConnectionStore.needsReconnectKey);
        keyResolver.remove(TraktConnectionStore.lastAccountKey);
        // Runs last, on the same resolver that just had the four keys removed.
        this.cache.refresher.clearRefreshState(keyResolver);
        return Unit.INSTANCE;
    }
}
