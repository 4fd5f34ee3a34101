/*
 * Static pass-through methods: each casts its loosely typed arguments to the parameter types of
 * one ComponentFactory2 factory and returns what that factory builds, typed as Object. Each call
 * is independent and keeps no state, so the methods can be called in any order. A wrong argument
 * type fails with a ClassCastException at the cast, before the factory runs. The
 * java.util.Optional parameters are turned into the j$ Optional type the factories take, through
 * the one private helper.
 */
package unnamed;

import android.content.Context;

import com.dordavan.core.connections.api.BrokerClient;
import com.dordavan.core.connections.storage.ImportCheckpointStore;
import com.dordavan.core.connections.storage.TraktConnectionStore;
import com.dordavan.core.database.DordavanDatabase;

/**
 * The connections module's provide methods under the names BindingFactory calls on
 * ConnectionsModule (its subclass, so the calls resolve there): each hands on to the
 * ComponentFactory2 factory that builds the same binding, with the arguments in the same order.
 * BindingFactory reads its arguments under its own names, so they are taken as Object and cast to
 * the factory's types here. {@link #Companion} is the module instance that ComponentFactory2's
 * factories check before they build.
 *
 * <p>Each method was matched to its factory by the binding's parameters: their number, their
 * order and the bindings they read (binding 110, the token holder, is what createTraktAccounts
 * builds and the other factories take as TraktAuthService, and so on).
 */
public class ConnectionsModuleCompanion {
    /** The module instance; it carries no state. */
    public static final ConnectionsModuleCompanion Companion = new ConnectionsModuleCompanion();

    /**
     * Protected, so a subclass can extend this class; callers outside the package and its
     * subclasses reach only the shared Companion instance.
     */
    protected ConnectionsModuleCompanion() {
    }

    /**
     * Converts between the two Optional types by unwrapping to a nullable value and wrapping it
     * again.
     */
    private static j$.util.Optional optionalOf(java.util.Optional<?> optional) {
        // An empty optional gives null from orElse, and ofNullable turns that back into an empty
        // optional; a present value is carried over unchanged. A null argument (not an empty
        // optional) throws a NullPointerException at orElse.
        return j$.util.Optional.ofNullable(optional.orElse(null));
    }

    /** Binding 103. */
    public static Object provideSignerWatcher(Object observer, Object diagnostics, Object scope) {
        // The Object parameter names differ from the factory's types, so observer must be a
        // PackageSignatureVerifier and scope a ScopeContext.
        return ComponentFactory2.createPlatformProbe((PackageSignatureVerifier) observer, (Diagnostics) diagnostics, (ScopeContext) scope);
    }

    /** Binding 104. */
    public static Object provideDeviceWatcher(Context context, Object diagnostics, Object scope) {
        // The Context is already typed, so it goes through without a cast; only diagnostics and
        // scope are cast.
        return ComponentFactory2.createNotifier(context, (Diagnostics) diagnostics, (ScopeContext) scope);
    }

    /** Binding 106. */
    public static Object provideTraktConnection(Object broker, Object accounts, Object store, Object refresher, java.util.Optional<?> grace,
            Object coordinator, Object activity, Object diagnostics, Object connections, Object scrobbleSink, Object suppressions,
            Object activityObserver) {
        // All twelve arguments keep their order. The grace optional goes through optionalOf, and
        // coordinator and connections are handed on as Provider rather than as the objects they
        // supply.
        return ComponentFactory2.createSyncEngine((BrokerClient) broker, (TraktAuthService) accounts, (TraktConnectionStore) store,
                (ConnectionRefresher) refresher, optionalOf(grace), (Provider) coordinator, (VolatileHolder) activity,
                (Diagnostics) diagnostics, (Provider) connections, (ScrobbleSinkImpl) scrobbleSink, (ApiHolder) suppressions,
                (ConnectorActivityObserver) activityObserver);
    }

    /** Binding 109. */
    public static Object provideEntitlementGate(Object store, Object manager) {
        // Despite the gate name, the factory called here is createSyncCoordinator.
        return ComponentFactory2.createSyncCoordinator((EntitlementStore) store, (EntitlementManager2) manager);
    }

    /** Binding 110: the token holder. */
    public static Object provideTraktHttp(Object config, Object httpClient, Object diagnostics) {
        // The factory's TraktAuthService type is what the other Trakt bindings cast their accounts
        // argument to.
        return ComponentFactory2.createTraktAccounts((TraktConfig) config, (HttpClient) httpClient, (Diagnostics) diagnostics);
    }

