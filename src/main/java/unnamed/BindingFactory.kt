package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.media3.datasource.okhttp.OkHttpDataSource
import com.dordavan.core.connections.api.BrokerClient as ConnectionsApi
import com.dordavan.core.connections.storage.ImportCheckpointStore
import com.dordavan.core.connections.storage.MdbListConnectionStore
import com.dordavan.core.connections.storage.MdbListImportCheckpointStore
import com.dordavan.core.connections.storage.RatingsCache
import com.dordavan.core.connections.storage.TraktConnectionStore
import com.dordavan.core.connections.sync.MdbListOutbox as MdbListSyncQueue
import com.dordavan.core.database.DordavanDatabase
import com.dordavan.core.entitlement.api.IntegritySignal
import com.dordavan.core.metadata.art.ArtCache
import com.dordavan.source.addon.internal.AddonRegistry
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import java.io.File
import java.util.Optional
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import unnamed.ConnectionsTracker
import unnamed.MdbListOutbox
import unnamed.ConnectionsTracker as ConnectorRouter
import unnamed.KeyPresenceChecker as CapabilityFlow
import unnamed.KeyPresenceChecker as CapabilityStateBridge
import unnamed.ResumeWorker as StateCapabilityBlock
import unnamed.SourceChannelNameResolver as SourceDetails
import unnamed.StorageCheckContinuation as ConnectionBlock
import unnamed.TitleSearcher as RatingsClient
import unnamed.TraktConnectionService as FirestoreSyncEngine
import unnamed.TraktSyncEngine as TraktSyncRunner
import unnamed.VolatileHolder as SyncSignals
import unnamed.ApiHolder as SyncSuppressions
import unnamed.RemoteWatchApi as WatchlistRepository
import unnamed.RouterSink
import unnamed.RouterSink as SyncSink
import unnamed.WatchPolicy
import unnamed.WatchPolicy as SyncPolicy
import unnamed.WatchedRepository as WatchHistory
import unnamed.WatchedRepository as WatchHistoryRepository
import unnamed.WatchlistStore as SyncMarker

/**
 * Serves exactly one binding, chosen by bindingIndex, and reads every dependency through the
 * container's providers. Each get() call runs the matching branch again. Any per-call work in a
 * branch, such as new coroutine scopes, mkdirs, registration or launched collectors, repeats
 * unless the provider holding this factory keeps the first result.
 */
