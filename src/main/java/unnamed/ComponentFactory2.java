/*
 * Static factory methods that build the sync and connection objects: HTTP services for Trakt and
 * MDBList, stores, token refresh, outbox delivery, scrobble and watchlist workers, the import and
 * sync engines, and the per-provider index flow. Each method null-checks its parameters by name
 * and then constructs; the class holds no fields, so the caller decides sharing and creation
 * order. Objects pass between methods as arguments. For example, createTraktApi and
 * createTraktClient feed most Trakt builders, and the dispatcher from createOutbox feeds the watch
 * and watchlist workers. Small integer arguments select a behaviour of a shared helper class and
 * are passed through unchanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;

import com.dordavan.core.connections.api.BrokerClient;
import com.dordavan.core.connections.storage.ImportCheckpointStore;
import com.dordavan.core.connections.storage.TraktConnectionStore;
import com.dordavan.core.database.DordavanDatabase;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class ComponentFactory2 implements GeneratedModule {
    /**
     * Builds the watchlist transport over the Trakt API, the connection manager and diagnostics;
     * createImportEngine, createSender and createSyncRunner take the result.
     */
    public static TraktWatchlistSync createWatchlist(TraktApi api, TraktConnectionManager client, Diagnostics diagnostics) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        return new TraktWatchlistSync(api, client, diagnostics);
    }

    /**
     * Wraps the entitlement manager in a SyncTimestampFetcher and takes no other dependencies.
     */
    public static SyncTimestampFetcher createBackgroundJobs(EntitlementManager2 manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        return new SyncTimestampFetcher(manager);
    }

    /**
     * The manager is adapted by ConnectionSuspendAdapter with selector 3 and a null second
     * argument before SuspendRunner pairs it with the store; createSyncEngine uses selector 0 of
     * the same adapter around the activity observer.
     */
    public static SuspendRunner createSyncCoordinator(EntitlementStore store, EntitlementManager2 manager) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(manager, "manager");
        return new SuspendRunner(store, new ConnectionSuspendAdapter(3, null, manager));
    }

    /**
     * Gives MDBList its own HTTP client and JSON service, then wraps that service in the write
     * deliverer together with a user-agent string, diagnostics and the retry budget.
     */
    public static MdbListWriteDeliverer createMdblistApi(HttpClient okHttpClient, TraktConfig config, Diagnostics diagnostics,
            RetryBackoff budget) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(budget, "budget");
        // First builder pass: no response cache and no following of SSL redirects for these calls.
        HttpClientBuilder firstBuilder = okHttpClient.newBuilder();
        firstBuilder.cache = null;
        firstBuilder.followSslRedirects = false;
        // The second pass starts from a client built from the first and also turns off plain
        // redirects, so the final client follows neither kind.
        HttpClientBuilder secondBuilder = new HttpClient(firstBuilder).newBuilder();
        secondBuilder.followRedirects = false;
        HttpClient client = new HttpClient(secondBuilder);
        ServiceBuilder serviceBuilder = new ServiceBuilder(10);
        // The dordavan.mdblist.baseUrl system property replaces the base URL when set; otherwise
        // the default is used.
        serviceBuilder.baseUrl(System.getProperty("dordavan.mdblist.baseUrl", "https://api.mdblist.com/"));
        serviceBuilder.client = client;
        kotlinx.serialization.json.Json format = ve0.d;
        Pattern parameterPattern = MediaTypes.parameterPattern;
        // Bodies are converted with the shared Json format ve0.d under the application/json media
        // type.
        JsonConverterFactory converterFactory = JsonConverters.create(format, MediaTypes.parse("application/json"));
        ((ArrayList) serviceBuilder.converterFactories).add(converterFactory);
        // create is given MdbListApi.class, and its Object result is cast to that interface below.
        Object service = serviceBuilder.build().create(MdbListApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        MdbListApi api = (MdbListApi) service;
        // The user-agent is a fixed prefix joined with a version string and is handed to the
        // deliverer with the API.
        String userAgent = "Example-TV/".concat("0.9.17");
        return new MdbListWriteDeliverer(api, userAgent, diagnostics, budget);
    }

    public static OutboxStore createOutboxStore(DataStore dataStore) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        return new OutboxStore(dataStore);
    }

    /**
     * ProcessExitReporter receives the Android context plus diagnostics and a scope; nothing else
     * is wired in here.
     */
    public static ProcessExitReporter createNotifier(Context context, Diagnostics diagnostics, ScopeContext scope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(scope, "scope");
        return new ProcessExitReporter(context, diagnostics, scope);
    }

    /**
     * The accessor comes from the database's suppressionDao() and goes through requireProvided
     * before it is returned.
     */
    public static WatchHistoryDao provideHistoryDao(DordavanDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        WatchHistoryDao watchHistoryDao = db.suppressionDao();
        ProviderUtilsKt.requireProvided(watchHistoryDao);
        return watchHistoryDao;
    }

    /**
     * Taken from the database's savedSourceDao() accessor.
     */
    public static ResolvedMetadataDao provideCacheDao(DordavanDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        ResolvedMetadataDao resolvedMetadataDao = db.savedSourceDao();
        ProviderUtilsKt.requireProvided(resolvedMetadataDao);
        return resolvedMetadataDao;
    }

    /**
     * Builds a SessionState from three deferred values held by the signature verifier, a coarse
     * SDK label and the device ABI.
     */
    public static SessionState createPlatformProbe(PackageSignatureVerifier observer, Diagnostics diagnostics,
            ScopeContext scope) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // There are only two buckets: SDK_INT 28 or above gives "api28plus", and anything lower,
        // such as 26, gives "api23to27".
        String sdkBucket = Build.VERSION.SDK_INT >= 28 ? "api28plus" : "api23to27";
        String[] abis = Build.SUPPORTED_ABIS;
        Intrinsics.checkNotNullExpressionValue(abis, "SUPPORTED_ABIS");
        String firstAbi;
        // An empty SUPPORTED_ABIS array yields null, which the next step turns into "unknown";
        // otherwise the first ABI in the platform's preference order is used.
        if (abis.length == 0) {
            firstAbi = null;
        } else {
            firstAbi = abis[0];
        }
        String abi = firstAbi == null ? "unknown" : firstAbi;
        // verdictFlow is passed last, after the scope, not beside the other two deferreds.
        CompletableDeferred firstSignal = observer.keysetFlow;
        CompletableDeferred secondSignal = observer.keysetState;
        CompletableDeferred thirdSignal = observer.verdictFlow;
        return new SessionState(diagnostics, firstSignal, secondSignal, sdkBucket, abi, scope, thirdSignal);
    }

    /**
     * Taken from the database's favoriteDao() accessor.
     */
    public static SqlSource provideSuppressionDao(DordavanDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        SqlSource suppressionDao = db.favoriteDao();
        ProviderUtilsKt.requireProvided(suppressionDao);
        return suppressionDao;
    }

    /**
     * Builds the Trakt settings service on the shared client without the builder changes the
     * MDBList path makes; config is only passed on to TraktAuthService.
     */
    public static TraktAuthService createTraktAccounts(TraktConfig config, HttpClient okHttpClient, Diagnostics diagnostics) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        // Uses the same system property and default as createTraktApi, so one override moves both
        // services.
        Object service = RetrofitFactory.forBaseUrl(System.getProperty("dordavan.trakt.apiBaseUrl", "https://api.trakt.tv/"), okHttpClient).create(TraktSettingsApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        TraktSettingsApi authApi = (TraktSettingsApi) service;
        return new TraktAuthService(authApi, config, diagnostics);
    }

    /**
     * A ResumeWorker over the stats repository with selector 6 is handed to KeyPresenceChecker as
     * a one-argument function; createOutbox builds the same worker type with selector 7.
     */
    public static KeyPresenceChecker createStateBridge(StatsRepository stateStore) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(stateStore, "stateStore");
        Capabilities.Companion factory = Capabilities.Companion;
        ResumeWorker stateSource = new ResumeWorker(stateStore, null, 6);
        factory.getClass();
        return new KeyPresenceChecker((kotlin.jvm.functions.Function1) stateSource);
    }

    /**
     * Builds the connection service and, as a side effect, stores a reference to the service in
     * the shared activity holder, so later readers of that holder reach this engine.
     */
    public static TraktConnectionService createSyncEngine(BrokerClient broker, TraktAuthService accounts,
            TraktConnectionStore store, ConnectionRefresher refresher, Optional grace, Provider coordinator,
            VolatileHolder activity, Diagnostics diagnostics, Provider connections, ScrobbleSinkImpl scrobbleSink,
            ApiHolder apiHolder, ConnectorActivityObserver activityObserver) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(broker, "broker");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(refresher, "refresher");
        Intrinsics.checkNotNullParameter(grace, "grace");
        Intrinsics.checkNotNullParameter(coordinator, "coordinator");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(connections, "connections");
        TraktConnectionService engine;
        // grace is wrapped by lB with selector 0, while createTokenRefresher uses selector 1.
        // SyncHooks bundles eleven callbacks, mostly over the coordinator provider, plus the
        // connections provider, the scrobble sink, the activity observer and the API holder.
        TraktConnectionService result = engine = new TraktConnectionService(broker, accounts, store, refresher,
                new lB(grace, null, 0),
                new SyncHooks(new V2(connections, 9, coordinator), new MA(coordinator, 8), new MA(coordinator, 9),
                        new MA(coordinator, 10), new V2(scrobbleSink, 10, coordinator), new MA(connections, 0),
                        new XA(coordinator, null, 4), new XA(coordinator, null, 5), new ConnectionSuspendAdapter(0, null, activityObserver),
                        new XA(coordinator, null, 3), new kB(apiHolder, null)),
                diagnostics);
        // The activity holder reports through a reference to the engine's publishSyncActivity.
        activity.value = new UnaryFunctionReference(1, engine, TraktConnectionService.class, "publishSyncActivity",
                "publishSyncActivity(Lcom/dordavan/core/connections/SyncActivity;)V", 0, 8);
        return result;
    }

    /**
     * Combines the data store, the cipher holder, a source backed by the context's
     * ContentResolver, and an FA reporter with selector 1 over diagnostics.
     */
    public static TraktConnectionStore createConnectionStore(DataStore dataStore, SourceHolder cipher,
            Diagnostics diagnostics, Context context) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(context, "context");
        Object companion = TraktConnectionStore.Companion;
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        ContentResolverSource resolverSource = new ContentResolverSource(contentResolver);
        FA failureReporter = new FA(diagnostics, 1);
        return new TraktConnectionStore(dataStore, cipher, resolverSource, failureReporter);
    }

    /**
     * Gets the Trakt API, connection manager, episode-id cache and diagnostics; createSender and
     * createSyncRunner take the result as episodeIds.
     */
    public static ConnectionsRepository createEpisodeIndex(TraktApi api, TraktConnectionManager client, EpisodeIdCache cache,
            Diagnostics diagnostics) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        return new ConnectionsRepository(api, client, cache, diagnostics);
    }

    /**
     * Assembles the import coordinator around the Trakt connector index, a "trakt" view of the
     * watchlist DAO and a progress index.
     */
    public static ImportCoordinator createImportEngine(TraktApi api, TraktConnectionManager client,
            ConnectorRepositoryFactory indexes, ProgressSuppressor progressTarget, ImportCheckpointStore checkpoints,
            Diagnostics diagnostics, TraktWatchlistSync watchlist) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(indexes, "indexes");
        Intrinsics.checkNotNullParameter(progressTarget, "progressTarget");
        Intrinsics.checkNotNullParameter(checkpoints, "checkpoints");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        AuthState2 provider = AuthState2.TRAKT;
        RemoteWatchApi providerIndex = indexes.forConnector("trakt");
        // The watchlistDao field is cast to ResolvedMetadataDao, and that one object backs both
        // the view and the progress index.
        ResolvedMetadataDao index = (ResolvedMetadataDao) indexes.watchlistDao;
        ProviderIndexView indexView = new ProviderIndexView(index, "trakt");
        // Id mappings use the factory's catalog DAO, and identity comes from the same factory's
        // learner.
        IdMappingStore idMappings = new IdMappingStore(indexes.catalogDao);
        IdentityResolver identity = indexes.learner;
        ProgressIndex progressIndex = new ProgressIndex(index, idMappings, identity);
        return new ImportCoordinator(api, client, providerIndex, progressTarget, checkpoints, diagnostics, watchlist,
                indexView, progressIndex);
    }

    /**
     * Builds the dispatcher over the outbox store and sender, with capability checks, playback
     * removals and a stats callback.
     */
    public static OutboxDispatcher createOutbox(OutboxStore store, TraktOutboxSender sender, Diagnostics diagnostics,
            Capabilities capabilities, PlaybackSyncer progressRemovals, StatsRepository stateStore) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        Intrinsics.checkNotNullParameter(progressRemovals, "progressRemovals");
        Intrinsics.checkNotNullParameter(stateStore, "stateStore");
        // OutboxDispatcher types this block (which counts Trakt's "changes_sent") as its analytics
        // callback and never calls it, so that count does not follow deliveries.
        return new OutboxDispatcher(store, sender, diagnostics, capabilities, progressRemovals,
                (kotlin.jvm.functions.Function1) new ResumeWorker(stateStore, null, 7));
    }

    /**
     * The gate provider is wrapped in XA with selector 6 before it reaches the sender.
     */
    public static TraktOutboxSender createSender(TraktApi api, TraktConnectionManager client, ConnectionsRepository episodeIds,
            IdentityResolver identity, TraktWatchlistSync watchlist, Provider gate) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(episodeIds, "episodeIds");
        Intrinsics.checkNotNullParameter(identity, "identity");
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        Intrinsics.checkNotNullParameter(gate, "gate");
        return new TraktOutboxSender(api, client, episodeIds, identity, watchlist, new XA(gate, null, 6));
    }

    /**
     * Builds the raw Trakt API on the shared client, with the base URL taken from
     * dordavan.trakt.apiBaseUrl or the default.
     */
    public static TraktApi createTraktApi(TraktConfig config, HttpClient okHttpClient) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Object service = RetrofitFactory.forBaseUrl(System.getProperty("dordavan.trakt.apiBaseUrl", "https://api.trakt.tv/"), okHttpClient).create(TraktApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (TraktApi) service;
    }

    /**
     * The refresher reaches the manager wrapped in a TokenRefreshCoroutine, alongside config,
     * store and diagnostics.
     */
    public static TraktConnectionManager createTraktClient(TraktConfig config, TraktConnectionStore store,
            ConnectionRefresher refresher, Diagnostics diagnostics) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(refresher, "refresher");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        return new TraktConnectionManager(config, store, new TokenRefreshCoroutine(refresher, null), diagnostics);
    }

    /**
     * Builds the sync engine from fifteen inputs plus wrappers made here; each call creates a
     * fresh coroutine scope, so separately built engines never share one.
     */
    public static TraktSyncEngine createSyncRunner(ImportCoordinator importEngine, OutboxDispatcher outbox,
            ConnectionsRepository episodeIds, ConnectorRepositoryFactory indexes, IdentityResolver identityInvalidation,
            StatsRepository stateStore, Capabilities capabilities, VolatileHolder activity,
            TraktConnectionStore connectionStore, TraktAuthService accounts, TraktConnectionManager client,
            WatchlistStore syncState, TraktWatchlistSync watchlistTransport, ConnectionsTracker gate,
            ConnectorActivityObserver importedData) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(importEngine, "importEngine");
        Intrinsics.checkNotNullParameter(outbox, "outbox");
        Intrinsics.checkNotNullParameter(episodeIds, "episodeIds");
        Intrinsics.checkNotNullParameter(indexes, "indexes");
        Intrinsics.checkNotNullParameter(identityInvalidation, "identityInvalidation");
        Intrinsics.checkNotNullParameter(stateStore, "stateStore");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(connectionStore, "connectionStore");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(syncState, "syncState");
        Intrinsics.checkNotNullParameter(watchlistTransport, "watchlistTransport");
        Intrinsics.checkNotNullParameter(gate, "gate");
        Intrinsics.checkNotNullParameter(importedData, "importedData");
        AuthState2 provider = AuthState2.TRAKT;
        RemoteWatchApi providerIndex = indexes.forConnector("trakt");
        CapabilityBlock capabilityCheck = new CapabilityBlock(capabilities, null);
        SyncActivityPublisher activityPublisher = new SyncActivityPublisher(8, activity);
        // The scope combines a supervisor job with the default dispatcher; nothing in this method
        // cancels it.
        ContextScope scope = Scopes.scopeOf(CoroutineOps.plusContext(Jobs.supervisor(), DefaultDispatcher.instance));
        ResolvedMetadataDao index = (ResolvedMetadataDao) indexes.watchlistDao;
        ProviderIndexView indexView = new ProviderIndexView(index, "trakt");
        // oB, with selector 0, bundles the connection store, the auth service and the manager.
        oB connectionLookup = new oB(connectionStore, accounts, client, null, 0);
        SqlSource suppressions = indexes.suppressionDao;
        Intrinsics.checkNotNullParameter(suppressions, "suppressions");
        Intrinsics.checkNotNullParameter(index, "index");
        // The filter is filled by field assignment after both inputs pass the null checks above;
        // it reads the same DAO object as the view.
        SuppressionFilter filter = new SuppressionFilter();
        filter.suppressions = suppressions;
        filter.index = index;
        // GateCheckBlock and StorageCheckContinuation wrap the tracker and the connection store
        // respectively, each with selector 2.
        GateCheckBlock gateCheck = new GateCheckBlock(gate, null, 2);
        StorageCheckContinuation connectionCheck = new StorageCheckContinuation(connectionStore, null, 2);
        return new TraktSyncEngine(importEngine, outbox, episodeIds, providerIndex, identityInvalidation, stateStore,
                capabilityCheck, activityPublisher, scope, indexView, connectionLookup, syncState, filter,
                watchlistTransport, gateCheck, connectionCheck, importedData);
    }

    /**
     * Builds TitleSearcher over the Trakt API, the connection manager and diagnostics.
     */
    public static TitleSearcher createRatingsApi(TraktApi api, TraktConnectionManager client, Diagnostics diagnostics) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        return new TitleSearcher(api, client, diagnostics);
    }

    /**
     * Takes the same grace Optional as createSyncEngine but wraps it in lB with selector 1.
     */
    public static ConnectionRefresher createTokenRefresher(BrokerClient broker, TraktAuthService accounts,
            TraktConnectionStore store, Optional grace, Diagnostics diagnostics) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(broker, "broker");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(grace, "grace");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        return new ConnectionRefresher(broker, accounts, store, new lB(grace, null, 1), diagnostics);
    }

    /**
     * Joins the scrobble and watchlist workers for Trakt with a store check using selector 3, the
     * link provider wrapped in MA with selector 2, and a jb block over the outbox and scrobble
     * sink using selector 6.
     */
    public static WatchEventsHolder createWatchlistSync(ScrobbleSinkImpl watchEvents, WatchlistSyncWorker watchlistEvents,
            TraktConnectionStore store, Provider linkFlow, OutboxDispatcher outbox) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(watchEvents, "watchEvents");
        Intrinsics.checkNotNullParameter(watchlistEvents, "watchlistEvents");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(linkFlow, "linkFlow");
        Intrinsics.checkNotNullParameter(outbox, "outbox");
        return new WatchEventsHolder(AuthState2.TRAKT, watchEvents, watchlistEvents, new StorageCheckContinuation(store, null, 3),
                new MA(linkFlow, 2), new jb(outbox, watchEvents, null, 6));
    }

    /**
     * The sink gets a scope of its own from a supervisor job and the default dispatcher, plus a
     * store check with selector 4 and a capability block.
     */
    public static ScrobbleSinkImpl createWatchEvents(TraktApi api, TraktConnectionManager client, OutboxDispatcher outbox,
            TraktOutboxSender sender, TraktConnectionStore store, Capabilities capabilities, Diagnostics diagnostics) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(outbox, "outbox");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        return new ScrobbleSinkImpl(api, client, outbox, sender, new StorageCheckContinuation(store, null, 4), new CapabilityBlock(capabilities, null),
                Scopes.scopeOf(CoroutineOps.plusContext(Jobs.supervisor(), DefaultDispatcher.instance)), diagnostics);
    }

    /**
     * Follows the same pattern as createWatchEvents, with its own scope and a store check using
     * selector 5.
     */
    public static WatchlistSyncWorker createWatchlistEvents(OutboxDispatcher outbox, TraktConnectionStore store,
            Capabilities capabilities, Diagnostics diagnostics) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(outbox, "outbox");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        return new WatchlistSyncWorker(outbox, new StorageCheckContinuation(store, null, 5), new CapabilityBlock(capabilities, null),
                Scopes.scopeOf(CoroutineOps.plusContext(Jobs.supervisor(), DefaultDispatcher.instance)), diagnostics);
    }

    /**
     * Builds one flow that combines the policy's states with the change streams of the Trakt and
     * MDBList index views and exposes the result through ConnectionIndexes.
     */
    public static ConnectionIndexes createIndexProvider(ConnectionPolicy policy, ConnectorRepositoryFactory indexes) {
        ConnectionsModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(indexes, "indexes");
        AuthState2 trakt = AuthState2.TRAKT;
        ResolvedMetadataDao index;
        // Both views wrap the same watchlistDao object and differ only in their "trakt" and
        // "mdblist" tags.
        ProviderIndexView traktView = new ProviderIndexView(index = (ResolvedMetadataDao) indexes.watchlistDao, "trakt");
        EntityEntry traktEntry = new EntityEntry(trakt, traktView);
        AuthState2 mdblist = AuthState2.MDBLIST;
        ProviderIndexView mdblistView = new ProviderIndexView(index, "mdblist");
        // Maps each provider constant to its view; the map's values are iterated below to collect
        // each view's changes stream.
        Map map = MapBuilder.mapOf(traktEntry, new EntityEntry(mdblist, mdblistView));
        Iterable views = (Iterable) map.values();
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(views, 10));
        for (ProviderIndexView view : (Iterable<ProviderIndexView>) views) {
            list.add(view.changes);
        }
        // With no provider views a single unit emission stands in for the merged change stream.
        ZY changes;
        if (list.isEmpty()) {
            Unit unit = Unit.INSTANCE;
            changes = new ro(4, unit);
        } else {
            // The collected streams are copied into an array so that Q4, with selector 0, receives
            // all of them together.
            ZY[] flows = (ZY[]) CollectionUtils.toList(list).toArray(new ZY[0]);
            changes = new Q4(flows, 0);
        }
        S4 transform = new S4(3, null);
        // The states and merged changes pass through S4 with selector 3, then l3 with the map
        // using selector 2, then l3 with the Z4 step using selector 10, and finally distinct.
        CombinedFlow combined = new CombinedFlow(policy.states, changes, transform);
        l3 mapped = new l3(combined, 2, map);
        Z4 step = new Z4(null, null);
        ZY result = CoroutineOps.distinct(new l3(mapped, 10, step));
        return new ConnectionIndexes(result);
    }
}
