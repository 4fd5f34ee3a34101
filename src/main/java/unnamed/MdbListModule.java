/*
 * Exposes the connections module's factories as untyped static entry points. Each method takes its
 * dependencies as Object, or as Provider, Set or Context. It casts them to the types the matching
 * ConnectionsModule method declares and returns that method's result as Object. No state is kept
 * and no method calls another. A wrong argument type fails here with ClassCastException, while a
 * null argument passes every cast unchanged.
 */
package unnamed;

import android.content.Context;

import com.dordavan.core.connections.storage.MdbListConnectionStore;
import com.dordavan.core.connections.storage.MdbListImportCheckpointStore;
import com.dordavan.core.connections.storage.RatingsCache;

import java.util.Set;

/**
 * The connections module under the names BindingFactory calls: each provide method hands on to
 * the ConnectionsModule create method with the same parameters in the same order. BindingFactory
 * reads its arguments under its own names, so the parameters are taken as Object and cast to the
 * module's types here.
 */
public final class MdbListModule {
    /**
     * Private and empty, so the class is never instantiated and only its static methods are used.
     */
    private MdbListModule() {
    }

    /** Binding 107. */
    public static Object provideBrokerClient(Object config, Object httpClient, java.util.Optional<?> entitlementTokens, Object diagnostics) {
        // The java.util.Optional is unwrapped with orElse(null) and rewrapped with
        // j$.util.Optional.ofNullable, so an empty one stays empty and a present one keeps its
        // value; a null entitlementTokens itself throws NullPointerException here.
        return ConnectionsModule.createConnectionsApi((TraktConfig) config, (HttpClient) httpClient,
                j$.util.Optional.ofNullable(entitlementTokens.orElse(null)), (Diagnostics) diagnostics);
    }

    /** Binding 108. */
    public static Object provideBrokerConfig() {
        return ConnectionsModule.createConfig();
    }

    /** Binding 112: the connections data store. */
    public static Object provideDeviceInfo(Context context) {
        return ConnectionsModule.createDataStore(context);
    }

    /** Binding 113: the connections cipher. */
    public static Object provideErrorMapper(Object diagnostics) {
        return ConnectionsModule.createCipher((Diagnostics) diagnostics);
    }

    /** Binding 131. */
    public static Object provideTraktState(Object dataStore) {
        return ConnectionsModule.createConnectionStorage((DataStore) dataStore);
    }

    /** Binding 137. */
    public static Object provideRouterState(Object dataStore) {
        return ConnectionsModule.createWatchlistStore((DataStore) dataStore);
    }

    /** Binding 138 runs this on every get(). */
    public static void registerRouter(Object router) {
        // Returns nothing: the check runs only for its effect, and an argument that is not a
        // ConnectionsTracker fails the cast before the check is reached.
        ConnectionsModule.checkRouter((ConnectionsTracker) router);
    }

    /** Binding 139. */
    public static Object provideRouter(Set<?> bindings, Object store, Object diagnostics) {
        // The Set is passed on as the same reference with no cast of its elements, so its contents
        // reach createGate exactly as the caller built it.
        return ConnectionsModule.createGate(bindings, (TrackerStore) store, (Diagnostics) diagnostics);
    }

    /** Binding 144. */
    public static Object provideCacheStore(Object capabilityStore) {
        return ConnectionsModule.createStateStore((RunningTotals) capabilityStore);
    }

    /** Binding 145. */
    public static Object provideMdbListState(Object dataStore) {
        return ConnectionsModule.createCapabilityStore((DataStore) dataStore);
    }

    /** Binding 147. */
    public static Object provideMdbListConnection(Object store, Provider linkFlow, Object watchEvents, Object watchlistEvents, Object outbox) {
        // linkFlow stays a Provider and is handed on unresolved, so the bridge decides when to get
        // its value; the four other arguments are cast here.
        return ConnectionsModule.createMdbListBridge((MdbListConnectionStore) store, linkFlow, (MdbListSink) watchEvents,
                (MdbListWatchlistSink) watchlistEvents, (MdbListOutbox) outbox);
    }

    /** Binding 148. */
    public static Object provideMdbListTokenStore(Object dataStore, Object cipher, Object diagnostics, Context context) {
        return ConnectionsModule.createConnectionStore((DataStore) dataStore, (SourceHolder) cipher, (Diagnostics) diagnostics, context);
    }

    /** Binding 149. */
    public static Object provideMdbListSync(Object oauth, Object users, Object session, Object stateStore, Object ratingsCache,
            Object diagnostics, Provider importSync, Provider connections, Object progressRemovals) {
        // The order must match createSessionManager exactly. importSync and connections are both
        // Providers, so swapping them would still compile and silently feed the wrong object,
        // while swapping two cast arguments of different types fails at run time.
        return ConnectionsModule.createSessionManager((MdbListAuthClient) oauth, (MdbListUserClient) users, (MdbListCredentials) session,
                (StatsRepository) stateStore, (RatingsCache) ratingsCache, (Diagnostics) diagnostics, importSync, connections,
                (ApiHolder) progressRemovals);
    }

