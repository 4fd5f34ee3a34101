/*
 * Android application entry point wired by Hilt. On start it injects singletons into its fields,
 * starts the app's background work, and also builds the image loader. injectDependencies fills the
 * fields once from the generated singleton component and then calls the platform onCreate.
 * onCreate then reads those fields and throws an uninitialized-property error when one is still
 * null. Most background starters are guarded by a compare-and-set flag on the started object, so a
 * repeated call launches nothing twice. onTrimMemory clears the shared image loader's memory cache
 * under memory pressure.
 */
package com.dordavan.tv;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.dordavan.core.data.library.CatalogSyncWorker;
import com.dordavan.core.data.library.EpgSyncWorker;
import com.dordavan.core.entitlement.work.EntitlementRefreshWorker;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AppUpdater;
import unnamed.AppUtils;
import unnamed.ArtImageInterceptor;
import unnamed.Assertions;
import unnamed.CacheFactory;
import unnamed.CatalogRefresher;
import unnamed.CollectingFlow;
import unnamed.ClockTickObserver;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.ComposeHelpers;
import unnamed.ConnectionState3;
import unnamed.ContextScope;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineOwner;
import unnamed.CoroutineUtils;
import unnamed.CrashBreakerApi;
import unnamed.CrashReportSendJob;
import unnamed.CrashReportSender;
import unnamed.CredentialStore;
import unnamed.Diagnostics;
import unnamed.DiagnosticsContext;
import unnamed.DispatchingCallable;
import unnamed.Durations;
import unnamed.EmptyResult;
import unnamed.FanartHostInterceptor;
import unnamed.HostCircuitBreaker;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.HttpClientSupplier;
import unnamed.HttpFetcherFactory;
import unnamed.ImageCredentialInterceptor;
import unnamed.ImageCredentialSources;
import unnamed.ImageLoader;
import unnamed.ImageLoaderProvider;
import unnamed.ImportFlows;
import unnamed.ImportFlowsRunner;
import unnamed.Intrinsics;
import unnamed.JobLauncher;
import unnamed.KClass;
import unnamed.LogCategory;
import unnamed.LogoConfig;
import unnamed.MemoryCache;
import unnamed.MetaUrlChecker;
import unnamed.MirrorBootstrapRunner;
import unnamed.MultiComparator;
import unnamed.PackageSignatureVerifier;
import unnamed.PeriodicWorkBuilder;
import unnamed.PeriodicWorkRequest;
import unnamed.PlexPreferences;
import unnamed.PlexStreamResolver;
import unnamed.PosterHostInterceptor;
import unnamed.ProcessExitCollector;
import unnamed.ProcessExitReporter;
import unnamed.ProviderFactory2;
import unnamed.Reflection;
import unnamed.ScopedCollector2;
import unnamed.ScreenDefaults;
import unnamed.ServiceFactory;
import unnamed.ServiceKey;
import unnamed.ServiceKeys;
import unnamed.SessionState;
import unnamed.SignerCleanupLoop;
import unnamed.SignerObservationReporter;
import unnamed.SignerPollLoop;
import unnamed.SignerSnapshotLoop;
import unnamed.SingletonComponentImpl;
import unnamed.SingletonEntryPoint;
import unnamed.SourceEntry;
import unnamed.SourceInstanceLoader;
import unnamed.SourceProviderStartupLogger;
import unnamed.StabilityFlags;
import unnamed.StateUpdater;
import unnamed.WorkRequestBuilder;
import unnamed.StatusUpdateLambda;
import unnamed.StreamOptionMapper;
import unnamed.SyncCoordinator;
import unnamed.TokenHolder;
import unnamed.TokenInfo;
import unnamed.TrackSelectorResult;
import unnamed.TrackingContext;
import unnamed.UpdaterStartupConsumer;
import unnamed.WorkConstraints;
import unnamed.WorkManagerHelper;
import unnamed.WorkRescheduler;

/**
 * createImageLoader satisfies ProviderFactory2, and componentManager satisfies
 * GeneratedComponentManagerHolder.
 */