class BindingFactory(
    val container: AppComponent,
    val bindingIndex: Int,
) : BindingProvider {

    /**
     * Builds bindings 0 to 99. Inside with(container), the provider fields and
     * applicationContextModule resolve on the container. An index outside this range throws
     * AssertionError carrying the index.
     */
    fun provideCore(): Any = with(container) {
        when (bindingIndex) {
            0 -> CatalogRefresher(savedSourceRepositoryProvider.get() as SavedSourceRepository, publishWorkflowProvider.get() as PublishWorkflow, favouritesProvider.get() as SyncCoordinator, sourceStateRepositoryProvider.get() as SourceStateRepository, channelStoreProvider.get() as ChannelStore, providerFilterProvider.get() as ProviderFilter, stageCompactionRepositoryProvider.get() as StageCompactionRepository, epgRefresherProvider.get() as EpgSyncManager2, epgSourceRepositoryProvider.get() as EpgSourceRepository, catalogStoreProvider.get() as CatalogStore, downloadQueueProvider.get() as DownloadQueue, progressSyncerProvider.get() as ProgressSyncer, watchDataRepositoryProvider.get() as AppDependencies, kindRebuilderProvider.get() as KindRebuilder, stateRepositoryProvider.get() as StateRepository, sourceAccessControllerProvider.get() as SourceAccessController, needsAttentionCheckerProvider.get() as NeedsAttentionChecker, crashBreakerProvider.get() as CrashBreakerApi, playbackActionResolverProvider.get() as PlaybackActionResolver, AppComponent.scopeProviderOf(this).get() as ScopeContext, epgSyncProvider.get() as EpgSyncManager, channelLookupProvider.get() as ChannelCache)
                .apply { registry = sourceRegistryProvider.get() as SourceRegistry }
            1 -> SavedSourceRepository(AppComponent.createBackupConfigs(this).map { it as SourceEntry }, sourceDaoProvider.get() as SourceDao, playbackActionResolverProvider.get() as PlaybackActionResolver)
            2 -> SourceRepository2(sourceDaoProvider.get() as SourceDao)
            3 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.sourceDao()
                // Every DAO handed out from the database goes through checkNotNullFromProvides. A
                // new DAO binding should follow the same order: database, accessor, check, return.
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            4 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                // The file name picks which database file is opened. Every DAO binding reaches it
                // through databaseProvider.
                val builder = DatabaseFactory.databaseBuilder(context, DordavanDatabase::class.java, "dordavan.db")
                // Migrations and the callback are registered on the builder before build() creates
                // the database. Adding them after build() would not affect the instance returned.
                builder.addMigrations(*DatabaseMigrations.ALL)
                builder.callbacks.add(DatabaseCallback.INSTANCE)
                builder.build()
            }
            5 -> AddonClient(httpClientProvider.get() as HttpClient, jsonProvider.get() as ElementDecoder)
            6 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                val debugNetwork = debugNetworkProvider.get() as Boolean
                // The HTTP cache lives under the app cache directory, which the system may clear
                // when storage runs low.
                val cacheDir = File(context.cacheDir, "dordavan-http")
                // mkdirs returns false when the directory already exists. The result is ignored,
                // so a directory left from an earlier run is fine.
                cacheDir.mkdirs()
                val builder = HttpClientBuilder()
                builder.cache = HttpCache(cacheDir)
                val unit = TimeUnit.SECONDS
                // The connect limit (15 s) and read limit (30 s) apply to single steps. The 60 s
                // call limit set below bounds the whole exchange.
                builder.connectTimeoutMillis = TimeoutMath.checkDuration(15L, unit)
                builder.readTimeoutMillis = TimeoutMath.checkDuration(30L, unit)
                builder.callTimeout(60L, unit)
                // Application interceptors are appended in this order: retry, headers, then the
                // debug logger when it is enabled. Inserting a new one changes its position
                // relative to these.
                builder.interceptors.add(RetryInterceptor(3))
                builder.interceptors.add(HeaderInterceptor())
                // This goes to networkInterceptors, a separate list from the application
                // interceptors above.
                builder.networkInterceptors.add(NetworkLoggingInterceptor())
                if (debugNetwork) {
                    // Debug logging keeps credentials out of the log.
                    val logger = RedactingInterceptor(DelegatingAdapter(13))
                    logger.level = 3
                    // Only the header names listed here are masked. Any new credential header the
                    // app sends has to be added to this list, or the logger leaves it unmasked.
                    logger.redactHeader("X-Plex-Token")
                    logger.redactHeader("Authorization")
                    logger.redactHeader("Cookie")
                    builder.interceptors.add(logger)
                }
                // Set after the debug branch, so connection-failure retry is on whether or not
                // debug logging is enabled.
                builder.retryOnConnectionFailure = true
                HttpClient(builder)
            }
            // This binding always yields false.
            7 -> false
            8 -> {
                // The shared default JSON format is returned by reference after the provides
                // check.
                val json = AppJson.DEFAULT
                ProvidesPreconditions.checkNotNullFromProvides(json)
                json
            }
            9 -> AddonRegistry(addonSourceStoreProvider.get() as JsonDiskCache, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
            10 -> JsonDiskCache(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), jsonProvider.get() as ElementDecoder)
            11 -> SettingsStore(settingsDataStoreProvider.get() as PreferenceStore)
            12 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                val delegate = SettingsDataStore.delegate
                // The store is created once per process and cached on the delegate.
                delegate.instance ?: synchronized(delegate.lock) {
                    if (delegate.instance == null) {
                        // Migrations and file production get the application context, so the
                        // cached store keeps no reference to a shorter-lived context.
                        val applicationContext = context.applicationContext
                        val corruptionHandler = delegate.corruptionHandler
                        val produceMigrations = delegate.produceMigrations
                        val migrations = produceMigrations.invoke(applicationContext) as List<*>
                        val scope = delegate.scope
                        val produceFile = ProduceFileTask(applicationContext, 13, delegate)
                        val serializer = PreferencesSerializers.INSTANCE
                        val fileProducer = FileProducerLambda(0, produceFile)
                        val storage = FileStorage(serializer, fileProducer)
                        // When the delegate carries no corruption handler, DefaultHandlers(27)
                        // takes its place.
                        val handler = corruptionHandler ?: DefaultHandlers(27)
                        // All migrations produced for the application context run through one
                        // initializer before the store serves data.
                        val initializers = Builders.listOfSingle(MigrationInitializer(migrations, null))
                        val core = DataStoreCore(storage, initializers, handler, scope)
                        val store = WrappedStore(core)
                        delegate.instance = WrappedStore(store)
                    }
                    // Inside the lock the field was either already non-null or was assigned just
                    // above, so this assertion cannot fail on this path.
                    delegate.instance!!
                }
            }
            13 -> PlaylistCache(playlistDownloaderProvider.get() as PlaylistClient)
            14 -> PlaylistClient(uncachedHttpClientProvider.get() as HttpClient)
            15 -> {
                val client = httpClientProvider.get() as HttpClient
                val builder = client.newBuilder()
                // Starts from the shared client's builder and clears only the cache on it, so
                // requests through this client skip the response cache.
                builder.cache = null
                HttpClient(builder)
            }
            16 -> M3uSnapshotStore(snapshotDirProvider.get() as File, playlistDownloaderProvider.get() as PlaylistClient)
            17 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                // Playlist snapshots sit under the cache directory, so the system may delete them
                // when storage runs low.
                val file = File(context.cacheDir, "m3u-snapshots")
                file.mkdirs()
                file
            }
            18 -> PlexClient(uncachedHttpClientProvider.get() as HttpClient, jsonProvider.get() as ElementDecoder)
            19 -> {
                val factory = plexConfigProvider.get() as RemoteApiConfig
                val builder = ServiceBuilder(10)
                builder.baseUrl("https://plex.tv/")
                builder.client(factory.httpClient)
                val mediaType = MediaTypes.parse("application/json")
                val converter = JsonConverters.create(factory.json, mediaType)
                builder.converterFactories.add(converter)
                // Endpoint paths of PlexAuthApi resolve against this base URL, using the client
                // and JSON format from PlexConfig.
                builder.build().create(PlexAuthApi::class.java)
            }
            20 -> RemoteApiConfig(httpClientProvider.get() as HttpClient, jsonProvider.get() as ElementDecoder)
            21 -> PlexUrlResolver((httpClientProvider.get() as HttpClient).okHttpClient, debugNetworkProvider.get() as Boolean)
            22 -> InstallIdentity(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
            23 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                val preferences = mirrorPrefsProvider.get() as SharedPreferences
                val factory = DiagnosticsFactory(3, context)
                // Without a DSN crash reporting falls back to a no-op implementation.
                if (StringChecks.isBlank("https://examplePublicKey@o0.ingest.de.sentry.io/0")) NoOpDiagnostics.INSTANCE
                else factory.create("https://examplePublicKey@o0.ingest.de.sentry.io/0", "release", preferences.getBoolean("send_crash_reports", true)) as Diagnostics
            }
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
            24 -> ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule).getSharedPreferences("diagnostics_reporting_mirror", 0)
            25 -> PlexPinService(TimeSource(System::currentTimeMillis))
            26 -> ExpiringCache(Clock3(19))
            27 -> StalkerPortalClient(uncachedHttpClientProvider.get() as HttpClient, jsonProvider.get() as ElementDecoder)
            28 -> UnsafeCache()
            29 -> SourceAccessController(settingsStoreProvider.get() as Settings4)
            30 -> NeedsAttentionChecker(settingsStoreProvider.get() as SettingsStore)
            31 -> RemoteCatalogClient(uncachedHttpClientProvider.get() as HttpClient, jsonProvider.get() as ElementDecoder)
            32 -> PlaybackActionResolver(entitlementManagerProvider.get() as EntitlementManager2)
            33 -> {
                val store = entitlementStoreProvider.get() as EntitlementStore
                val verifier = licenceTokenVerifierProvider.get() as LicenceTokenVerifier
                val activateDevice = activationManagerProvider.get() as ActivationManager
                val refreshEntitlement = entitlementRefresherProvider.get() as EntitlementRefresher
                val versionFloor = versionCheckerProvider.get() as VersionChecker
                // readBootTime is passed as a reference bound to this store. The manager reads the
                // boot time each time it calls it, instead of getting one value at construction.
                val readBootTime = StoreFunctionReference(0, store, EntitlementStore::class.java, "readBootTime",
                    "readBootTime\$entitlement_release()Lcom/dordavan/core/domain/securestorage/BootTime;", 0, 11) as () -> BootTimestamp
                EntitlementManager2(store, verifier, activateDevice, refreshEntitlement, readBootTime, versionFloor)
            }
            34 -> {
                val dataStore = entitlementDataStoreProvider.get() as PreferenceStore
                val cipher = blobCipherProvider.get() as BlobCipher
                val diagnostics = diagnosticsProvider.get() as Diagnostics
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                val recordFailure = UnaryFunctionReference(1, diagnostics, Diagnostics::class.java, "recordFailure",
                    "recordFailure(Lcom/dordavan/core/analytics/DiagnosticsFailure;)V", 0, 12)
                val diagnosticsAdapter = DiagnosticsAdapter(diagnostics, 3)
                val resolverReader = ContentResolverReader(context.contentResolver)
                EntitlementStore(dataStore, cipher, recordFailure as (AnalyticsEvent) -> kotlin.Unit, resolverReader, diagnosticsAdapter)
            }
            35 -> PreferenceDataStores.create(null, null, null, ContextTask(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), 5), 7)
            36 -> {
                val diagnostics = diagnosticsProvider.get() as Diagnostics
                val diagnosticsAdapter = DiagnosticsAdapter(diagnostics, 3)
                val recordFailure = UnaryFunctionReference(1, diagnostics, Diagnostics::class.java, "recordFailure",
                    "recordFailure(Lcom/dordavan/core/analytics/DiagnosticsFailure;)V", 0, 11)
                KeystoreBlobCipher(diagnosticsAdapter, null, recordFailure, 58)
            }
            37 -> LicenceTokenVerifier((licenceConfigProvider.get() as LicenceConfig).trustedKeys)
            38 -> {
                val keys = EntitlementKeys.TRUSTED
                val variant = AppVariant()
                val supported = AppVariant.supported
                if (!supported.contains("tv")) {
                    // Construction throws IllegalArgumentException, naming the supported set,
                    // whenever "tv" is missing from AppVariant.supported.
                    throw IllegalArgumentException("app must be one of $supported")
                }
                LicenceConfig(keys, variant)
            }
            39 -> {
                val store = entitlementStoreProvider.get() as EntitlementStore
                val apiClient = activationGatewayProvider.get() as EntitlementGateway
                val verifier = licenceTokenVerifierProvider.get() as LicenceTokenVerifier
                val diagnostics = diagnosticsProvider.get() as Diagnostics
                val pendingStore = pendingStoreProvider.get() as PendingStore
                val versionFloor = versionCheckerProvider.get() as VersionChecker
                // This cipher is built here under its own name, "dordavan.entitlement.preflight.v1",
                // rather than taken from blobCipherProvider.
                val preflightCipher = KeystoreBlobCipher(DiagnosticsAdapter(diagnostics, 3), "dordavan.entitlement.preflight.v1", null, 60)
                val diagnosticsAdapter = DiagnosticsAdapter(diagnostics, 3)
                // Bound to the same store as the other readBootTime references, so every consumer
                // reads the boot time from one source.
                val readBootTime = StoreFunctionReference(0, store, EntitlementStore::class.java, "readBootTime",
                    "readBootTime\$entitlement_release()Lcom/dordavan/core/domain/securestorage/BootTime;", 0, 10) as () -> BootTimestamp
                ActivationManager(store, apiClient, preflightCipher, verifier, diagnosticsAdapter, readBootTime, pendingStore, versionFloor)
            }
            40 -> {
                licenceConfigProvider.get()
                val client = httpClientProvider.get() as HttpClient
                val builder = client.newBuilder()
                // Redirects are not followed. A redirect response from this service reaches the
                // caller as is and is not chased to another location.
                builder.followRedirects = false
                // A second builder, layered on the no-redirect client, adds connection-failure
                // retry and the default retry interceptor. Binding 46 builds the same no-redirect
                // client without either.
                val retryBuilder = HttpClient(builder).newBuilder()
                retryBuilder.retryOnConnectionFailure = true
                retryBuilder.interceptors.add(RetryInterceptor.DEFAULT)
                EntitlementGateway(EntitlementApiFactory.create(HttpClient(retryBuilder)))
            }
            41 -> PendingStore(pendingDataStoreProvider.get() as PreferenceStore)
            42 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                val io = IoDispatcher.INSTANCE
                val job = Jobs.supervisor()
                // Each data store gets its own IO scope under a supervisor job, so one failing
                // child task does not cancel the scope's other work.
                val scope = Platform.scope(CoroutineSupport.plus(io, job))
                val produceFile = ContextTask(context, 4)
                val fallback = PendingCorruptionDefaults(5)
                // Same shape as binding 44, with its own file task and corruption defaults. Both
                // pass 2 as the last argument.
                PreferenceDataStores.create(CorruptionFallback(fallback), null, scope, produceFile, 2)
            }
            43 -> {
                val config = licenceConfigProvider.get() as LicenceConfig
                val dataStore = floorDataStoreProvider.get() as PreferenceStore
                val diagnostics = diagnosticsProvider.get() as Diagnostics
                val floorStore = VersionFloorStore(dataStore)
                val diagnosticsAdapter = DiagnosticsAdapter(diagnostics, 3)
                // The version checker takes its app variant from the licence config, so both agree
                // on which variant is running.
                VersionChecker(config.appVariant, floorStore, diagnosticsAdapter)
            }
            44 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                val io = IoDispatcher.INSTANCE
                val job = Jobs.supervisor()
                val scope = Platform.scope(CoroutineSupport.plus(io, job))
                val produceFile = ContextTask(context, 3)
                val fallback = FloorCorruptionDefaults(26)
                PreferenceDataStores.create(CorruptionFallback(fallback), null, scope, produceFile, 2)
            }
            45 -> {
                val store = entitlementStoreProvider.get() as EntitlementStore
                val apiClient = refreshGatewayProvider.get() as EntitlementGateway
                val verifier = licenceTokenVerifierProvider.get() as LicenceTokenVerifier
                val diagnostics = diagnosticsProvider.get() as Diagnostics
                // The integrity provider is wrapped in Optional and handed over through a
                // supplier, so the refresher pulls signals when it needs them.
                val integritySignals = `j$`.util.Optional.of(integritySignalsProvider.get() as ConfigHolder3)
                val versionFloor = versionCheckerProvider.get() as VersionChecker
                val diagnosticsAdapter = DiagnosticsAdapter(diagnostics, 3)
                val integritySupplier = OptionalSupplier(12, integritySignals)
                // readBootTime is bound to the store passed in first, the same store the refresher
                // writes through.
                val readBootTime = StoreFunctionReference(0, store, EntitlementStore::class.java, "readBootTime",
                    "readBootTime\$entitlement_release()Lcom/dordavan/core/domain/securestorage/BootTime;", 0, 13) as () -> BootTimestamp
                EntitlementRefresher(store, apiClient, verifier, diagnosticsAdapter, integritySupplier as () -> IntegritySignal?, readBootTime, versionFloor)
            }
            46 -> {
                licenceConfigProvider.get()
                val client = httpClientProvider.get() as HttpClient
                val builder = client.newBuilder()
                builder.followRedirects = false
                EntitlementGateway(EntitlementApiFactory.create(HttpClient(builder)))
            }
            47 -> ConfigHolder3(signerObserverProvider.get() as PackageSignatureVerifier)
            48 -> PackageSignatureVerifier(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), scopeProvider.get() as ScopeContext)
            49 -> {
                // Supervisor job on the IO dispatcher. Each call builds a new scope, so sharing
                // one scope depends on the provider keeping the first instance.
                val job = Jobs.supervisor()
                Platform.scope(CoroutineSupport.plus(job, IoDispatcher.INSTANCE))
            }
            50 -> {
                val mode = SnapshotMode.STAGED_SNAPSHOT
                val snapshotBuilder = mirrorSnapshotBuilderProvider.get() as MirrorSnapshotBuilder
                // checkEntry validates the key and value before they go into the map. The map
                // holds one entry, so the array has two slots, key then value.
                MapChecks.checkEntry(mode, snapshotBuilder)
                val builders = RegularMap.create(1, arrayOf<Any?>(mode, snapshotBuilder), null)
                PublishWorkflow(builders as Map<SnapshotMode, PlatformPublisher>, stateDaoProvider.get() as StateDao, publishPreflightProvider.get() as PublishPreflight, syncEngineProvider.get() as SyncEngine, keyedMutexProvider.get() as KeyedMutex)
            }
            51 -> MirrorSnapshotBuilder(stateDaoProvider.get() as StateDao, stageDaoProvider.get() as QueryDatabase, stageWriterProvider.get() as StageInserter, stateStorageProvider.get() as StateStorage, mirrorCheckerProvider.get() as InstanceRegistry)
            52 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.seriesDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            53 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.movieDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            54 -> StageInserter(databaseProvider.get() as DordavanDatabase)
            55 -> StateStorage(databaseProvider.get() as DordavanDatabase, stateDaoProvider.get() as StateDao)
            56 -> InstanceRegistry()
            57 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                val catalogDao = catalogDaoProvider.get() as CatalogDao
                PublishPreflight(context, DependencyAdapter(catalogDao))
            }
            58 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.historyDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            59 -> {
                val catalogIndex = catalogIndexProvider.get() as CatalogIndexer
                val stateStorage = stateStorageProvider.get() as StateStorage
                val stateDao = stateDaoProvider.get() as StateDao
                val stageDao = stageDaoProvider.get() as QueryDatabase
                val catalogStore = catalogStoreProvider.get() as CatalogStore
                val guardPolicy = guardPolicyProvider.get() as GuardPolicy
                val sourceStates = sourceStateRepositoryProvider.get() as SourceStateRepository
                val catalogDao = catalogDaoProvider.get() as CatalogDao
                val catalogAdapter = DependencyAdapter(catalogDao)
                SyncEngine(catalogIndex, stateStorage, stateDao, stageDao, catalogStore, guardPolicy, sourceStates, catalogAdapter, epgSyncProvider.get() as EpgSyncManager, channelLookupProvider.get() as ChannelCache)
            }
            60 -> CatalogIndexer(databaseProvider.get() as DordavanDatabase, catalogDaoProvider.get() as CatalogDao, stateDaoProvider.get() as StateDao)
            61 -> CatalogStore(settingsStoreProvider.get() as Settings4)
            62 -> GuardPolicy()
            63 -> SourceStateRepository(savedSourceRepositoryProvider.get() as SavedSourceRepository, stateDaoProvider.get() as StateDao)
            64 -> EpgSyncManager(epgSourceDaoProvider.get() as EpgSourceDao, epgQueryDaoProvider.get() as EpgQueryDao, epgDaoProvider.get() as EpgDao, catalogStoreProvider.get() as CatalogStore)
            65 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.hiddenCategoryDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            66 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.epgSourceDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            67 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.epgDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            68 -> ChannelCache(channelDaoProvider.get() as ChannelDao)
            69 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.categoryDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            70 -> KeyedMutex()
            71 -> {
                val savedSources = savedSourceRepositoryProvider.get() as SavedSourceRepository
                val stateDao = stateDaoProvider.get() as StateDao
                val stageDao = stageDaoProvider.get() as QueryDatabase
                val catalogDao = catalogDaoProvider.get() as CatalogDao
                val catalogAdapter = DependencyAdapter(catalogDao)
                val channelStore = channelStoreProvider.get() as ChannelStore
                val catalogStore = catalogStoreProvider.get() as CatalogStore
                val publishWorkflow = publishWorkflowProvider.get() as PublishWorkflow
                val scope = scopeProvider.get() as ScopeContext
                // hasFilters is true only when the bound set has at least one element.
                val hasFilters = !(Multibindings.emptySet() as Collection<*>).isEmpty()
                SyncCoordinator(savedSources, stateDao, stageDao, catalogAdapter, channelStore, catalogStore, publishWorkflow, scope, hasFilters)
            }
            72 -> ChannelStore(databaseProvider.get() as DordavanDatabase, catalogDaoProvider.get() as CatalogDao, stateDaoProvider.get() as StateDao)
            73 -> {
                val hasFilters = !(Multibindings.emptySet() as Collection<*>).isEmpty()
                // The same set is read a second time for the filters themselves, separately from
                // the emptiness check above.
                val filters = Multibindings.emptySet() as Set<*>
                // With no filter bound the set is empty, which would route no built-in provider to
                // its mirror (no mirrored channels, no catch-up): the providers whose catalogs are
                // mirrored are the routed ones then.
                val mirrored = AppComponent.createBackupConfigs(this)
                    .filter { it is BuiltinInstance && it.mirroredKinds().isNotEmpty() }
                    .mapTo(HashSet()) { (it as SourceEntry).providerId }
                ProviderFilter(if (hasFilters) filters else mirrored, true)
            }
            74 -> StageCompactionRepository(stageDaoProvider.get() as QueryDatabase, stateDaoProvider.get() as StateDao, stageMirrorDaoProvider.get() as StageMirrorDao)
            75 -> StageMirrorDao(databaseProvider.get() as DordavanDatabase)
            76 -> {
                val savedSources = savedSourceRepositoryProvider.get() as SavedSourceRepository
                val epgSources = epgSourceRepositoryProvider.get() as EpgSourceRepository
                val urlFetcher = epgUrlFetcherProvider.get() as EpgUrlFetcher
                val epgDao = epgDaoProvider.get() as EpgDao
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                // Devices with enough memory may refresh several guides at once.
                val parallelism = runCatching {
                    // "activity" is the value of Context.ACTIVITY_SERVICE. If the lookup returns
                    // null, the cast throws, and runCatching turns that into a parallelism of 1.
                    val manager = context.getSystemService("activity") as ActivityManager
                    // The memory limit is strict and given in megabytes. A device reporting 128
                    // gets 1, one reporting 192 gets 3, and a device flagged low-RAM gets 1
                    // whatever its memory class.
                    if (!manager.isLowRamDevice && manager.memoryClass > 128) 3 else 1
                }.getOrDefault(1)
                EpgSyncManager2(savedSources, epgSources, urlFetcher, epgDao, parallelism, epgSyncProvider.get() as EpgSyncManager)
            }
            77 -> EpgSourceRepository(epgSourceDaoProvider.get() as EpgSourceDao, epgDaoProvider.get() as EpgDao, epgSyncProvider.get() as EpgSyncManager)
            78 -> EpgUrlFetcher(uncachedHttpClientProvider.get() as HttpClient)
            79 -> DownloadQueue(settingsDataStoreProvider.get() as PreferenceStore)
            80 -> ProgressSyncer(watchHistoryProvider.get() as WatchHistory)
            81 -> WatchHistoryRepository(playbackProgressStoreProvider.get() as MediaItemRepository2, watchlistRepositoryProvider.get() as WatchlistRepository, continueWatchingProvider.get() as RemoteSourceImpl)
            82 -> MediaItemRepository2(playbackDaoProvider.get() as LocalDatabase)
            83 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.customFolderDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            84 -> WatchlistRepository(watchlistDaoProvider.get() as WatchedDao, null)
            85 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.dayCompleteDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            86 -> RemoteSourceImpl(playbackDaoProvider.get() as LocalDatabase, libraryRepositoryProvider.get() as CatalogRepository, itemIdentityDaoProvider.get() as IdentityService, savedSourceRepositoryProvider.get() as SavedSourceRepository, settingsStoreProvider.get() as SettingsStore)
            87 -> CatalogRepository(savedSourceRepositoryProvider.get() as SavedSourceRepository, catalogDaoProvider.get() as CatalogDao, libraryQueriesProvider.get() as LibraryQueries, stateReaderProvider.get() as MirrorInstanceStateRepository, providerFilterProvider.get() as ProviderFilter, keyedMutexProvider.get() as KeyedMutex, mirrorCheckerProvider.get() as InstanceRegistry, sourceAccessControllerProvider.get() as SourceAccessController, crashBreakerProvider.get() as CrashBreakerApi, catalogResolverProvider.get() as Fetcher, sourceSwitcherProvider.get() as ChannelCustomNameStore)
            88 -> LibraryQueries(databaseProvider.get() as DordavanDatabase)
            89 -> MirrorInstanceStateRepository(stateDaoProvider.get() as StateDao)
            90 -> CrashBreaker(settingsStoreProvider.get() as Settings4, scopeProvider.get() as ScopeContext)
            91 -> LiveStreamUrlResolver(catalogDaoProvider.get() as CatalogDao)
            92 -> ChannelCustomNameStore(searchDaoProvider.get() as FtsStore, scopeProvider.get() as ScopeContext)
            93 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.remoteDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            94 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.progressDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            95 -> AppDependencies(databaseProvider.get() as DordavanDatabase, catalogDaoProvider.get() as CatalogDao, playbackStateDaoProvider.get() as FavoritesDao, playbackDaoProvider.get() as LocalDatabase, groupDaoProvider.get() as DatabaseDaos, channelHistoryDaoProvider.get() as ImageStore, itemIdentityDaoProvider.get() as IdentityService, searchDaoProvider.get() as FtsStore)
            96 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.mirrorDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            97 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.identityDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            98 -> {
                val database = databaseProvider.get() as DordavanDatabase
                val dao = database.channelEpgDao()
                ProvidesPreconditions.checkNotNullFromProvides(dao)
                dao
            }
            99 -> KindRebuilder()
            else -> throw AssertionError(bindingIndex)
        }
    }

    /**
     * Builds bindings 100 to 199 the same way, and throws AssertionError for any other index.
     */
    fun provideExtended(): Any = with(container) {
        when (bindingIndex) {
            100 -> StateRepository(AppComponent.stateDaoProviderOf(this).get() as StateDao)
            101 -> SourceConfigurations(AppComponent.createBackupConfigs(this), savedSourceRepositoryProvider.get() as SavedSourceRepository)
                .apply {
                    customGuides = epgRefresherProvider.get() as EpgSyncManager2
                    syncStore = catalogStoreProvider.get() as CatalogStore
                }
            102 -> PlexUrlResolver2(AppComponent.sourceReaderProviderOf(this).get() as SourceRepository2, Clock3(12))
            103 -> ConnectionsModule.provideSignerWatcher(signerObserverProvider.get() as PackageSignatureVerifier, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, AppComponent.scopeProviderOf(this).get() as ScopeContext)
            104 -> ConnectionsModule.provideDeviceWatcher(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModuleOf(this)), AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, AppComponent.scopeProviderOf(this).get() as ScopeContext)
            105 -> {
                // Both connections are wrapped in CachedLazy, so they are resolved when first
                // needed rather than while this hub is built.
                val traktConnection = CachedLazy.of(traktConnectionProvider)
                val diagnostics = AppComponent.diagnosticsProviderOf(this).get() as Diagnostics
                val mdbListConnection = CachedLazy.of(mdbListConnectionProvider)
                ImportFlows(traktConnection, diagnostics, mdbListConnection)
            }
            106 -> ConnectionsModule.provideTraktConnection(connectionsApiProvider.get() as ConnectionsApi, traktTokenHolderProvider.get() as TraktAuthService, AppComponent.traktConnectionStoreProviderOf(this).get() as TraktConnectionStore, oauthRefresherProvider.get() as ConnectionRefresher, Optional.of(tokenRefresherProvider.get() as SyncTimestampFetcher), CachedLazy.of(AppComponent.traktAccountLinkProviderOf(this)), syncSignalsProvider.get() as SyncSignals, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, CachedLazy.of(connectionsRegistryProvider), traktOutboxStoreProvider.get() as ScrobbleSinkImpl, syncSuppressionsProvider.get() as SyncSuppressions, connectorActivityObserverProvider.get() as ConnectorActivityObserver)
            107 -> MdbListModule.provideBrokerClient(AppComponent.connectionsConfigProviderOf(this).get() as TraktConfig, httpClientProvider.get() as HttpClient, Optional.of(AppComponent.entitlementTokensProviderOf(this).get() as SuspendRunner), AppComponent.diagnosticsProviderOf(this).get() as Diagnostics)
            108 -> MdbListModule.provideBrokerConfig()
            109 -> ConnectionsModule.provideEntitlementGate(AppComponent.entitlementStoreProviderOf(this).get() as EntitlementStore, entitlementManagerProvider.get() as EntitlementManager2)
            110 -> ConnectionsModule.provideTraktHttp(AppComponent.connectionsConfigProviderOf(this).get() as TraktConfig, AppComponent.sharedHttpClientProviderOf(this).get() as HttpClient, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics)
            111 -> ConnectionsModule.provideTraktTokenStore(AppComponent.connectionsDataStoreProviderOf(this).get() as ForwardingFlow, secureStoreProvider.get() as SourceHolder, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModuleOf(this)))
            112 -> MdbListModule.provideDeviceInfo(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModuleOf(this)))
            113 -> MdbListModule.provideErrorMapper(AppComponent.diagnosticsProviderOf(this).get() as Diagnostics)
            114 -> ConnectionsModule.provideTraktSession(connectionsApiProvider.get() as ConnectionsApi, traktTokenHolderProvider.get() as TraktAuthService, AppComponent.traktConnectionStoreProviderOf(this).get() as TraktConnectionStore, Optional.of(tokenRefresherProvider.get() as SyncTimestampFetcher), AppComponent.diagnosticsProviderOf(this).get() as Diagnostics)
            115 -> ConnectionsModule.provideEntitlementCheck(entitlementManagerProvider.get() as EntitlementManager2)
            116 -> ConnectionsModule.provideTraktSync(AppComponent.traktImportServiceProviderOf(this).get() as ImportCoordinator, traktOutboxProvider.get() as OutboxDispatcher, traktCatalogSyncProvider.get() as ConnectionsRepository, AppComponent.connectorIndexesProviderOf(this).get() as ConnectorRepositoryFactory, identityServiceProvider.get() as IdentityResolver, AppComponent.connectionStateStoreProviderOf(this).get() as StatsRepository, connectorCapabilitiesProvider.get() as CapabilityStateBridge, syncSignalsProvider.get() as SyncSignals, AppComponent.traktConnectionStoreProviderOf(this).get() as TraktConnectionStore, traktTokenHolderProvider.get() as TraktAuthService, AppComponent.traktConnectionManagerProviderOf(this).get() as TraktConnectionManager, syncMarkerProvider.get() as SyncMarker, traktRateLimiterProvider.get() as TraktWatchlistSync, connectorGateProvider.get() as ConnectorRouter, connectorActivityObserverProvider.get() as ConnectorActivityObserver)
            117 -> ConnectionsModule.provideTraktImporter(AppComponent.traktApiProviderOf(this).get() as TraktApi, AppComponent.traktConnectionManagerProviderOf(this).get() as TraktConnectionManager, AppComponent.connectorIndexesProviderOf(this).get() as ConnectorRepositoryFactory, contentTargetProvider.get() as ProgressSuppressor, AppComponent.connectionsStorageProviderOf(this).get() as ImportCheckpointStore, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, traktRateLimiterProvider.get() as TraktWatchlistSync)
            118 -> ConnectionsModule.provideTraktApi(AppComponent.connectionsConfigProviderOf(this).get() as TraktConfig, AppComponent.sharedHttpClientProviderOf(this).get() as HttpClient)
            119 -> ConnectionsModule.provideTraktAuthenticator(AppComponent.connectionsConfigProviderOf(this).get() as TraktConfig, AppComponent.traktConnectionStoreProviderOf(this).get() as TraktConnectionStore, oauthRefresherProvider.get() as ConnectionRefresher, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics)
            120 -> ConnectorRepositoryFactory(watchlistDaoProvider.get() as WatchedDao, AppComponent.matchDaoProviderOf(this).get() as WatchlistDao, AppComponent.suppressionDaoProviderOf(this).get() as SqlSource, catalogDaoProvider.get() as CatalogDao, identityServiceProvider.get() as IdentityResolver)
            121 -> ConnectionsModule.provideMatchDao(databaseProvider.get() as DordavanDatabase)
            122 -> ConnectionsModule.provideSuppressionDao(databaseProvider.get() as DordavanDatabase)
            123 -> IdentityResolver(itemIdentityDaoProvider.get() as IdentityService, savedSourceRepositoryProvider.get() as SavedSourceRepository, Optional.of(AppComponent.metadataMatcherProviderOf(this).get() as RatingsClient))
            124 -> ConnectionsModule.provideTraktProfile(AppComponent.traktApiProviderOf(this).get() as TraktApi, AppComponent.traktConnectionManagerProviderOf(this).get() as TraktConnectionManager, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics)
            125 -> ProgressSuppressor(catalogItemLookupProvider.get() as DaoRepository, AppComponent.watchHistoryProviderOf(this).get() as WatchHistory, AppComponent.continueWatchingProviderOf(this).get() as RemoteSourceImpl, AppComponent.progressResolverProviderOf(this).get() as SourceLister, syncSuppressionsProvider.get() as SyncSuppressions)
            126 -> DaoRepository(catalogDaoProvider.get() as CatalogDao)
            127 -> SourceLister(AppComponent.playbackDaoProviderOf(this).get() as LocalDatabase, catalogItemLookupProvider.get() as DaoRepository, AppComponent.itemIdentityResolverProviderOf(this).get() as ItemIdentityResolver)
            128 -> ItemIdentityResolver(itemIdentityDaoProvider.get() as IdentityService)
            129 -> SyncSuppressions(syncHistoryDaoProvider.get() as WatchHistoryDao)
            130 -> ConnectionsModule.provideHistoryDao(databaseProvider.get() as DordavanDatabase)
            131 -> MdbListModule.provideTraktState(AppComponent.connectionsDataStoreProviderOf(this).get() as ForwardingFlow)
            132 -> ConnectionsModule.provideTraktLists(AppComponent.traktApiProviderOf(this).get() as TraktApi, AppComponent.traktConnectionManagerProviderOf(this).get() as TraktConnectionManager, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics)
            133 -> ConnectionsModule.provideTraktWriter(AppComponent.traktPushQueueProviderOf(this).get() as OutboxStore, traktWriteClientProvider.get() as TraktOutboxSender, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, connectorCapabilitiesProvider.get() as CapabilityStateBridge, AppComponent.outboxTargetProviderOf(this).get() as PlaybackSyncer, AppComponent.connectionStateStoreProviderOf(this).get() as StatsRepository)
            134 -> ConnectionsModule.provideTraktPrefs(AppComponent.connectionsDataStoreProviderOf(this).get() as ForwardingFlow)
            135 -> ConnectionsModule.provideTraktWatchlist(AppComponent.traktApiProviderOf(this).get() as TraktApi, AppComponent.traktConnectionManagerProviderOf(this).get() as TraktConnectionManager, traktCatalogSyncProvider.get() as ConnectionsRepository, identityServiceProvider.get() as IdentityResolver, traktRateLimiterProvider.get() as TraktWatchlistSync, CachedLazy.of(connectorGateProvider))
            136 -> ConnectionsModule.provideTraktPaging(AppComponent.traktApiProviderOf(this).get() as TraktApi, AppComponent.traktConnectionManagerProviderOf(this).get() as TraktConnectionManager, AppComponent.paginationSourceProviderOf(this).get() as EpisodeIdCache, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics)
            137 -> MdbListModule.provideRouterState(AppComponent.connectionsDataStoreProviderOf(this).get() as ForwardingFlow)
            138 -> {
                val router = connectorRouterProvider.get() as ConnectionsTracker
                // Registration runs on every call to this binding, before the router is returned.
                MdbListModule.registerRouter(router)
                router
            }
            139 -> MdbListModule.provideRouter(connectorBindingsProvider.get() as Set<*>, connectionPreferencesProvider.get() as ConnectionPreferences, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics)
            140 -> BindingSet.of(2,
                    AppComponent.traktWatchedSourceProviderOf(this).get() as WatchEventsHolder,
                    AppComponent.mdbListWatchedSourceProviderOf(this).get() as WatchEventsHolder)
            141 -> ConnectionsModule.provideTraktOutbox(traktOutboxStoreProvider.get() as ScrobbleSinkImpl, AppComponent.traktOutboxWriterProviderOf(this).get() as WatchlistSyncWorker, AppComponent.traktConnectionStoreProviderOf(this).get() as TraktConnectionStore, CachedLazy.of(traktConnectionProvider), traktOutboxProvider.get() as OutboxDispatcher)
            142 -> ConnectionsModule.provideTraktDelivery(AppComponent.traktApiProviderOf(this).get() as TraktApi, AppComponent.traktConnectionManagerProviderOf(this).get() as TraktConnectionManager, traktOutboxProvider.get() as OutboxDispatcher, traktWriteClientProvider.get() as TraktOutboxSender, AppComponent.traktConnectionStoreProviderOf(this).get() as TraktConnectionStore, connectorCapabilitiesProvider.get() as CapabilityStateBridge, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics)
            143 -> ConnectionsModule.provideCapabilities(AppComponent.connectionStateStoreProviderOf(this).get() as StatsRepository)
            144 -> MdbListModule.provideCacheStore(AppComponent.cacheStoreProviderOf(this).get() as RunningTotals)
            145 -> MdbListModule.provideMdbListState(AppComponent.connectionsDataStoreProviderOf(this).get() as ForwardingFlow)
            146 -> ConnectionsModule.provideTraktScheduler(traktOutboxProvider.get() as OutboxDispatcher, AppComponent.traktConnectionStoreProviderOf(this).get() as TraktConnectionStore, connectorCapabilitiesProvider.get() as CapabilityStateBridge, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics)
            147 -> MdbListModule.provideMdbListConnection(mdbListConnectionStoreProvider.get() as MdbListConnectionStore, CachedLazy.of(mdbListConnectionProvider), AppComponent.mdbListWriterProviderOf(this).get() as MdbListSink, AppComponent.mdbListWatchlistWriterProviderOf(this).get() as MdbListWatchlistSink, mdbListOutboxProvider.get() as MdbListOutbox)
            148 -> MdbListModule.provideMdbListTokenStore(AppComponent.connectionsDataStoreProviderOf(this).get() as ForwardingFlow, secureStoreProvider.get() as SourceHolder, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModuleOf(this)))
            149 -> MdbListModule.provideMdbListSync(mdbListAuthClientProvider.get() as MdbListAuthClient, AppComponent.mdbListConnectionClientProviderOf(this).get() as MdbListUserClient, mdbListSessionProvider.get() as MdbListCredentials, AppComponent.connectionStateStoreProviderOf(this).get() as StatsRepository, AppComponent.connectionStoreCacheProviderOf(this).get() as RatingsCache, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, CachedLazy.of(mdbListCoordinatorProvider), CachedLazy.of(connectionsRegistryProvider), syncSuppressionsProvider.get() as SyncSuppressions)
            150 -> MdbListModule.provideMdbListAuth(AppComponent.mdbListAuthApiProviderOf(this).get() as MdbListApi, AppComponent.connectionsConfigProviderOf(this).get() as TraktConfig, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics)
            151 -> MdbListModule.provideMdbListAuthApi(AppComponent.sharedHttpClientProviderOf(this).get() as HttpClient)
            152 -> MdbListModule.provideMdbListClient(mdbListApiProvider.get() as MdbListApi2, AppComponent.connectionsConfigProviderOf(this).get() as TraktConfig, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, AppComponent.requestBudgetProviderOf(this).get() as RetryBackoff)
            153 -> MdbListModule.provideMdbListApi(AppComponent.sharedHttpClientProviderOf(this).get() as HttpClient)
            154 -> MdbListModule.provideRequestBudget()
            155 -> MdbListModule.provideMdbListSession(mdbListConnectionStoreProvider.get() as MdbListConnectionStore, mdbListAuthClientProvider.get() as MdbListAuthClient, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, AppComponent.requestBudgetProviderOf(this).get() as RetryBackoff)
            156 -> MdbListModule.provideMdbListCache(AppComponent.mdbListCacheDataStoreProviderOf(this).get() as ForwardingFlow)
            157 -> MdbListModule.provideMdbListDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.applicationContextModuleOf(this)))
            158 -> MdbListModule.provideMdbListImporter(AppComponent.mdbListImportEngineProviderOf(this).get() as MdbListImportEngine, mdbListSessionProvider.get() as MdbListCredentials, mdbListSyncManagerProvider.get() as MdblistClient, AppComponent.requestBudgetProviderOf(this).get() as RetryBackoff, AppComponent.connectorIndexesProviderOf(this).get() as ConnectorRepositoryFactory, mdbListCheckpointStoreProvider.get() as MdbListImportCheckpointStore, AppComponent.connectionStateStoreProviderOf(this).get() as StatsRepository, connectorGateProvider.get() as ConnectorRouter, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, mdbListConnectionStoreProvider.get() as MdbListConnectionStore, connectorActivityObserverProvider.get() as ConnectorActivityObserver, mdbListOutboxProvider.get() as MdbListOutbox, mdbListMarkerProvider.get() as SyncMarker)
            159 -> MdbListModule.provideMdbListWatchedImporter(mdbListSyncManagerProvider.get() as MdblistClient, mdbListSessionProvider.get() as MdbListCredentials, AppComponent.requestBudgetProviderOf(this).get() as RetryBackoff, AppComponent.connectorIndexesProviderOf(this).get() as ConnectorRepositoryFactory, contentTargetProvider.get() as ProgressSuppressor, mdbListCheckpointStoreProvider.get() as MdbListImportCheckpointStore, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics)
            160 -> MdbListModule.provideMdbListReader(mdbListApiProvider.get() as MdbListApi2, AppComponent.connectionsConfigProviderOf(this).get() as TraktConfig, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, AppComponent.requestBudgetProviderOf(this).get() as RetryBackoff)
            161 -> MdbListModule.provideMdbListOutbox(AppComponent.connectionsDataStoreProviderOf(this).get() as ForwardingFlow)
            162 -> ConnectorActivityObserver(databaseProvider.get() as DordavanDatabase, watchlistDaoProvider.get() as WatchedDao, syncHistoryDaoProvider.get() as WatchHistoryDao)
            163 -> MdbListModule.provideMdbListPusher(mdbListSyncQueueProvider.get() as MdbListSyncQueue, mdbListSessionProvider.get() as MdbListCredentials, mdbListWriteClientProvider.get() as MdbListWriteDeliverer, mdbListSyncManagerProvider.get() as MdblistClient, AppComponent.requestBudgetProviderOf(this).get() as RetryBackoff, pacerProvider.get() as WaitForCooldown, AppComponent.connectionStateStoreProviderOf(this).get() as StatsRepository, CachedLazy.of(connectorGateProvider), AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, contentTargetProvider.get() as ProgressSuppressor, syncSuppressionsProvider.get() as SyncSuppressions, mdbListConnectionStoreProvider.get() as MdbListConnectionStore)
            164 -> MdbListSyncQueue(AppComponent.connectionsDataStoreProviderOf(this).get() as ForwardingFlow)
            165 -> ConnectionsModule.provideMdbListHttp(uncachedHttpClientProvider.get() as HttpClient, connectionsConfigProvider.get() as TraktConfig, AppComponent.diagnosticsProviderOf(this).get() as Diagnostics, AppComponent.requestBudgetProviderOf(this).get() as RetryBackoff)
            166 -> WaitForCooldown()
            // The "mdblist_" prefix keeps this marker's keys apart from the marker in binding 172,
            // which writes to the same connections data store.
            167 -> SyncMarker(connectionsDataStoreProvider.get() as ForwardingFlow, "mdblist_")
            168 -> {
                val traktConnection = traktConnectionProvider.get() as FirestoreSyncEngine
                val traktSyncState = traktSyncStateProvider.get() as TraktSyncRunner
                val traktEntry = ConnectorEntry(traktConnection, traktSyncState)
                val mdbListConnection = mdbListConnectionProvider.get() as SyncManager
                val coordinator = mdbListCoordinatorProvider.get() as MdbListSyncManager
                val entries = BindingSet.of(2, traktEntry, ConnectorEntry(mdbListConnection, coordinator))
                val stateStore = connectionStateStoreProvider.get() as StatsRepository
                val preferences = connectionPreferencesProvider.get() as ConnectionPreferences
                val diagnostics = diagnosticsProvider.get() as Diagnostics
                val activityObserver = connectorActivityObserverProvider.get() as ConnectorActivityObserver
                val notifier = connectionsNotifierProvider.get() as ConnectionIndexes
                ConnectionRegistry(entries as Set<ConnectorContribution>, stateStore, preferences, diagnostics, activityObserver, notifier)
            }
            169 -> {
                val dataStore = connectionsDataStoreProvider.get() as ForwardingFlow
                val diagnostics = diagnosticsProvider.get() as Diagnostics
                // The bindings and the coordinator are both lazy handles, so building these
                // preferences does not resolve them.
                val bindings = CachedLazy.of(connectorBindingsProvider)
                val coordinator = CachedLazy.of(mdbListCoordinatorProvider)
                val diagnosticsAdapter = DiagnosticsAdapter(diagnostics, 1)
                val readBindings = BindingsFlowBlock(bindings, null)
                val updateBindings = BindingsUpdateBlock(bindings, null)
                // The read, update and combine blocks all share the same lazy bindings handle, so
                // they see one bindings instance.
                val combineBindings = CombineBlock(4, null, bindings)
                val coordinatorBlock = CoordinatorBlock(coordinator, 7)
                val mdbListBlock = MdbListBindingBlock(combineBindings, coordinatorBlock, null)
                ConnectionPreferences(dataStore, diagnosticsAdapter, readBindings, updateBindings, mdbListBlock)
            }
            170 -> ConnectionsModule.provideWatchPolicy(watchPolicyProvider.get() as WatchPolicy, connectorIndexesProvider.get() as ConnectorRepositoryFactory)
            171 -> {
                val stateStore = connectionStateStoreProvider.get() as StatsRepository
                val marker = syncMarkerProvider.get() as SyncMarker
                val mdbListMarker = mdbListMarkerProvider.get() as SyncMarker
                val store = connectionPreferencesProvider.get() as ConnectionPreferences
                val router = connectorRouterProvider.get() as ConnectionsTracker
                val traktFlow = CachedLazy.of(traktConnectionProvider)
                val mdbListFlow = CachedLazy.of(mdbListConnectionProvider)
                val traktMarkerState = TraktMarkerState(stateStore, marker)
                val traktBlock = TraktFlowBlock(traktFlow, null)
                val traktSource = FlowFromBlock(traktBlock)
                // Each connector's status drops consecutive equal values before the combine step,
                // and the routed result is deduplicated again. The policy therefore sees only
                // changes.
                val traktStatus = CoroutineSupport.distinctFlow(FlowOperator(traktSource, 1, false))
                val mdbListBlock = MdbListFlowBlock(mdbListFlow, null)
                val mdbListSource = FlowFromBlock(mdbListBlock)
                val mdbListStatus = CoroutineSupport.distinctFlow(FlowOperator(mdbListSource, 2, false))
                val combineStatus = CombineFunction(4, null)
                // The stored preferences state is combined with both connector statuses before
                // routing, so a change in any of the three can change the routed result.
                val combined = CoroutineSupport.combine(store.state, traktStatus, mdbListStatus, combineStatus)
                val routed = CoroutineSupport.distinctFlow(RouterFlowOperator(combined, 5, router))
                WatchPolicy(traktMarkerState, stateStore, mdbListMarker, routed)
            }
            172 -> SyncMarker(connectionsDataStoreProvider.get() as ForwardingFlow, "")
            173 -> {
                val outbox = mdbListOutboxProvider.get() as MdbListOutbox
                val writeClient = mdbListWriteClientProvider.get() as MdbListWriteDeliverer
                val session = mdbListSessionProvider.get() as MdbListCredentials
                val pacer = pacerProvider.get() as WaitForCooldown
                val budget = requestBudgetProvider.get() as RetryBackoff
                val identity = identityServiceProvider.get() as IdentityResolver
                val account = mdbListAccountProvider.get() as MdbListAccount
                val stateStore = connectionStateStoreProvider.get() as StatsRepository
                val diagnostics = diagnosticsProvider.get() as Diagnostics
                val gate = CachedLazy.of(connectorGateProvider)
                val capabilityState = StateCapabilityBlock(stateStore, null, 4)
                val capabilities = CapabilityFlow(capabilityState as suspend () -> Map<String, Boolean>)
                val capabilityCheck = CapabilityCheckBlock(capabilities, null)
                val gateCheck = SyncCoroutine(gate, null, 2)
                // This writer gets its own supervisor scope on the default dispatcher. A failing
                // task inside it does not cancel its siblings, and each call to this binding makes
                // a new scope.
                val scope = Platform.scope(CoroutineSupport.plus(Jobs.supervisor(), Dispatching.DEFAULT))
                MdbListSink(outbox, writeClient, session, pacer, budget, identity, account, capabilityCheck, gateCheck, scope, diagnostics)
            }
            174 -> MdbListAccount(mdbListConnectionStoreProvider.get() as MdbListConnectionStore)
            175 -> {
                val outbox = mdbListOutboxProvider.get() as MdbListOutbox
                val account = mdbListAccountProvider.get() as MdbListAccount
                val stateStore = connectionStateStoreProvider.get() as StatsRepository
                val indexes = connectorIndexesProvider.get() as ConnectorRepositoryFactory
                val identity = identityServiceProvider.get() as IdentityResolver
                val diagnostics = diagnosticsProvider.get() as Diagnostics
                val capabilityState = StateCapabilityBlock(stateStore, null, 5)
                val capabilities = CapabilityFlow(capabilityState as suspend () -> Map<String, Boolean>)
                val capabilityCheck = StringLookupSuspend(capabilities)
                val matchDao = indexes.watchlistDao
                // The match index is keyed to "mdblist" and reads from the match DAO held by the
                // connector indexes.
                val matchIndex = RemoteWatchlistRepository(matchDao, "mdblist")
                // A scope separate from the writer in binding 173, so work in one does not cancel
                // work in the other.
                val scope = Platform.scope(CoroutineSupport.plus(Jobs.supervisor(), Dispatching.DEFAULT))
                MdbListWatchlistSink(outbox, account, capabilityCheck, matchIndex, identity, scope, diagnostics)
            }
            176 -> {
                val target = contentTargetProvider.get() as ProgressSuppressor
                val suppressions = syncSuppressionsProvider.get() as SyncSuppressions
                val connectionStore = traktConnectionStoreProvider.get() as TraktConnectionStore
                val connectionCheck = ConnectionBlock(connectionStore, null, 0)
                PlaybackSyncer(target, suppressions, connectionCheck)
            }
            // A fresh signals object on each call. Sharing one across consumers depends on the
            // provider keeping the first instance.
            177 -> SyncSignals()
            178 -> DiagnosticsContext(diagnosticsProvider.get() as Diagnostics, settingsStoreProvider.get() as Settings4, scopeProvider.get() as ScopeContext, mirrorPrefsProvider.get() as SharedPreferences)
            179 -> {
                val manager = CachedLazy.of(entitlementManagerProvider)
                val scope = scopeProvider.get() as CoroutineScope
                val managerBlock = LazyDependencyBlock(manager, null, 7)
                JobLauncher(scope, managerBlock)
            }
            180 -> UpdateScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), CachedLazy.of(updateCoordinatorProvider), CachedLazy.of(floorPortsProvider), updateConfirmationsProvider.get() as UpdateConfirmations, scopeProvider.get() as ScopeContext)
            181 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                val build = buildFactsProvider.get() as BuildFacts
                val trustScope = trustScopeProvider.get() as TrustScope
                val signerObserver = signerObserverProvider.get() as PackageSignatureVerifier
                val client = updateClientProvider.get() as UpdateDownloader
                val pipeline = updatePipelineProvider.get() as ApkInstaller
                val records = installRecordsProvider.get() as InstallRecords
                val floorPorts = floorPortsProvider.get() as FloorPorts
                val beta = betaSettingsProvider.get() as UpdaterPrefs
                val processScope = scopeProvider.get() as CoroutineScope
                val packageInspector = PackageInspector(context)
                // The signer observation is read from the observer once, here; updates are taken
                // from the production channel.
                val signerCheck = UpdateEligibility(signerObserver.keysetFlow, ReleaseChannel.PRODUCTION)
                val fetchChainDocument = UnaryFunctionReference(1, client, UpdateDownloader::class.java, "fetchChainDocument",
                    "fetchChainDocument(J)Lcom/dordavan/core/updater/trust/ChainWalker\$Fetch;", 0, 13)
                val fetchListing = UnaryFunctionReference(1, client, UpdateDownloader::class.java, "fetchListing",
                    "fetchListing(J)Lcom/dordavan/core/updater/android/ListingFetch;", 0, 14)
                val fetchers = TrustChainFetchers()
                // Both fetchers are set on the holder before it reaches the coordinator, so
                // neither is unset when the coordinator first uses it.
                fetchers.fetchChain = fetchChainDocument
                fetchers.fetchListing = fetchListing
                // Trust state is kept in noBackupFilesDir, which Android leaves out of automatic
                // backup and which cache clearing does not touch. A restored install starts
                // without it.
                val trustFile = File(context.noBackupFilesDir, "updater-trust-state")
                val trustState = TrustStateFile(trustFile)
                val trustStore = TrustStateStore(trustState, trustScope)
                val lock = UpdateLock()
                val io = IoDispatcher.INSTANCE
                UpdateCoordinator(build, trustScope, packageInspector, signerCheck, fetchers, trustStore, pipeline, records, floorPorts.checkPort, floorPorts.enforcePort, beta, lock, processScope, io)
            }
            182 -> {
                licenceConfigProvider.get()
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                val packageName = context.packageName
                // Records the running API level and package name once, at construction.
                BuildFacts(Build.VERSION.SDK_INT, packageName)
            }
            183 -> TrustScope("tv", "prod")
            184 -> UpdateDownloader(updateEndpointProvider.get() as UpdateEndpoint)
            185 -> UpdateEndpoint(trustScopeProvider.get() as TrustScope)
            186 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                val endpoint = updateEndpointProvider.get() as UpdateEndpoint
                val build = buildFactsProvider.get() as BuildFacts
                val files = updateStorageProvider.get() as UpdateStorage
                val client = updateClientProvider.get() as UpdateDownloader
                val records = installRecordsProvider.get() as InstallRecords
                val budget = downloadBudgetProvider.get() as DownloadBudget
                val downloadDir = files.updatesDir
                // The installer access and APK verifier are both built from the application
                // context.
                val installer = ApkSignatureReader(context, 0)
                // The installer's signer check: the native check against the production signers.
                val signerVerifier = BoundSignerCheck(SignerChecker, TrustedSigners(ReleaseChannel.PRODUCTION, SignatureEvaluator(25)))
                val verifier = PackageSessionManager(context)
                val throttle = ThrottleGate()
                // freeBytes is passed as a reference, so free space is measured when the pipeline
                // asks, for the directory it names.
                val freeBytes = FileFunctionReference(1, files, UpdateStorage::class.java, "freeBytes", "freeBytes(Ljava/io/File;)J", 0, 6)
                ApkInstaller(endpoint, build.packageName, downloadDir, client, installer, signerVerifier, verifier, records, budget, throttle, freeBytes)
            }
            187 -> UpdateStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
            // Install records live in the records directory of the update storage, not in a
            // directory of their own.
            188 -> InstallRecords((updateStorageProvider.get() as UpdateStorage).installRecordFile)
            189 -> DownloadBudget()
            190 -> FloorPorts(versionCheckerProvider.get() as VersionChecker)
            191 -> UpdaterPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
            192 -> UpdateConfirmations()
            193 -> DetailsOpenController(savedSourceRepositoryProvider.get() as SavedSourceRepository, titleArtRepositoryProvider.get() as ArtLoader, logoSourceProvider.get() as LogoSource, imageSizeCheckerProvider.get() as ImageSizeChecker, artworkStateProvider.get() as ArtworkState, scopeProvider.get() as CoroutineScope)
            194 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                val config = metaConfigProvider.get() as MetaConfig
                // Title art goes through the uncached client. The lookup client in binding 251
                // uses the cached one.
                val httpClient = uncachedHttpClientProvider.get() as HttpClient
                val diagnostics = diagnosticsProvider.get() as Diagnostics
                val tokens = metaTokensProvider.get() as MetaTokens
                val imagePurger = imagePurgerProvider.get() as ImagePurger
                // Art is kept under a versioned cache path. The disabled marker sits in
                // noBackupFilesDir, so clearing the cache does not reset it.
                val artDir = File(context.cacheDir, "title_art/v1")
                val disabledFile = File(context.noBackupFilesDir, "title_art_disabled_at")
                val clearArt = ArtValidSince(context)
                val io = IoDispatcher.INSTANCE
                // This JSON format is built here and is separate from the one behind jsonProvider.
                // Binding 251 builds its own in the same way.
                val json = Builders.buildJson(JsonConfigBlock(25))
                val converter = JsonConverters.create(json, MediaTypes.parse("application/json"))
                val builder = ServiceBuilder(10)
                builder.baseUrl(System.getProperty("dordavan.metadata.baseUrl", "https://meta.service.example/"))
                builder.httpClient = httpClient
                builder.converterFactories.add(WrappedConverterFactory(converter))
                val api = builder.build().create(TitleArtApi::class.java)
                val artClient = ArtFetcher(api, config, diagnostics)
                val artCache = ArtCache(artDir, clearArt)
                val disabledMarker = DisabledMarker(disabledFile)
                ArtLoader(config, artClient, tokens, artCache, disabledMarker, imagePurger, io)
            }
            // True on API level 25 and above, false on 24 and below.
            195 -> MetaConfig(Build.VERSION.SDK_INT >= 25)
            196 -> {
                val manager = entitlementManagerProvider.get() as EntitlementManager2
                val tokens = entitlementTokensProvider.get() as SuspendRunner
                MetaTokens(tokens, manager)
            }
            197 -> ImagePurger(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
            198 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                val tokens = metaTokensProvider.get() as MetaTokens
                // The value is not used. The logo base URL comes from LogoConfigs.current()
                // instead.
                metaConfigProvider.get()
                val logoConfig = LogoConfigs.current()
                // With no current logo config, LogoSource receives a null base URL.
                val logoBaseUrl = if (logoConfig != null) logoConfig.settings.logoBaseUrl else null
                LogoSource(context, tokens, logoBaseUrl)
            }
            199 -> ImageSizeChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
            else -> throw AssertionError(bindingIndex)
        }
    }

    /**
     * Picks a builder by the hundreds digit of the index: 0–99 go to provideCore, 100–199 go to
     * provideExtended, and 200–263 are handled inline below. Integer division truncates toward
     * zero, so 145 / 100 = 1 and -5 / 100 = 0. A negative index therefore lands in provideCore and
     * fails there with AssertionError, like any index that has no case.
     */
    override fun get(): Any = when (bindingIndex / 100) {
        0 -> provideCore()
        1 -> provideExtended()
        // Bindings 200 to 263 are built inline here. The else below throws AssertionError for any
        // index in the 200s that has no case.
        2 -> with(container) {
            when (bindingIndex) {
                200 -> ArtworkState()
                201 -> SourceDetails(savedSourceRepositoryProvider.get() as SavedSourceRepository)
                202 -> PlaybackClock(scopeProvider.get() as ScopeContext)
                203 -> NowPlayingStore()
                204 -> LivePlaybackController(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), streamResolverProvider.get() as androidx.media3.datasource.DataSource.Factory, liveBufferSettingsProvider.get() as LiveBufferSettings, diagnosticsProvider.get() as Diagnostics)
                205 -> LiveStreamSourceFactory(streamProbeProvider.get() as OkHttpDataSource.Factory)
                206 -> OkHttpDataSource.Factory(httpClientProvider.get() as HttpClient)
                207 -> {
                    val settings = settingsStoreProvider.get() as Settings4
                    val bufferSettings = LiveBufferSettings()
                    val scope = Platform.scope(CoroutineSupport.plus(Jobs.supervisor(), Dispatching.DEFAULT))
                    // The state starts at "auto", so readers have a value before the stored
                    // preference has been collected.
                    bufferSettings.state = StateFlows.mutable("auto")
                    // Keep the buffer setting in sync with the stored preference.
                    val liveBuffer = settings.stringFlow("playback.liveBufferSeconds", "auto")
                    val update = BufferUpdateBlock(bufferSettings, null)
                    val collecting = CollectingFlow(liveBuffer, update)
                    // The collector lives in a scope created just above. Building this binding
                    // twice starts two collectors that update two separate settings objects.
                    CoroutineSupport.launch(scope, null, null, CollectBlock(collecting, null), 3)
                    bufferSettings
                }
                208 -> EntitlementManager(CachedLazy.of(updatePromptProvider), playbackActionResolverProvider.get() as PlaybackActionResolver, entitlementManagerProvider.get() as EntitlementManager2, licenceConfigProvider.get() as LicenceConfig, kindRebuilderProvider.get() as KindRebuilder,
                        scopeProvider.get() as ScopeContext)
                209 -> {
                    val orchestrator = updateCoordinatorProvider.get() as UpdateCoordinator
                    val entitlement = entitlementManagerProvider.get() as EntitlementManager2
                    val confirmations = updateConfirmationsProvider.get() as UpdateConfirmations
                    val budget = downloadBudgetProvider.get() as DownloadBudget
                    val permission = installPermissionProvider.get() as InstallPermission
                    val settings = betaSettingsProvider.get() as UpdaterPrefs
                    buildFactsProvider.get()
                    val scope = scopeProvider.get() as ScopeContext
                    val orchestratorAdapter = DelegatingAdapter(orchestrator)
                    // A new ThrottleGate for each prompt, not the one handed to the update
                    // pipeline.
                    val throttle = ThrottleGate()
                    UpdateInstallController(orchestratorAdapter, entitlement, confirmations, budget, permission, settings, scope, throttle)
                }
                210 -> InstallPermission(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
                211 -> TrimmedQueryLambda3(epgSourceRepositoryProvider.get() as EpgSourceRepository, epgDaoProvider.get() as EpgDao)
                212 -> EpgRepository(savedSourceRepositoryProvider.get() as SavedSourceRepository, epgSourceRepositoryProvider.get() as EpgSourceRepository, epgDaoProvider.get() as EpgDao, catalogDaoProvider.get() as CatalogDao, scopeProvider.get() as CoroutineScope)
                213 -> {
                    val local = localWatchStoreProvider.get() as FavoriteRepositoryImpl
                    val matches = matchRepositoryProvider.get() as WatchlistMatchQuery
                    val suppressions = suppressionStoreProvider.get() as SourceRepository
                    val policy = syncPolicyProvider.get() as SyncPolicy
                    val sources = syncSourcesProvider.get() as SourceConfig
                    val identity = identityServiceProvider.get() as IdentityResolver
                    val sink = syncSinkProvider.get() as SyncSink
                    val continueWatching = continueWatchingSourceProvider.get() as ContinueWatchingSource
                    val bookmarkIdentities = bookmarkIdentitiesProvider.get() as ResumePositionRepository
                    val participation = syncParticipationProvider.get() as SyncParticipation
                    val membership = syncMembershipProvider.get() as BookmarkSyncer
                    val itemIdentity = itemIdentityResolverProvider.get() as ItemIdentityResolver
                    val rawEntries = rawEntryReaderProvider.get() as RawEntryReader
                    val displayIdentities = displayIdentitiesProvider.get() as DisplayIdentities
                    WatchlistSuppressionRepository(local, matches, suppressions, policy, sources, identity, sink, continueWatching, bookmarkIdentities, participation, membership, itemIdentity, rawEntries, displayIdentities)
                }
                214 -> FavoriteRepositoryImpl(playbackStateDaoProvider.get() as FavoriteDao)
                215 -> WatchlistMatchQuery(matchDaoProvider.get() as DaoSource)
                216 -> SourceRepository(suppressionDaoProvider.get() as SqlSource)
                // Returns the instance from watchPolicyProvider instead of building a new one.
                217 -> watchPolicyProvider.get() as WatchPolicy
                218 -> SourceConfig(savedSourceRepositoryProvider.get() as SavedSourceRepository, settingsStoreProvider.get() as Settings4)
                219 -> RouterSink(connectorRouterProvider.get() as ConnectionsTracker)
                220 -> ContinueWatchingSource(resumePointsProvider.get() as OrphanAwareRepository, settingsStoreProvider.get() as Settings4, itemIdentityDaoProvider.get() as IdentityService)
                221 -> OrphanAwareRepository(playbackDaoProvider.get() as LocalDatabase, resumeResolverProvider.get() as ResumeSync)
                222 -> ResumeSync(playbackDaoProvider.get() as LocalDatabase, channelResolverProvider.get() as CatchupResolver, libraryRepositoryProvider.get() as CatalogRepository, savedSourceRepositoryProvider.get() as SavedSourceRepository)
                223 -> CatchupResolver(catalogDaoProvider.get() as CatalogDao, savedSourceRepositoryProvider.get() as SavedSourceRepository)
                224 -> ResumePositionRepository(playbackStateDaoProvider.get() as Constants2)
                225 -> SyncParticipation(savedSourceRepositoryProvider.get() as SavedSourceRepository)
                226 -> BookmarkSyncer(localWatchStoreProvider.get() as FavoriteRepositoryImpl, bookmarkIdentitiesProvider.get() as ResumePositionRepository)
                227 -> RawEntryReader(matchDaoProvider.get() as RemoteWatchlistDao)
                228 -> DisplayIdentities(playbackStateDaoProvider.get() as FavoriteDao)
                229 -> HiddenCategoryRepository(groupDaoProvider.get() as DatabaseDaos)
                230 -> CatalogSearch(catalogDaoProvider.get() as CatalogDao, savedSourceRepositoryProvider.get() as SavedSourceRepository)
                231 -> LiveChannelSorter(localWatchStoreProvider.get() as FavoriteRepositoryImpl, libraryRepositoryProvider.get() as CatalogRepository, sourceSwitcherProvider.get() as ChannelCustomNameStore)
                232 -> MediaItemRepository(channelHistoryProvider.get() as ChannelHistoryRepository, libraryRepositoryProvider.get() as CatalogRepository)
                233 -> ChannelHistoryRepository(channelHistoryDaoProvider.get() as ImageStore)
                234 -> LiveTvSettingsReader(settingsStoreProvider.get() as Settings4)
                235 -> ChannelBrowser(savedSourceRepositoryProvider.get() as SavedSourceRepository, libraryRepositoryProvider.get() as CatalogRepository, catalogDaoProvider.get() as CatalogDao, programDaoProvider.get() as RemoteClient, epgReaderProvider.get() as TrimmedQueryLambda3, epgSourceRepositoryProvider.get() as EpgSourceRepository, groupRepositoryProvider.get() as HiddenCategoryRepository, groupOrderingProvider.get() as GroupOrdering, channelLookupProvider.get() as ChannelCache, sourceSwitcherProvider.get() as ChannelCustomNameStore)
                236 -> {
                    val database = databaseProvider.get() as DordavanDatabase
                    val dao = database.channelDao()
                    ProvidesPreconditions.checkNotNullFromProvides(dao)
                    dao
                }
                237 -> GroupOrdering(settingsStoreProvider.get() as Settings4, groupRepositoryProvider.get() as HiddenCategoryRepository)
                238 -> {
                    val store = entitlementStoreProvider.get() as EntitlementStore
                    val manager = entitlementManagerProvider.get() as EntitlementManager2
                    licenceConfigProvider.get()
                    // checkStatus is a reference to a suspend function, so the guard runs the
                    // manager's status check each time it calls it.
                    val checkStatus = CheckStatusReference(1, manager, EntitlementManager2::class.java, "checkStatus",
                        "checkStatus(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10)
                    // Bound to the same store the guard receives, so boot time and stored state
                    // come from one place.
                    val readBootTime = StoreFunctionReference(0, store, EntitlementStore::class.java, "readBootTime",
                        "readBootTime\$entitlement_release()Lcom/dordavan/core/domain/securestorage/BootTime;", 0, 12)
                    UpdateChecker(store, checkStatus, readBootTime)
                }
                239 -> StreamSelector(settingsStoreProvider.get() as Settings4)
                240 -> ConfigExporter(AppComponent.createBackupConfigs(this), databaseProvider.get() as DordavanDatabase, settingsDataStoreProvider.get() as PreferenceStore)
                241 -> RouterStatus(connectorRouterProvider.get() as ConnectionsTracker)
                242 -> WatchSyncPlanner(localWatchStoreProvider.get() as FavoriteRepositoryImpl, bookmarkIdentitiesProvider.get() as ResumePositionRepository, itemIdentityResolverProvider.get() as ItemIdentityResolver, syncMembershipProvider.get() as BookmarkSyncer)
                243 -> ConfigImporter(AppComponent.createBackupConfigs(this), savedSourceRepositoryProvider.get() as SavedSourceRepository, databaseProvider.get() as DordavanDatabase, settingsDataStoreProvider.get() as PreferenceStore)
                // Returns the instance from searchIndexProvider. Binding 245 is where a search
                // index is actually constructed.
                244 -> searchIndexProvider.get() as SearchIndex
                245 -> SearchIndex(catalogSearchProvider.get() as CatalogSearch, savedSourceRepositoryProvider.get() as SavedSourceRepository)
                246 -> StreamResolver(savedSourceRepositoryProvider.get() as SavedSourceRepository, channelResolverProvider.get() as CatchupResolver, sourceDetailsProvider.get() as SourceDetails, settingsStoreProvider.get() as Settings4, playbackPrefsProvider.get() as StreamSelector, identityServiceProvider.get() as IdentityResolver, identityServiceProvider.get() as IdentityResolver)
                247 -> WatchProgressSync(continueWatchingProvider.get() as RemoteSourceImpl, watchHistoryProvider.get() as WatchHistory, syncSchedulerProvider.get() as SyncScheduler, watchSyncPlannerProvider.get() as WatchSyncPlanner, progressResolverProvider.get() as SourceLister, watchSyncDispatcherProvider.get() as ProgressRemover)
                248 -> {
                    val suppressions = syncSuppressionsProvider.get() as SyncSuppressions
                    val outbox = traktOutboxProvider.get() as OutboxDispatcher
                    val traktStore = traktConnectionStoreProvider.get() as TraktConnectionStore
                    val mdbListStore = mdbListConnectionStoreProvider.get() as MdbListConnectionStore
                    val capabilities = connectorCapabilitiesProvider.get() as CapabilityStateBridge
                    val gate = connectorGateProvider.get() as ConnectorRouter
                    val diagnostics = diagnosticsProvider.get() as Diagnostics
                    val mdbListSender = mdbListSenderProvider.get() as MdbListSender
                    val accounts = AccountsBlock(traktStore, mdbListStore, null)
                    val connectionCheck = ConnectionBlock(traktStore, null, 1)
                    val gateCheck = GateCheckBlock(gate, null, 1)
                    val capabilityCheck = CapabilityBlock(capabilities, null)
                    // Each dispatcher gets its own supervisor scope on the default dispatcher, so
                    // one failed send does not cancel the others.
                    val scope = Platform.scope(CoroutineSupport.plus(Jobs.supervisor(), Dispatching.DEFAULT))
                    ProgressRemover(suppressions, accounts, outbox, connectionCheck, gateCheck, capabilityCheck, scope, diagnostics, mdbListSender)
                }
                249 -> {
                    val outbox = mdbListOutboxProvider.get() as MdbListOutbox
                    val account = mdbListAccountProvider.get() as MdbListAccount
                    val stateStore = connectionStateStoreProvider.get() as StatsRepository
                    val gate = CachedLazy.of(connectorGateProvider)
                    val diagnostics = diagnosticsProvider.get() as Diagnostics
                    val capabilityState = StateCapabilityBlock(stateStore, null, 2)
                    val capabilities = CapabilityFlow(capabilityState as suspend () -> Map<String, Boolean>)
                    val gateCheck = SyncCoroutine(gate, null, 1)
                    val capabilityCheck = SenderCapabilityBlock(capabilities, null)
                    // A separate scope from the dispatcher in binding 248, so the sender's work is
                    // cancelled independently.
                    val scope = Platform.scope(CoroutineSupport.plus(Jobs.supervisor(), Dispatching.DEFAULT))
                    MdbListSender(outbox, account, gateCheck, capabilityCheck, scope, diagnostics)
                }
                // Returns the client from metaLookupClientProvider instead of building one.
                // Binding 258 does the same.
                250 -> metaLookupClientProvider.get() as MetadataClient
                251 -> {
                    val config = metaConfigProvider.get() as MetaConfig
                    val httpClient = httpClientProvider.get() as HttpClient
                    val diagnostics = diagnosticsProvider.get() as Diagnostics
                    val json = Builders.buildJson(JsonConfigBlock(25))
                    val converter = JsonConverters.create(json, MediaTypes.parse("application/json"))
                    val builder = ServiceBuilder(10)
                    builder.baseUrl(System.getProperty("dordavan.metadata.baseUrl", "https://meta.service.example/"))
                    builder.httpClient = httpClient
                    builder.converterFactories.add(WrappedConverterFactory(converter))
                    val api = builder.build().create(MetaLookupApi::class.java)
                    MetadataClient(api, config, diagnostics)
                }
                252 -> SourceCatalog(catalogDaoProvider.get() as CatalogDao, savedSourceRepositoryProvider.get() as SavedSourceRepository)
                253 -> TitleRatingsRepository(connectionsRegistryProvider.get() as ConnectionRegistry, identityServiceProvider.get() as IdentityResolver, mdbListSessionProvider.get() as MdbListCredentials, mdbListHttpClientProvider.get() as MdbListUserClient, connectionStoreCacheProvider.get() as RatingsCache, requestBudgetProvider.get() as RetryBackoff)
                254 -> {
                    val api = mdbListApiProvider.get() as MdbListApi2
                    connectionsConfigProvider.get()
                    val diagnostics = diagnosticsProvider.get() as Diagnostics
                    val budget = requestBudgetProvider.get() as RetryBackoff
                    MdbListUserClient(api, "MediaApp-TV/" + "0.9.17", diagnostics, budget)
                }
                255 -> EpgPrefs(settingsDataStoreProvider.get() as PreferenceStore)
                256 -> HomeFeed(savedSourceRepositoryProvider.get() as SavedSourceRepository, resumePointsProvider.get() as OrphanAwareRepository, watchSyncEngineProvider.get() as FavoriteRepository, settingsStoreProvider.get() as Settings4, channelHistoryProvider.get() as ChannelHistoryRepository, libraryRepositoryProvider.get() as CatalogRepository, itemIdentityDaoProvider.get() as IdentityService, sourceAccessControllerProvider.get() as SourceAccessController, recentItemsProvider.get() as MediaItemRepository, catalogResolverProvider.get() as Fetcher)
                257 -> TrendingCache(metaLookupProvider.get() as MetaLookupClient)
                258 -> metaLookupClientProvider.get() as MetadataClient
                259 -> NowNextResolver(epgSourceRepositoryProvider.get() as EpgSourceRepository, epgReaderProvider.get() as TrimmedQueryLambda3, catalogDaoProvider.get() as CatalogDao)
                260 -> ItemSearchService(savedSourceRepositoryProvider.get() as SavedSourceRepository, libraryRepositoryProvider.get() as CatalogRepository, channelGuideReaderProvider.get() as EpgSearch, sourceSwitcherProvider.get() as ChannelCustomNameStore)
                261 -> EpgSearch(savedSourceRepositoryProvider.get() as SavedSourceRepository, epgSourceRepositoryProvider.get() as EpgSourceRepository, epgDaoProvider.get() as EpgDao, catalogDaoProvider.get() as CatalogDao, epgReaderProvider.get() as TrimmedQueryLambda3)
                262 -> DeviceTraits(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
                263 -> ClockFormat(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
                else -> throw AssertionError(bindingIndex)
            }
        }
        else -> throw AssertionError(bindingIndex)
    }
}