    /** Binding 150. */
    public static Object provideMdbListAuth(Object api, Object config, Object diagnostics) {
        return ConnectionsModule.createOAuth((MdbListApi) api, (TraktConfig) config, (Diagnostics) diagnostics);
    }

    /** Binding 151. */
    public static Object provideMdbListAuthApi(Object httpClient) {
        return ConnectionsModule.createMdbListSyncApi((HttpClient) httpClient);
    }

    /** Binding 152. */
    public static Object provideMdbListClient(Object api, Object config, Object diagnostics, Object budget) {
        // Takes the same four parameters with the same casts as provideMdbListReader; only the
        // create method called differs.
        return ConnectionsModule.createUsersApi((MdbListApi2) api, (TraktConfig) config, (Diagnostics) diagnostics, (RetryBackoff) budget);
    }

    /** Binding 153. */
    public static Object provideMdbListApi(Object httpClient) {
        return ConnectionsModule.createMdbListApi((HttpClient) httpClient);
    }

    /** Binding 154. */
    public static Object provideRequestBudget() {
        // Takes no dependencies, so whether one budget object is shared by the providers that take
        // a RetryBackoff depends on how often the caller invokes this.
        return ConnectionsModule.createBudget();
    }

    /** Binding 155. */
    public static Object provideMdbListSession(Object store, Object oauth, Object diagnostics, Object budget) {
        return ConnectionsModule.createSession((MdbListConnectionStore) store, (MdbListAuthClient) oauth, (Diagnostics) diagnostics,
                (RetryBackoff) budget);
    }

    /** Binding 156. */
    public static Object provideMdbListCache(Object dataStore) {
        return ConnectionsModule.createRatingsCache((DataStore) dataStore);
    }

    /** Binding 157. */
    public static Object provideMdbListDataStore(Context context) {
        return ConnectionsModule.createImportDataStore(context);
    }

    /** Binding 158. */
    public static Object provideMdbListImporter(Object engine, Object session, Object syncClient, Object budget, Object indexes,
            Object checkpoints, Object stateStore, Object gate, Object diagnostics, Object store, Object importedData, Object outbox,
            Object watchlistState) {
        // All thirteen arguments are cast one to one in order and none is a Provider, so the
        // engine, session and client must already be built before this is called.
        return ConnectionsModule.createWatchlistEngine((MdbListImportEngine) engine, (MdbListCredentials) session, (MdblistClient) syncClient,
                (RetryBackoff) budget, (ConnectorRepositoryFactory) indexes, (MdbListImportCheckpointStore) checkpoints,
                (StatsRepository) stateStore, (ConnectionsTracker) gate, (Diagnostics) diagnostics, (MdbListConnectionStore) store,
                (ConnectorActivityObserver) importedData, (MdbListOutbox) outbox, (WatchlistStore) watchlistState);
    }

    /** Binding 159. */
    public static Object provideMdbListWatchedImporter(Object syncClient, Object session, Object budget, Object indexes,
            Object progressTarget, Object checkpoints, Object diagnostics) {
        // progressTarget must be a ProgressSuppressor, the same type provideMdbListPusher casts
        // its own progressTarget to.
        return ConnectionsModule.createSyncEngine((MdblistClient) syncClient, (MdbListCredentials) session, (RetryBackoff) budget,
                (ConnectorRepositoryFactory) indexes, (ProgressSuppressor) progressTarget, (MdbListImportCheckpointStore) checkpoints,
                (Diagnostics) diagnostics);
    }

    /** Binding 160. */
    public static Object provideMdbListReader(Object api, Object config, Object diagnostics, Object budget) {
        return ConnectionsModule.createSyncClient((MdbListApi2) api, (TraktConfig) config, (Diagnostics) diagnostics, (RetryBackoff) budget);
    }

    /** Binding 161. */
    public static Object provideMdbListOutbox(Object dataStore) {
        return ConnectionsModule.createCheckpointStore((DataStore) dataStore);
    }

    /** Binding 163. */
    public static Object provideMdbListPusher(Object store, Object session, Object writeClient, Object syncClient, Object budget,
            Object pacer, Object stateStore, Provider gate, Object diagnostics, Object progressTarget, Object suppressions,
            Object connectionStore) {
        // store is cast to the fully qualified sync MdbListOutbox, a type distinct from the
        // unqualified MdbListOutbox that provideMdbListConnection expects. gate is the only
        // Provider here and is passed on without being resolved.
        return ConnectionsModule.createOutbox((com.dordavan.core.connections.sync.MdbListOutbox) store, (MdbListCredentials) session, (MdbListWriteDeliverer) writeClient,
                (MdblistClient) syncClient, (RetryBackoff) budget, (WaitForCooldown) pacer, (StatsRepository) stateStore, gate,
                (Diagnostics) diagnostics, (ProgressSuppressor) progressTarget, (ApiHolder) suppressions,
                (MdbListConnectionStore) connectionStore);
    }
}