@HiltAndroidApp
public final class DordavanTvApplication extends Application implements ProviderFactory2, GeneratedComponentManagerHolder {
    /**
     * Passed as the first argument of UpdaterStartupConsumer when onCreate starts the updater.
     */
    public static final int ZERO = 0;
    /**
     * Set by injectDependencies and always present after it. onCreate treats a null Optional as a
     * missing injection and throws.
     */
    public Optional updater;
    /**
     * Creates and holds the Hilt singleton component; injectDependencies and generatedComponent
     * both read the component through it.
     */
    public final ApplicationComponentManager hiltComponentManager = new ApplicationComponentManager(new CoroutineOwner(10, this));
    /**
     * Becomes true on the first injectDependencies call, so fields are taken from the providers
     * only once even if the method runs again.
     */
    public boolean injected = false;
    /**
     * This field and the ones below stay null until injectDependencies runs. Each reader checks
     * for null and throws an uninitialized-property error that names the field.
     */
    public ImportFlows connectionsStartup;
    public CrashBreakerApi syncCrashBreaker;
    public Diagnostics diagnostics;
    public DiagnosticsContext diagnosticsReportingGate;
    public JobLauncher entitlementClockTicker;
    public CatalogRefresher catalogSyncCoordinator;
    public ImageCredentialSources imageCredentialSources;
    public HttpClient okHttpClient;
    public PackageSignatureVerifier signerObserver;
    public SessionState signerObservationReporter;
    public ProcessExitReporter processExitReporter;
    public SourceProviderStartupLogger sourceProviderStartupLogger;
    public SyncCoordinator mirrorBootstrapReconciler;

