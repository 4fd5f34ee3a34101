/*
 * Static factories that wire the connection layer: they null-check their arguments, then build
 * stores over DataStore instances, HTTP services from a shared HttpClient, and the MdbList
 * session, import, outbox and sync objects on top of those. The outputs feed one another:
 * createMdbListSyncApi yields the MdbListApi that createOAuth consumes, createMdbListApi yields
 * the MdbListApi2 behind createSyncClient and createUsersApi, and the credentials, budget,
 * checkpoints and outbox then flow into createSyncEngine and createWatchlistEngine. Several helper
 * classes are built more than once with different trailing integers, so those integers are what
 * distinguish otherwise identical constructions and must be kept as they are.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.dordavan.core.connections.storage.ImportCheckpointStore;
import com.dordavan.core.connections.storage.MdbListConnectionStore;
import com.dordavan.core.connections.storage.MdbListImportCheckpointStore;
import com.dordavan.core.connections.storage.RatingsCache;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class ConnectionsModule extends ConnectionsModuleCompanion implements BindingProvider {
    /**
     * Only verifies that router is non-null, throwing NullPointerException otherwise; it has no
     * other effect.
     */
    public static void checkRouter(ConnectionsTracker router) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(router, "router");
    }

    /**
     * Builds the tracker from the bindings sorted into a list, the store, and a diagnostics
     * reporter of variant 1.
     */
    public static ConnectionsTracker createGate(Set bindings, TrackerStore store, Diagnostics diagnostics) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(bindings, "bindings");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        // Sorting by the second selector's key within ties of the first gives an order that does
        // not depend on the Set's iteration order, except where both keys tie.
        List connectors = CollectionUtils.sortedWith((Iterable) bindings, Comparisons.compareBy(new SelectorFunction(2), new SelectorFunction(3)));
        DiagnosticsReporter reporter = new DiagnosticsReporter(diagnostics, 1);
        return new ConnectionsTracker(connectors, store, reporter);
    }

    /**
     * Builds a keystore-backed cipher with a reporter of variant 0, a fixed label string and a
     * callback bound to diagnostics.recordFailure, then wraps it in a SourceHolder; no module
     * check runs here.
     */
    public static SourceHolder createCipher(Diagnostics diagnostics) {
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        KeystoreBlobCipher cipher = new KeystoreBlobCipher(new DiagnosticsReporter(diagnostics, 0), "dordavan.connections.v1",
                new UnaryFunctionReference(1, diagnostics, Diagnostics.class, "recordFailure",
                "recordFailure(Lcom/dordavan/core/analytics/DiagnosticsFailure;)V", 0, 7), 56);
        return new SourceHolder(cipher);
    }

    /**
     * Creates the Trakt auth service against a base URL read from a system property, with a
     * built-in default, then wraps it in a BrokerClient together with the config and diagnostics.
     */
    public static com.dordavan.core.connections.api.BrokerClient createConnectionsApi(TraktConfig config, HttpClient okHttpClient, Optional entitlementTokens, Diagnostics diagnostics) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(entitlementTokens, "entitlementTokens");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Object o = RetrofitFactory.forBaseUrl(System.getProperty("dordavan.trakt.brokerBaseUrl", "https://connect.norvale.example/"), okHttpClient).create(TraktAuthApi.class);
        Intrinsics.checkNotNullExpressionValue(o, "create(...)");
        TraktAuthApi authApi = (TraktAuthApi) o;
        // Converts the desugared Optional to java.util.Optional: an empty input becomes null
        // through orElse, and Optional.ofNullable turns that back into an empty result, so absence
        // is kept.
        return new com.dordavan.core.connections.api.BrokerClient(authApi, config, java.util.Optional.ofNullable((SuspendRunner) entitlementTokens.orElse(null)), diagnostics);
    }

    public static TraktConfig createConfig() {
        return new TraktConfig();
    }

    /**
     * Stacked over createCapabilityStore: a DataStore becomes RunningTotals, which this wraps as
     * the StatsRepository later handed to the session, outbox and watchlist factories.
     */
    public static StatsRepository createStateStore(RunningTotals capabilityStore) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(capabilityStore, "capabilityStore");
        return new StatsRepository(capabilityStore);
    }

    public static RunningTotals createCapabilityStore(DataStore dataStore) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        return new RunningTotals(dataStore);
    }

    /**
     * Unlike createImportDataStore, this uses selector 1, context producer variant 1, and a
     * one-element list holding StremioOutboxSanitizer where the import store passes null.
     */
    public static ForwardingFlow createDataStore(Context context) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        return ConnectionDataStores.create(new DataFileProducer(new SelectorFunction(1)), FlowUtil.listOf(StremioOutboxSanitizer.INSTANCE), new ContextProducer(context, 1));
    }

    /**
     * Only null-checks the DataStore and wraps it.
     */
    public static EpisodeIdCache createWatchlistStore(DataStore dataStore) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        return new EpisodeIdCache(dataStore);
    }

    public static ImportCheckpointStore createConnectionStorage(DataStore dataStore) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        return new ImportCheckpointStore(dataStore);
    }

    /**
     * Builds the MdbListApi2 service on a derived client. The shared client's builder is given no
     * proxy and has redirect-following turned off before a new HttpClient is made, and a JSON
     * converter for application/json is then added. Apart from the interface it creates, this
     * matches createMdbListSyncApi.
     */
    public static MdbListApi2 createMdbListApi(HttpClient okHttpClient) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        HttpClientBuilder clientBuilder = okHttpClient.newBuilder();
        clientBuilder.proxy = null;
        clientBuilder.followRedirects = false;
        HttpClient httpClient = new HttpClient(clientBuilder);
        ServiceBuilder builder = new ServiceBuilder(10);
        // The base URL comes from a system property when it is set, and otherwise from the
        // built-in default.
        builder.baseUrl(System.getProperty("dordavan.mdblist.baseUrl", "https://api.mdblist.com/"));
        builder.client = httpClient;
        LazyValue platform = LazyHolder3.lazyInstance;
        Pattern pattern = MediaTypes.typeSubtypePattern;
        // The Json instance comes from a lazily initialised holder, so it is created on first use.
        JsonConverterFactory converterFactory = JsonConverters.create((kotlinx.serialization.json.Json) platform.getValue(), MediaTypes.parse("application/json"));
        ((ArrayList) builder.converterFactories).add(converterFactory);
        Object o = builder.build().create(MdbListApi2.class);
        Intrinsics.checkNotNullExpressionValue(o, "create(...)");
        return (MdbListApi2) o;
    }

    /**
     * Composes the SyncManager from the auth, user and credential clients plus an MdbListHooks
     * bundle of eleven suspend callbacks. The importSync provider is adapted once (variant 3) and
     * shared by most of the hooks, while connections is adapted twice, as variants 4 and 5.
     */
    public static SyncManager createSessionManager(MdbListAuthClient oauth, MdbListUserClient users, MdbListCredentials session, StatsRepository stateStore, RatingsCache ratingsCache, Diagnostics diagnostics, Provider importSync, Provider connections, ApiHolder progressRemovals) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(oauth, "oauth");
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(stateStore, "stateStore");
        Intrinsics.checkNotNullParameter(ratingsCache, "ratingsCache");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(importSync, "importSync");
        Intrinsics.checkNotNullParameter(connections, "connections");
        Intrinsics.checkNotNullParameter(progressRemovals, "progressRemovals");
        ProviderAdapter importAdapter = new ProviderAdapter(importSync, 3);
        ProviderAdapter connectionsAdapter = new ProviderAdapter(connections, 4);
        ProviderAdapter connectionsAdapter2 = new ProviderAdapter(connections, 5);
        // The trailing integer distinguishes constructions of the same class: syncA and syncB
        // differ only in their adapter and in that number.
        SourceSyncContinuation syncA = new SourceSyncContinuation(stateStore, connectionsAdapter, importAdapter, null, 6);
        SourceSyncContinuation syncB = new SourceSyncContinuation(stateStore, connectionsAdapter2, importAdapter, null, 7);
        RemoveImportedDataCoroutine removeA = new RemoveImportedDataCoroutine(ratingsCache, importAdapter, null, 2);
        ConnectionSuspendAdapter adapter = new ConnectionSuspendAdapter(5, null, ratingsCache);
        SourceSyncContinuation syncC = new SourceSyncContinuation(ratingsCache, connectionsAdapter2, importAdapter, null, 8);
        RemoveImportedDataCoroutine removeB = new RemoveImportedDataCoroutine(ratingsCache, importAdapter, null, 3);
        SourceSyncContinuation syncD = new SourceSyncContinuation(importAdapter, ratingsCache, null, 5);
        ProgrammeBatch batch = new ProgrammeBatch(1, null, importAdapter);
        MdblistFetchSuspend fetch = new MdblistFetchSuspend(progressRemovals, null);
        RemoveImportedDataCoroutine removeC = new RemoveImportedDataCoroutine(ratingsCache, importAdapter, null, 0);
        RemoveImportedDataCoroutine removeD = new RemoveImportedDataCoroutine(importAdapter, ratingsCache, null);
        // MdbListHooks receives the eleven hooks by position, so their order here must match its
        // constructor.
        MdbListHooks hooks = new MdbListHooks(syncA, syncB, removeA, adapter, syncC, removeB, syncD, batch, fetch, removeC, removeD);
        return new SyncManager(oauth, users, session, diagnostics, hooks);
    }

    /**
     * Wraps the context's ContentResolver in an adapter and gives the store the cipher holder plus
     * a reporter of variant 1.
     */
    public static MdbListConnectionStore createConnectionStore(DataStore dataStore, SourceHolder cipher, Diagnostics diagnostics, Context context) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(context, "context");
        Object o = MdbListConnectionStore.Companion;
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        ContentResolverAdapter adapter = new ContentResolverAdapter(contentResolver);
        DiagnosticsReporter reporter = new DiagnosticsReporter(diagnostics, 1);
        return new MdbListConnectionStore(dataStore, cipher, adapter, reporter);
    }

    public static MdbListImportCheckpointStore createCheckpointStore(DataStore dataStore) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        return new MdbListImportCheckpointStore(dataStore);
    }

    /**
     * Picks the watch index registered for the mdblist connector and builds the import engine with
     * the session, budget, progress target and checkpoints.
     */
    public static MdbListImportEngine createSyncEngine(MdblistClient syncClient, MdbListCredentials session, RetryBackoff budget, ConnectorRepositoryFactory indexes, ProgressSuppressor progressTarget, MdbListImportCheckpointStore checkpoints, Diagnostics diagnostics) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(syncClient, "syncClient");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(budget, "budget");
        Intrinsics.checkNotNullParameter(indexes, "indexes");
        Intrinsics.checkNotNullParameter(progressTarget, "progressTarget");
        Intrinsics.checkNotNullParameter(checkpoints, "checkpoints");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        AuthState2 authState = AuthState2.TRAKT;
        RemoteWatchApi watched = indexes.forConnector("mdblist");
        return new MdbListImportEngine(syncClient, session, budget, watched, progressTarget, checkpoints, diagnostics);
    }

    /**
     * Same construction as createMdbListApi, but creates the MdbListApi interface that createOAuth
     * consumes.
     */
    public static MdbListApi createMdbListSyncApi(HttpClient okHttpClient) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        HttpClientBuilder clientBuilder = okHttpClient.newBuilder();
        clientBuilder.proxy = null;
        clientBuilder.followRedirects = false;
        HttpClient httpClient = new HttpClient(clientBuilder);
        ServiceBuilder builder = new ServiceBuilder(10);
        builder.baseUrl(System.getProperty("dordavan.mdblist.baseUrl", "https://api.mdblist.com/"));
        builder.client = httpClient;
        LazyValue platform = LazyHolder3.lazyInstance;
        Pattern pattern = MediaTypes.typeSubtypePattern;
        JsonConverterFactory converterFactory = JsonConverters.create((kotlinx.serialization.json.Json) platform.getValue(), MediaTypes.parse("application/json"));
        ((ArrayList) builder.converterFactories).add(converterFactory);
        Object o = builder.build().create(MdbListApi.class);
        Intrinsics.checkNotNullExpressionValue(o, "create(...)");
        return (MdbListApi) o;
    }

    /**
     * The client identifier is a fixed name joined with a version string, and createSyncClient and
     * createUsersApi pass the same value; config is only null-checked.
     */
    public static MdbListAuthClient createOAuth(MdbListApi api, TraktConfig config, Diagnostics diagnostics) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        return new MdbListAuthClient(api, "Norvale/".concat("0.9.17"), diagnostics);
    }

    /**
     * Assembles the outbox. stateStore feeds two ResumeWorker variants: variant 0 is wrapped in a
     * KeyPresenceChecker and variant 1 is passed last. The gate provider drives a SyncCoroutine,
     * and progressTarget, suppressions and a StateProvider2 over connectionStore form a
     * SuspendScope.
     */
    public static MdbListOutbox createOutbox(com.dordavan.core.connections.sync.MdbListOutbox store, MdbListCredentials session, MdbListWriteDeliverer writeClient, MdblistClient syncClient, RetryBackoff budget, WaitForCooldown pacer, StatsRepository stateStore, Provider gate, Diagnostics diagnostics, ProgressSuppressor progressTarget, ApiHolder suppressions, MdbListConnectionStore connectionStore) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(writeClient, "writeClient");
        Intrinsics.checkNotNullParameter(syncClient, "syncClient");
        Intrinsics.checkNotNullParameter(budget, "budget");
        Intrinsics.checkNotNullParameter(pacer, "pacer");
        Intrinsics.checkNotNullParameter(stateStore, "stateStore");
        Intrinsics.checkNotNullParameter(gate, "gate");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(progressTarget, "progressTarget");
        Intrinsics.checkNotNullParameter(suppressions, "suppressions");
        Intrinsics.checkNotNullParameter(connectionStore, "connectionStore");
        Capabilities.Companion defaults = Capabilities.Companion;
        ResumeWorker resumeA = new ResumeWorker(stateStore, null, 0);
        defaults.getClass();
        KeyPresenceChecker presenceChecker = new KeyPresenceChecker((kotlin.jvm.functions.Function1) resumeA);
        SyncCoroutine syncCoroutine = new SyncCoroutine(gate, null, 0);
        StateProvider2 stateProvider = new StateProvider2(connectionStore, null, 0);
        SuspendScope suspendScope = new SuspendScope(progressTarget, suppressions, stateProvider);
        ResumeWorker resumeB = new ResumeWorker(stateStore, null, 1);
        return new MdbListOutbox(store, session, writeClient, syncClient, budget, pacer, presenceChecker, syncCoroutine, diagnostics, suspendScope, resumeB);
    }

    public static RatingsCache createRatingsCache(DataStore dataStore) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        return new RatingsCache(dataStore);
    }

    /**
     * Import store: selector 0, context producer variant 2, and null in the list position.
     */
    public static ForwardingFlow createImportDataStore(Context context) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        return ConnectionDataStores.create(new DataFileProducer(new SelectorFunction(0)), null, new ContextProducer(context, 2));
    }

    /**
     * The backoff budget is timed by the current wall-clock millis source.
     */
    public static RetryBackoff createBudget() {
        ModuleChecks.Companion.getClass();
        return new RetryBackoff(CurrentTimeMillis.INSTANCE);
    }

    /**
     * The credentials combine the connection store, the auth client, diagnostics and the backoff
     * budget.
     */
    public static MdbListCredentials createSession(MdbListConnectionStore store, MdbListAuthClient oauth, Diagnostics diagnostics, RetryBackoff budget) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(oauth, "oauth");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(budget, "budget");
        return new MdbListCredentials(store, oauth, diagnostics, budget);
    }

    public static MdblistClient createSyncClient(MdbListApi2 api, TraktConfig config, Diagnostics diagnostics, RetryBackoff budget) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(budget, "budget");
        return new MdblistClient(api, "Norvale/".concat("0.9.17"), diagnostics, budget);
    }

    /**
     * Builds the watchlist sync manager. A KeyPresenceChecker over ResumeWorker variant 3 feeds
     * RemoteSync, and the gate drives a ServiceSyncLoader. Two StateProvider2 variants, 1 and 2,
     * read the connection store, and a RemoteWatchlistRepository over the watchlist DAO is tagged
     * mdblist.
     */
    public static MdbListSyncManager createWatchlistEngine(MdbListImportEngine engine, MdbListCredentials session, MdblistClient syncClient, RetryBackoff budget, ConnectorRepositoryFactory indexes, MdbListImportCheckpointStore checkpoints, StatsRepository stateStore, ConnectionsTracker gate, Diagnostics diagnostics, MdbListConnectionStore store, ConnectorActivityObserver importedData, MdbListOutbox outbox, WatchlistStore watchlistState) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(syncClient, "syncClient");
        Intrinsics.checkNotNullParameter(budget, "budget");
        Intrinsics.checkNotNullParameter(indexes, "indexes");
        Intrinsics.checkNotNullParameter(checkpoints, "checkpoints");
        Intrinsics.checkNotNullParameter(stateStore, "stateStore");
        Intrinsics.checkNotNullParameter(gate, "gate");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(importedData, "importedData");
        Intrinsics.checkNotNullParameter(outbox, "outbox");
        Intrinsics.checkNotNullParameter(watchlistState, "watchlistState");
        Capabilities.Companion defaults = Capabilities.Companion;
        ResumeWorker resumeA = new ResumeWorker(stateStore, null, 3);
        defaults.getClass();
        KeyPresenceChecker presenceChecker = new KeyPresenceChecker((kotlin.jvm.functions.Function1) resumeA);
        Object companion = MdbListSyncManager.Companion;
        AuthState2 authState = AuthState2.TRAKT;
        RemoteWatchApi watched = indexes.forConnector("mdblist");
        RemoteSync remoteSync = new RemoteSync(presenceChecker, null);
        ServiceSyncLoader serviceLoader = new ServiceSyncLoader(gate, null, 0);
        // A new scope on the IO dispatcher is created on each call, combined with
        // ScreenDefaults.defaultShape, and is held here only by the manager.
        ContextScope scope = CoroutineUtils.createScope(CoroutineLauncher.createContext(AppUtils.ioDispatcher(), ScreenDefaults.defaultShape));
        StateProvider2 stateProvider = new StateProvider2(store, null, 1);
        WatchlistDao watchlistDao = indexes.watchlistDao;
        RemoteWatchlistRepository repository = new RemoteWatchlistRepository(watchlistDao, "mdblist");
        StateProvider2 stateProvider2 = new StateProvider2(store, null, 2);
        return new MdbListSyncManager(engine, session, syncClient, budget, watched, checkpoints, remoteSync, stateStore, serviceLoader, diagnostics, scope, stateProvider, importedData, outbox, repository, watchlistState, stateProvider2);
    }

    /**
     * Bridges MdbList events under AuthState2.MDBLIST, using a StateProvider2 of variant 3 over
     * the store, the link flow adapted as variant 1, and a SuspendTask that pairs the outbox with
     * the watch-event sink.
     */
    public static WatchEventsHolder createMdbListBridge(MdbListConnectionStore store, Provider linkFlow, MdbListSink watchEvents, MdbListWatchlistSink watchlistEvents, MdbListOutbox outbox) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(linkFlow, "linkFlow");
        Intrinsics.checkNotNullParameter(watchEvents, "watchEvents");
        Intrinsics.checkNotNullParameter(watchlistEvents, "watchlistEvents");
        Intrinsics.checkNotNullParameter(outbox, "outbox");
        StateProvider2 stateProvider = new StateProvider2(store, null, 3);
        ProviderAdapter linkAdapter = new ProviderAdapter(linkFlow, 1);
        SuspendTask task = new SuspendTask(outbox, watchEvents, null, 5);
        return new WatchEventsHolder(AuthState2.MDBLIST, watchEvents, watchlistEvents, stateProvider, linkAdapter, task);
    }

    /**
     * Takes the same inputs and identifier string as createSyncClient and gives the user client on
     * MdbListApi2.
     */
    public static MdbListUserClient createUsersApi(MdbListApi2 api, TraktConfig config, Diagnostics diagnostics, RetryBackoff budget) {
        ModuleChecks.Companion.getClass();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(budget, "budget");
        return new MdbListUserClient(api, "Norvale/".concat("0.9.17"), diagnostics, budget);
    }
}