    /** Binding 111. */
    public static Object provideTraktTokenStore(Object dataStore, Object cipher, Object diagnostics, Context context) {
        // The cipher argument must be a SourceHolder. The Context goes through uncast, last, as
        // the factory's fourth parameter.
        return ComponentFactory2.createConnectionStore((DataStore) dataStore, (SourceHolder) cipher, (Diagnostics) diagnostics, context);
    }

    /** Binding 114: the OAuth refresher. */
    public static Object provideTraktSession(Object broker, Object accounts, Object store, java.util.Optional<?> grace, Object diagnostics) {
        // Converts the grace optional the same way as binding 106, and casts store and accounts to
        // the same types, so both bindings can receive one Optional.
        return ComponentFactory2.createTokenRefresher((BrokerClient) broker, (TraktAuthService) accounts, (TraktConnectionStore) store,
                optionalOf(grace), (Diagnostics) diagnostics);
    }

    /** Binding 115. */
    public static Object provideEntitlementCheck(Object manager) {
        // The one argument is the same EntitlementManager2 type that binding 109 receives second.
        return ComponentFactory2.createBackgroundJobs((EntitlementManager2) manager);
    }

    /** Binding 116. */
    public static Object provideTraktSync(Object importEngine, Object outbox, Object episodeIds, Object indexes, Object identity,
            Object stateStore, Object capabilities, Object activity, Object store, Object accounts, Object client, Object marker,
            Object watchlist, Object gate, Object activityObserver) {
        // Fifteen arguments in order. Here gate must be a ConnectionsTracker itself, while binding
        // 135 takes its gate as a Provider.
        return ComponentFactory2.createSyncRunner((ImportCoordinator) importEngine, (OutboxDispatcher) outbox,
                (ConnectionsRepository) episodeIds, (ConnectorRepositoryFactory) indexes, (IdentityResolver) identity,
                (StatsRepository) stateStore, (Capabilities) capabilities, (VolatileHolder) activity, (TraktConnectionStore) store,
                (TraktAuthService) accounts, (TraktConnectionManager) client, (WatchlistStore) marker, (TraktWatchlistSync) watchlist,
                (ConnectionsTracker) gate, (ConnectorActivityObserver) activityObserver);
    }

    /** Binding 117. */
    public static Object provideTraktImporter(Object api, Object client, Object indexes, Object progressTarget, Object checkpoints,
            Object diagnostics, Object watchlist) {
        // The progressTarget argument must be a ProgressSuppressor and checkpoints an
        // ImportCheckpointStore.
        return ComponentFactory2.createImportEngine((TraktApi) api, (TraktConnectionManager) client, (ConnectorRepositoryFactory) indexes,
                (ProgressSuppressor) progressTarget, (ImportCheckpointStore) checkpoints, (Diagnostics) diagnostics,
                (TraktWatchlistSync) watchlist);
    }

    /** Binding 118. */
    public static Object provideTraktApi(Object config, Object httpClient) {
        // Needs only the config and the HTTP client, with no diagnostics.
        return ComponentFactory2.createTraktApi((TraktConfig) config, (HttpClient) httpClient);
    }

    /** Binding 119: the connection manager. */
    public static Object provideTraktAuthenticator(Object config, Object store, Object refresher, Object diagnostics) {
        // Both config and refresher are cast to the same types as in the token store and token
        // refresher bindings.
        return ComponentFactory2.createTraktClient((TraktConfig) config, (TraktConnectionStore) store, (ConnectionRefresher) refresher,
                (Diagnostics) diagnostics);
    }

    /** Binding 121. */
    public static Object provideMatchDao(Object database) {
        // The matching factory here is provideCacheDao, despite the method's own name.
        return ComponentFactory2.provideCacheDao((DordavanDatabase) database);
    }

    /** Binding 122. */
    public static Object provideSuppressionDao(Object database) {
        // The DAO built here reads the same DordavanDatabase as bindings 121 and 130.
        return ComponentFactory2.provideSuppressionDao((DordavanDatabase) database);
    }

    /** Binding 124. */
    public static Object provideTraktProfile(Object api, Object client, Object diagnostics) {
        // Although named for a profile, this hands on to createRatingsApi.
        return ComponentFactory2.createRatingsApi((TraktApi) api, (TraktConnectionManager) client, (Diagnostics) diagnostics);
    }

    /** Binding 130. */
    public static Object provideHistoryDao(Object database) {
        // One database argument, cast the same way as in bindings 121 and 122.
        return ComponentFactory2.provideHistoryDao((DordavanDatabase) database);
    }