    /**
     * Builds the image loader on a client derived from the injected HTTP client. Image traffic
     * gets its own dispatcher, call timeout and interceptor chain. Both injected fields must be
     * set, so this works only after injectDependencies.
     */
    @Override
    public final ImageLoader createImageLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        HttpClient okHttpClient = this.okHttpClient;
        if (okHttpClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
            throw null;
        }
        ImageCredentialSources imageCredentialSources = this.imageCredentialSources;
        if (imageCredentialSources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageCredentialSources");
            throw null;
        }
        LogoConfig.Companion.getClass();
        // The probed config's host is null when no config is found. It is passed to the poster and
        // art interceptors, which receive it as is.
        LogoConfig logoConfigProbe = MetaUrlChecker.probe();
        String str = null;
        if (logoConfigProbe != null) {
            str = logoConfigProbe.config.host;
        }
        FanartHostInterceptor fanartHostInterceptor = new FanartHostInterceptor();
        PosterHostInterceptor posterHostInterceptor = new PosterHostInterceptor(str);
        ArtImageInterceptor artImageInterceptor = new ArtImageInterceptor(str);
        HttpClientBuilder httpClientBuilderNewBuilder = okHttpClient.newBuilder();
        // Dispatcher limited to 8 concurrent requests; the limit is written while holding the
        // dispatcher's monitor and normalize runs only after that.
        TrackSelectorResult trackSelectorResult = new TrackSelectorResult(1, (byte) 0);
        synchronized (trackSelectorResult) {
            trackSelectorResult.maxRequests = 8;
        }
        trackSelectorResult.normalize();
        httpClientBuilderNewBuilder.dispatcher = trackSelectorResult;
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Each image call is limited to 5 seconds.
        httpClientBuilderNewBuilder.callTimeout = Durations.of(5L, unit);
        // Order within each list is kept. The circuit breaker is first among the application
        // interceptors, ahead of the fanart and poster host interceptors. Credential injection
        // comes before the art interceptor among the network interceptors.
        HostCircuitBreaker hostCircuitBreaker = new HostCircuitBreaker();
        httpClientBuilderNewBuilder.interceptors.add(hostCircuitBreaker);
        httpClientBuilderNewBuilder.interceptors.add(fanartHostInterceptor);
        httpClientBuilderNewBuilder.interceptors.add(posterHostInterceptor);
        httpClientBuilderNewBuilder.networkInterceptors.add(new ImageCredentialInterceptor(imageCredentialSources));
        httpClientBuilderNewBuilder.networkInterceptors.add(artImageInterceptor);
        // The new client is built from the modified builder; the later fetcher factory uses this
        // client, not the injected one.
        HttpClient httpClient = new HttpClient(httpClientBuilderNewBuilder);
        PlexStreamResolver plexStreamResolver = new PlexStreamResolver(this);
        // Five lists are made immutable and passed to PlexPreferences. Only the fourth gets an
        // entry: a StateUpdater pairing the fetcher factory, built on the image client, with
        // TokenInfo's Kotlin class.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        HttpFetcherFactory httpFetcherFactory = new HttpFetcherFactory(new DispatchingCallable(24, new HttpClientSupplier(9, httpClient)));
        KClass kClassOrCreateKotlinClass = Reflection.getOrCreateKotlinClass(TokenInfo.class);
        arrayList4.add(new StateUpdater(httpFetcherFactory, 7, kClassOrCreateKotlinClass));
        PlexPreferences plexPreferences = new PlexPreferences(Assertions.toImmutable(arrayList), Assertions.toImmutable(arrayList2), Assertions.toImmutable(arrayList3), Assertions.toImmutable(arrayList4), Assertions.toImmutable(arrayList5));
        plexStreamResolver.sessionRegistry = plexPreferences;
        // Client profile and options are created lazily, on first use, from CacheFactory built
        // with 0 and 1 respectively.
        plexStreamResolver.clientProfile = ComposeHelpers.newLazyInitializer(new CacheFactory(this, 0));
        plexStreamResolver.options = ComposeHelpers.newLazyInitializer(new CacheFactory(this, 1));
        ServiceKey serviceKey = ServiceKeys.primaryKey;
        ServiceFactory serviceFactory = new ServiceFactory();
        // The resolver's partRefStore is cast to TokenHolder, and the new ServiceFactory is stored
        // in its entries under factoryKey before build runs.
        TokenHolder tokenHolder = (TokenHolder) plexStreamResolver.partRefStore;
        ServiceKey factoryKey = ServiceKeys.factoryKey;
        tokenHolder.entries.put(factoryKey, serviceFactory);
        return plexStreamResolver.build();
    }

    /**
     * Copies each dependency from the singleton component's providers into the fields, and does so
     * once because of injected. It then calls the platform onCreate whether or not injection ran
     * this time. onCreate calls this first, so every field is set before it is read.
     */
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // The component is created or fetched through the manager, then used as
            // SingletonComponentImpl to reach its providers.
            SingletonEntryPoint singletonEntryPoint = (SingletonEntryPoint) this.hiltComponentManager.generatedComponent();
            DordavanTvApplication dordavanTvApplication = (DordavanTvApplication) UnsafeCasts.unsafeCast(this);
            SingletonComponentImpl singletonComponent = (SingletonComponentImpl) singletonEntryPoint;
            dordavanTvApplication.diagnostics = (Diagnostics) singletonComponent.diagnosticsProvider.get();
            dordavanTvApplication.sourceProviderStartupLogger = (SourceProviderStartupLogger) singletonComponent.sourceProviderStartupLoggerProvider.get();
            dordavanTvApplication.catalogSyncCoordinator = (CatalogRefresher) singletonComponent.catalogSyncCoordinatorProvider.get();
            dordavanTvApplication.mirrorBootstrapReconciler = (SyncCoordinator) singletonComponent.mirrorBootstrapReconcilerProvider.get();
            dordavanTvApplication.okHttpClient = (HttpClient) singletonComponent.okHttpClientProvider.get();
            CredentialStore credentialStore = (CredentialStore) singletonComponent.credentialStoreProvider.get();
            int stable = StabilityFlags.stable;
            // Built here from the injected credential store rather than taken from a provider.
            dordavanTvApplication.imageCredentialSources = new ImageCredentialSources(credentialStore);
            dordavanTvApplication.signerObserver = (PackageSignatureVerifier) singletonComponent.signerObserverProvider.get();
            dordavanTvApplication.signerObservationReporter = (SessionState) singletonComponent.signerObservationReporterProvider.get();
            dordavanTvApplication.processExitReporter = (ProcessExitReporter) singletonComponent.processExitReporterProvider.get();
            dordavanTvApplication.connectionsStartup = (ImportFlows) singletonComponent.connectionsStartupProvider.get();
            dordavanTvApplication.diagnosticsReportingGate = (DiagnosticsContext) singletonComponent.diagnosticsReportingGateProvider.get();
            dordavanTvApplication.entitlementClockTicker = (JobLauncher) singletonComponent.entitlementClockTickerProvider.get();
            dordavanTvApplication.syncCrashBreaker = (CrashBreakerApi) singletonComponent.syncCrashBreakerProvider.get();
            // Optional.of fails on null, so a null updater from the provider stops injection here.
            dordavanTvApplication.updater = Optional.of((AppUpdater) singletonComponent.updaterStartupProvider.get());
        }
        super.onCreate();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final GeneratedComponentManager componentManager() {
        return this.hiltComponentManager;
    }

    /**
     * Both component accessors go through the same manager, so injection and callers see one
     * component.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.hiltComponentManager.generatedComponent();
    }

    /**
     * Injection must come first because every later step reads an injected field. The method logs
     * app_start and starts crash reporting, process-exit reporting and source logging. It then
     * starts catalog sync, mirror bootstrap, periodic jobs, connection import, entitlement
     * refresh, a lifecycle observer, the signer loops and finally the updater.
     */
    @Override // android.app.Application
    public final void onCreate() {
        injectDependencies();
        Diagnostics diagnostics = this.diagnostics;
        if (diagnostics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagnostics");
            throw null;
        }
        diagnostics.log(LogCategory.APP, "app_start");
        DiagnosticsContext diagnosticsContext = this.diagnosticsReportingGate;
        if (diagnosticsContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagnosticsReportingGate");
            throw null;
        }
        // Only the caller that flips claimed launches the job. The job is given the
        // diagnostics.sendCrashReports setting, read with default true, together with a
        // CrashReportSender.
        if (diagnosticsContext.claimed.compareAndSet(false, true)) {
            CoroutineLauncher.launch(diagnosticsContext.scope, null, null, new CrashReportSendJob(new CollectingFlow(diagnosticsContext.settings.getBoolean("diagnostics.sendCrashReports", true), new CrashReportSender(diagnosticsContext, null)), null), 3);
        }
        ProcessExitReporter processExitReporter = this.processExitReporter;
        if (processExitReporter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("processExitReporter");
            throw null;
        }
        // Same one-shot guard: the exit collector runs in the reporter's own scope, at most once
        // per reporter.
        if (processExitReporter.claimed.compareAndSet(false, true)) {
            CoroutineLauncher.launch(processExitReporter.scope, null, null, new ProcessExitCollector(processExitReporter, null), 3);
        }
        SourceProviderStartupLogger sourceProviderStartupLogger = this.sourceProviderStartupLogger;
        if (sourceProviderStartupLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourceProviderStartupLogger");
            throw null;
        }
        startupLog:
        {
            // The flag is checked once without the lock and again inside it. Only one caller sets
            // logged and goes on; a caller that loses the race leaves the block.
            if (!sourceProviderStartupLogger.logged) {
                // Only the lock-guarded flip of the flag; the logging itself runs outside the lock.
                synchronized (sourceProviderStartupLogger) {
                    if (sourceProviderStartupLogger.logged) {
                        break startupLog;
                    }
                    sourceProviderStartupLogger.logged = true;
                }
                Iterable iterable = sourceProviderStartupLogger.entries;
                // Each entry's description is collected into a list, and the entries are then
                // walked again, sorted by MultiComparator(1), reading each state.
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((SourceEntry) it.next()).describe());
                }
                List listCopyOfList = CollectionUtils.copyOfList(arrayList);
                sourceProviderStartupLogger.entries.size();
                listCopyOfList.toString();
                Iterator it2 = CollectionUtils.sortedWith(sourceProviderStartupLogger.entries, new MultiComparator(1)).iterator();
                while (it2.hasNext()) {
                    SourceEntry sourceEntry = (SourceEntry) it2.next();
                    sourceEntry.getClass();
                    Objects.toString(sourceEntry.state());
                }
                // After the one-time pass, the instance loader runs in the logger's own scope.
                CoroutineLauncher.launch(sourceProviderStartupLogger.scope, null, null, new SourceInstanceLoader(sourceProviderStartupLogger, null), 3);
            }
        }
        CatalogRefresher catalogRefresher = this.catalogSyncCoordinator;
        if (catalogRefresher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("catalogSyncCoordinator");
            throw null;
        }
        // running flips once, so the catalog collector starts at most once per coordinator, in the
        // coordinator's clock scope.
        if (catalogRefresher.running.compareAndSet(false, true)) {
            CoroutineLauncher.launch(catalogRefresher.clock, null, null, new ScopedCollector2(catalogRefresher, null), 3);
        }
        SyncCoordinator syncCoordinator = this.mirrorBootstrapReconciler;
        if (syncCoordinator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mirrorBootstrapReconciler");
            throw null;
        }
        // Mirror bootstrap starts only when the coordinator's strict flag is set. No guard flag is
        // flipped here, so each call with strict set launches again.
        if (syncCoordinator.strict) {
            CoroutineLauncher.launch(syncCoordinator.scope, null, null, new MirrorBootstrapRunner(syncCoordinator, null), 3);
        }
        WorkManagerHelper workManagerHelper = WorkManagerHelper.getInstance(this);
        Set linkedHashSet = new LinkedHashSet();
        // The constraint set is empty either way: on API 24 and up it is a copy of the empty set,
        // and below that EmptyResult.empty.
        Set setCopyOfSet = Build.VERSION.SDK_INT >= 24 ? CollectionUtils.copyOfSet(linkedHashSet) : EmptyResult.empty;
        // Built once and shared by the catalog and EPG requests.
        WorkConstraints workConstraints = new WorkConstraints(2, false, false, false, false, -1L, -1L, setCopyOfSet);
        WorkRequestBuilder catalogSyncRequest = new PeriodicWorkBuilder(CatalogSyncWorker.class, 24L, TimeUnit.HOURS);
        ((TrackingContext) catalogSyncRequest.spec).constraints = workConstraints;
        // Catalog sync every 24 hours under the unique name catalog-sync-periodic.
        workManagerHelper.enqueueUniquePeriodicWork("catalog-sync-periodic", 2, (PeriodicWorkRequest) catalogSyncRequest.build());
        // A WorkRescheduler for the name epg-sync-periodic is added to the helper's observers
        // before the EPG job is enqueued.
        workManagerHelper.observers.add(new WorkRescheduler(workManagerHelper, "epg-sync-periodic", true));
        WorkRequestBuilder epgSyncRequest = new PeriodicWorkBuilder(EpgSyncWorker.class, 4L, TimeUnit.HOURS);
        ((TrackingContext) epgSyncRequest.spec).constraints = workConstraints;
        // EPG sync every 4 hours under the unique name epg-sync-periodic-v2, with the same
        // constraints as catalog sync.
        workManagerHelper.enqueueUniquePeriodicWork("epg-sync-periodic-v2", 2, (PeriodicWorkRequest) epgSyncRequest.build());
        ImportFlows importFlows = this.connectionsStartup;
        if (importFlows == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectionsStartup");
            throw null;
        }
        // A new scope is created for the import runner on each call. The started flag still limits
        // the runner to one launch per ImportFlows object.
        ContextScope contextScopeCreateScope = CoroutineUtils.createScope(CoroutineLauncher.plus(AppUtils.emptyState(), ScreenDefaults.defaultShape));
        if (importFlows.started.compareAndSet(false, true)) {
            CoroutineLauncher.launch(contextScopeCreateScope, null, null, new ImportFlowsRunner(importFlows, null), 3);
        }
        WorkManagerHelper workManagerHelper2 = WorkManagerHelper.getInstance(this);
        WorkRequestBuilder entitlementRefreshRequest = new PeriodicWorkBuilder(EntitlementRefreshWorker.class, 24L, TimeUnit.HOURS);
        // Entitlement refresh gets its own empty constraint set, built the same way, and runs
        // every 24 hours.
        Set setCopyOfSet2 = Build.VERSION.SDK_INT >= 24 ? CollectionUtils.copyOfSet(new LinkedHashSet()) : EmptyResult.empty;
        WorkConstraints workConstraints2 = new WorkConstraints(2, false, false, false, false, -1L, -1L, setCopyOfSet2);
        ((TrackingContext) entitlementRefreshRequest.spec).constraints = workConstraints2;
        workManagerHelper2.enqueueUniquePeriodicWork("entitlement-refresh-periodic", 2, (PeriodicWorkRequest) entitlementRefreshRequest.build());
        // The process lifecycle registry receives a ClockTickObserver. It holds the entitlement
        // ticker and the sync crash breaker, and a new one is added on each onCreate call.
        ConnectionState3 connectionState3 = ProcessLifecycleOwner.newInstance.registry;
        JobLauncher jobLauncher = this.entitlementClockTicker;
        if (jobLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entitlementClockTicker");
            throw null;
        }
        CrashBreakerApi crashBreakerApi = this.syncCrashBreaker;
        if (crashBreakerApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncCrashBreaker");
            throw null;
        }
        connectionState3.addObserver(new ClockTickObserver(jobLauncher, crashBreakerApi));
        PackageSignatureVerifier packageSignatureVerifier = this.signerObserver;
        if (packageSignatureVerifier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signerObserver");
            throw null;
        }
        // One guard covers two launches: the status updates and the signer poll loop start
        // together, once per verifier.
        if (packageSignatureVerifier.checkStarted.compareAndSet(false, true)) {
            CoroutineLauncher.launch(packageSignatureVerifier.listener, null, null, new StatusUpdateLambda(packageSignatureVerifier, null), 3);
            CoroutineLauncher.launch(packageSignatureVerifier.listener, null, null, new SignerPollLoop(packageSignatureVerifier, null), 3);
        }
        SessionState sessionState = this.signerObservationReporter;
        if (sessionState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signerObservationReporter");
            throw null;
        }
        // Flipping closed from false to true launches the reporter, snapshot and cleanup loops
        // once, all in the session's scope.
        if (sessionState.closed.compareAndSet(false, true)) {
            CoroutineLauncher.launch(sessionState.scope, null, null, new SignerObservationReporter(sessionState, null), 3);
            CoroutineLauncher.launch(sessionState.scope, null, null, new SignerSnapshotLoop(sessionState, null), 3);
            CoroutineLauncher.launch(sessionState.scope, null, null, new SignerCleanupLoop(sessionState, null), 3);
        }
        // A null Optional means injection never ran and throws. A present updater gets
        // UpdaterStartupConsumer built with ZERO and StreamOptionMapper(29).
        Optional optional = this.updater;
        if (optional != null) {
            optional.ifPresent(new UpdaterStartupConsumer(ZERO, new StreamOptionMapper(29)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("updaterStartup");
            throw null;
        }
    }

    /**
     * Levels 10 and 15 are the running-low and running-critical trims, and 40 and above are
     * background, moderate and complete. Other levels, such as 5 and 20, leave the image cache
     * alone.
     */
    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Drop the image memory cache when the system reports low memory.
        if (level == 10 || level == 15 || level >= 40) {
            MemoryCache memoryCacheMemoryCache = ((ImageLoader) ImageLoaderProvider.get(this)).memoryCache();
            // No cache to clear when the loader returns null.
            if (memoryCacheMemoryCache != null) {
                memoryCacheMemoryCache.clear();
            }
        }
    }
}