    /** Binding 132: the watchlist sync that the importer, the runner and the sender take. */
    public static Object provideTraktLists(Object api, Object client, Object diagnostics) {
        // Takes the same three arguments, in the same order, as binding 124.
        return ComponentFactory2.createWatchlist((TraktApi) api, (TraktConnectionManager) client, (Diagnostics) diagnostics);
    }

    /** Binding 133: the outbox. */
    public static Object provideTraktWriter(Object store, Object sender, Object diagnostics, Object capabilities, Object playback,
            Object stateStore) {
        // The sender must be a TraktOutboxSender, as built by binding 135, and store an
        // OutboxStore, as built by binding 134.
        return ComponentFactory2.createOutbox((OutboxStore) store, (TraktOutboxSender) sender, (Diagnostics) diagnostics,
                (Capabilities) capabilities, (PlaybackSyncer) playback, (StatsRepository) stateStore);
    }

    /** Binding 134: the outbox's store. */
    public static Object provideTraktPrefs(Object dataStore) {
        // The only argument is the DataStore the outbox store is built on.
        return ComponentFactory2.createOutboxStore((DataStore) dataStore);
    }

    /** Binding 135: the outbox's sender. */
    public static Object provideTraktWatchlist(Object api, Object client, Object episodeIds, Object identity, Object watchlist,
            Object gate) {
        // The gate argument is kept as a Provider, so a wrong type shows up only when the
        // factory's code reads it.
        return ComponentFactory2.createSender((TraktApi) api, (TraktConnectionManager) client, (ConnectionsRepository) episodeIds,
                (IdentityResolver) identity, (TraktWatchlistSync) watchlist, (Provider) gate);
    }

    /** Binding 136: the episode index. */
    public static Object provideTraktPaging(Object api, Object client, Object cache, Object diagnostics) {
        // The cache must be an EpisodeIdCache; the other arguments follow the Trakt API and client
        // order.
        return ComponentFactory2.createEpisodeIndex((TraktApi) api, (TraktConnectionManager) client, (EpisodeIdCache) cache,
                (Diagnostics) diagnostics);
    }

    /** Binding 141. */
    public static Object provideTraktOutbox(Object watchEvents, Object watchlistEvents, Object store, Object linkFlow, Object outbox) {
        // Takes linkFlow as a Provider, and watchEvents as the same ScrobbleSinkImpl type that
        // binding 106 takes as scrobbleSink.
        return ComponentFactory2.createWatchlistSync((ScrobbleSinkImpl) watchEvents, (WatchlistSyncWorker) watchlistEvents,
                (TraktConnectionStore) store, (Provider) linkFlow, (OutboxDispatcher) outbox);
    }

    /** Binding 142. */
    public static Object provideTraktDelivery(Object api, Object client, Object outbox, Object sender, Object store, Object capabilities,
            Object diagnostics) {
        // Seven arguments, including both the outbox dispatcher and its sender.
        return ComponentFactory2.createWatchEvents((TraktApi) api, (TraktConnectionManager) client, (OutboxDispatcher) outbox,
                (TraktOutboxSender) sender, (TraktConnectionStore) store, (Capabilities) capabilities, (Diagnostics) diagnostics);
    }

    /** Binding 143: the connector capabilities. */
    public static Object provideCapabilities(Object stateStore) {
        // The capabilities built here are what bindings 116, 133, 142 and 146 cast to
        // Capabilities.
        return ComponentFactory2.createStateBridge((StatsRepository) stateStore);
    }

    /** Binding 146. */
    public static Object provideTraktScheduler(Object outbox, Object store, Object capabilities, Object diagnostics) {
        // Like binding 142, but without the API, the client or the sender.
        return ComponentFactory2.createWatchlistEvents((OutboxDispatcher) outbox, (TraktConnectionStore) store, (Capabilities) capabilities,
                (Diagnostics) diagnostics);
    }

    /** Binding 165. */
    public static Object provideMdbListHttp(Object httpClient, Object config, Object diagnostics, Object budget) {
        // The config argument is cast to TraktConfig even for MDBList, and budget must be a
        // RetryBackoff.
        return ComponentFactory2.createMdblistApi((HttpClient) httpClient, (TraktConfig) config, (Diagnostics) diagnostics,
                (RetryBackoff) budget);
    }

    /** Binding 170. */
    public static Object provideWatchPolicy(Object policy, Object indexes) {
        // The policy and the repository factory are the only inputs of the watchlist index
        // provider.
        return ComponentFactory2.createIndexProvider((ConnectionPolicy) policy, (ConnectorRepositoryFactory) indexes);
    }
}
