/*
 * Gives each binding of the application's singleton component one or more public named fields,
 * each a NamedBinding that holds this component and a binding number. Building a field resolves
 * nothing. Its get asks the abstract providerFor for the component's provider of that number and
 * returns that provider's value, so the concrete subclass decides how each binding is built and
 * scoped, while provide builds a number without scope. Names that pass the same number end at the
 * same providerFor call. The static accessors ending in Of read a chosen set of these fields, and
 * the application context module, from a component passed in.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's singleton component as the rest of the app sees it: the bindings by name.
 * AppComponent numbers the same bindings 0 to 263 (BindingFactory builds them by number); each
 * named field here hands on to the component's provider of that number, so a name and its number
 * share one scoped instance. Several names may stand for one number.
 *
 * <p>Numbers marked "order" below are read off the depth-first order in which the component
 * numbered its bindings (a binding's new dependencies take the next numbers); "entry" marks the
 * application's and activities' fields, matched by the type they are built as. The rest are read
 * off the type BindingFactory builds for that number. With these names, a depth-first walk of
 * BindingFactory's dependencies in parameter order, starting from the unreached numbers in
 * ascending order, numbers the bindings exactly 0 to 263 as both graphs do. The "entry" numbers
 * are roots of that walk, so the walk does not check them.
 */
public abstract class SingletonComponentImpl implements SingletonComponent, GeneratedComponent,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Both names here pass 0, so they are two distinct NamedBinding objects (== between the two
     * fields is false). Their get calls both go to providerFor(0) and share whatever scoping the
     * component gives that number.
     */
    public final BindingProvider catalogRefresherProvider = binding(0);
    public final BindingProvider catalogSyncCoordinatorProvider = binding(0);
    public final BindingProvider savedSourceRepositoryProvider = binding(1);
    public final BindingProvider sourceReaderProvider = binding(2);
    public final BindingProvider sourceDaoProvider = binding(3);
    /**
     * Fields are declared in ascending number order and initialized in that order while this
     * class's part of construction runs. None of them calls providerFor, so reordering them would
     * change no result.
     */
    public final BindingProvider databaseProvider = binding(4);
    /**
     * No field names number 5, so that binding is reached only through providerFor or provide.
     * Number 6 has three names, and binding takes a plain int, so editing one of them moves that
     * name alone to another binding without any compile error.
     */
    public final BindingProvider httpClientProvider = binding(6);
    public final BindingProvider okHttpClientProvider = binding(6);
    public final BindingProvider sharedHttpClientProvider = binding(6); // order
    public final BindingProvider debugNetworkProvider = binding(7);
    public final BindingProvider jsonProvider = binding(8);
    /**
     * Number 9 is skipped here, and so are 13, 16, 18, 19, 21, 22, 25 to 28 and 31 below; none of
     * these has a name in this class.
     */
    public final BindingProvider addonSourceStoreProvider = binding(10);
    /**
     * settingsProvider and settingsStoreProvider both pass 11, so a get through either returns
     * providerFor(11).get(). The entry marker changes nothing in how the field resolves.
     */
    public final BindingProvider settingsProvider = binding(11); // entry
    public final BindingProvider settingsStoreProvider = binding(11);
    public final BindingProvider settingsDataStoreProvider = binding(12);
    public final BindingProvider playlistDownloaderProvider = binding(14);
    public final BindingProvider uncachedHttpClientProvider = binding(15);
    public final BindingProvider snapshotDirProvider = binding(17);
    public final BindingProvider plexConfigProvider = binding(20);
    public final BindingProvider diagnosticsProvider = binding(23);
    public final BindingProvider mirrorPrefsProvider = binding(24);
    public final BindingProvider sourceAccessControllerProvider = binding(29);
    public final BindingProvider needsAttentionCheckerProvider = binding(30);
    /**
     * From 32 up to 263 every number has at least one name, so all unnamed numbers lie below 32.
     */
    public final BindingProvider playbackActionResolverProvider = binding(32);
    public final BindingProvider entitlementManagerProvider = binding(33);
    public final BindingProvider entitlementStoreProvider = binding(34);
    public final BindingProvider entitlementDataStoreProvider = binding(35);
    public final BindingProvider blobCipherProvider = binding(36);
    public final BindingProvider licenceTokenVerifierProvider = binding(37);
    public final BindingProvider licenceConfigProvider = binding(38);
    public final BindingProvider activationManagerProvider = binding(39);
    public final BindingProvider activationGatewayProvider = binding(40);
    public final BindingProvider pendingStoreProvider = binding(41);
    public final BindingProvider pendingDataStoreProvider = binding(42);
    public final BindingProvider versionCheckerProvider = binding(43);
    public final BindingProvider floorDataStoreProvider = binding(44);
    public final BindingProvider entitlementRefresherProvider = binding(45);
    public final BindingProvider refreshGatewayProvider = binding(46);
    public final BindingProvider integritySignalsProvider = binding(47);
    public final BindingProvider signerObserverProvider = binding(48);
    public final BindingProvider scopeProvider = binding(49);
    public final BindingProvider publishWorkflowProvider = binding(50);
    public final BindingProvider mirrorSnapshotBuilderProvider = binding(51);
    public final BindingProvider stateDaoProvider = binding(52);
    public final BindingProvider stageDaoProvider = binding(53);
    public final BindingProvider stageWriterProvider = binding(54);
    public final BindingProvider stateStorageProvider = binding(55);
    public final BindingProvider mirrorCheckerProvider = binding(56);
    public final BindingProvider publishPreflightProvider = binding(57);
    public final BindingProvider catalogDaoProvider = binding(58);
    public final BindingProvider syncEngineProvider = binding(59);
    public final BindingProvider catalogIndexProvider = binding(60);
    public final BindingProvider catalogStoreProvider = binding(61);
    public final BindingProvider guardPolicyProvider = binding(62);
    public final BindingProvider sourceStateRepositoryProvider = binding(63);
    public final BindingProvider epgSyncProvider = binding(64);
    public final BindingProvider epgSourceDaoProvider = binding(65);
    public final BindingProvider epgQueryDaoProvider = binding(66);
    public final BindingProvider epgDaoProvider = binding(67);
    public final BindingProvider channelLookupProvider = binding(68);
    public final BindingProvider channelDaoProvider = binding(69);
    public final BindingProvider keyedMutexProvider = binding(70);
    public final BindingProvider favouritesProvider = binding(71);
    /**
     * Shares 71 with favouritesProvider. The entry marker sits on this name and not on the other,
     * yet both still resolve through providerFor(71).
     */
    public final BindingProvider mirrorBootstrapReconcilerProvider = binding(71); // entry
    public final BindingProvider channelStoreProvider = binding(72);
    public final BindingProvider providerFilterProvider = binding(73);
    public final BindingProvider stageCompactionRepositoryProvider = binding(74);
    public final BindingProvider stageMirrorDaoProvider = binding(75);
    public final BindingProvider epgRefresherProvider = binding(76);
    public final BindingProvider epgSourceRepositoryProvider = binding(77);
    public final BindingProvider epgUrlFetcherProvider = binding(78);
    public final BindingProvider downloadQueueProvider = binding(79);
    public final BindingProvider progressSyncerProvider = binding(80);
    public final BindingProvider watchHistoryProvider = binding(81);
    public final BindingProvider playbackProgressStoreProvider = binding(82);
    public final BindingProvider playbackDaoProvider = binding(83);
    public final BindingProvider watchlistRepositoryProvider = binding(84);
    public final BindingProvider watchlistDaoProvider = binding(85);
    public final BindingProvider continueWatchingProvider = binding(86);
    public final BindingProvider libraryRepositoryProvider = binding(87);
    public final BindingProvider libraryQueriesProvider = binding(88);
    public final BindingProvider stateReaderProvider = binding(89);
    /**
     * crashBreakerProvider and syncCrashBreakerProvider both pass 90, so a call site may use
     * either name and gets the value of providerFor(90).
     */
    public final BindingProvider crashBreakerProvider = binding(90);
    public final BindingProvider syncCrashBreakerProvider = binding(90);
    public final BindingProvider catalogResolverProvider = binding(91);
    public final BindingProvider sourceSwitcherProvider = binding(92);
    public final BindingProvider searchDaoProvider = binding(93);
    public final BindingProvider itemIdentityDaoProvider = binding(94);
    public final BindingProvider watchDataRepositoryProvider = binding(95);
    public final BindingProvider playbackStateDaoProvider = binding(96);
    public final BindingProvider groupDaoProvider = binding(97);
    public final BindingProvider channelHistoryDaoProvider = binding(98);
    public final BindingProvider kindRebuilderProvider = binding(99);
    public final BindingProvider stateRepositoryProvider = binding(100);
    /**
     * Four names pass 101, more than any other number in the class, and three of them carry the
     * entry marker; all four resolve through providerFor(101).
     */
    public final BindingProvider sourceConfigurationsProvider = binding(101);
    public final BindingProvider sourceProviderStartupLoggerProvider = binding(101); // entry
    public final BindingProvider sourceRegistryProvider = binding(101); // entry
    public final BindingProvider streamAggregatorProvider = binding(101); // entry
    /**
     * credentialStoreProvider and plexSourceImporterProvider share 102, so changing the number
     * here without the next line would part two names that now reach one binding.
     */
    public final BindingProvider credentialStoreProvider = binding(102); // entry
    public final BindingProvider plexSourceImporterProvider = binding(102);
    public final BindingProvider signerObservationReporterProvider = binding(103); // entry
    public final BindingProvider processExitReporterProvider = binding(104); // entry
    public final BindingProvider connectionsHubProvider = binding(105);
    public final BindingProvider connectionsStartupProvider = binding(105); // entry
    public final BindingProvider traktConnectionProvider = binding(106);
    public final BindingProvider connectionsApiProvider = binding(107);
    public final BindingProvider connectionsConfigProvider = binding(108);
    public final BindingProvider entitlementTokensProvider = binding(109);
    public final BindingProvider traktTokenHolderProvider = binding(110); // order
    public final BindingProvider traktConnectionStoreProvider = binding(111);
    public final BindingProvider connectionsDataStoreProvider = binding(112); // order
    public final BindingProvider secureStoreProvider = binding(113); // order
    public final BindingProvider oauthRefresherProvider = binding(114); // order
    public final BindingProvider tokenRefresherProvider = binding(115); // order
    /**
     * Two order-marked names share 116. A get through either returns providerFor(116).get(), and
     * traktAccountLinkProviderOf below hands out the first of them.
     */
    public final BindingProvider traktAccountLinkProvider = binding(116); // order
    public final BindingProvider traktSyncStateProvider = binding(116); // order
    public final BindingProvider traktImportServiceProvider = binding(117);
    public final BindingProvider traktApiProvider = binding(118);
    public final BindingProvider traktConnectionManagerProvider = binding(119);
    public final BindingProvider connectorIndexesProvider = binding(120);
    public final BindingProvider matchDaoProvider = binding(121);
    public final BindingProvider suppressionDaoProvider = binding(122);
    public final BindingProvider identityServiceProvider = binding(123);
    public final BindingProvider metadataMatcherProvider = binding(124); // order
    public final BindingProvider contentTargetProvider = binding(125);
    public final BindingProvider catalogItemLookupProvider = binding(126);
    public final BindingProvider progressResolverProvider = binding(127);
    public final BindingProvider itemIdentityResolverProvider = binding(128);
    public final BindingProvider syncSuppressionsProvider = binding(129);
    public final BindingProvider syncHistoryDaoProvider = binding(130);
    /**
     * Runs of order markers, 131 to 137 and 141 to 147, sit among fields matched by type. The
     * markers are comments only and have no effect at run time.
     */
    public final BindingProvider connectionsStorageProvider = binding(131); // order
    public final BindingProvider traktRateLimiterProvider = binding(132); // order
    public final BindingProvider traktOutboxProvider = binding(133); // order
    public final BindingProvider traktPushQueueProvider = binding(134); // order
    public final BindingProvider traktWriteClientProvider = binding(135); // order
    public final BindingProvider traktCatalogSyncProvider = binding(136); // order
    public final BindingProvider paginationSourceProvider = binding(137); // order
    public final BindingProvider connectorGateProvider = binding(138);
    public final BindingProvider connectorRouterProvider = binding(139);
    public final BindingProvider connectorBindingsProvider = binding(140);
    public final BindingProvider traktWatchedSourceProvider = binding(141); // order
    public final BindingProvider traktOutboxStoreProvider = binding(142); // order
    public final BindingProvider connectorCapabilitiesProvider = binding(143); // order
    public final BindingProvider connectionStateStoreProvider = binding(144); // order
    public final BindingProvider cacheStoreProvider = binding(145); // order
    public final BindingProvider traktOutboxWriterProvider = binding(146); // order
    public final BindingProvider mdbListWatchedSourceProvider = binding(147); // order
    public final BindingProvider mdbListConnectionStoreProvider = binding(148);
    public final BindingProvider mdbListConnectionProvider = binding(149);
    public final BindingProvider mdbListAuthClientProvider = binding(150);
    public final BindingProvider mdbListAuthApiProvider = binding(151);
    public final BindingProvider mdbListConnectionClientProvider = binding(152);
    public final BindingProvider mdbListApiProvider = binding(153);
    public final BindingProvider requestBudgetProvider = binding(154);
    public final BindingProvider mdbListSessionProvider = binding(155);
    public final BindingProvider connectionStoreCacheProvider = binding(156);
    public final BindingProvider mdbListCacheDataStoreProvider = binding(157);
    public final BindingProvider mdbListCoordinatorProvider = binding(158); // order
    public final BindingProvider mdbListImportEngineProvider = binding(159); // order
    public final BindingProvider mdbListSyncManagerProvider = binding(160); // order
    public final BindingProvider mdbListCheckpointStoreProvider = binding(161); // order
    public final BindingProvider connectorActivityObserverProvider = binding(162);
    public final BindingProvider mdbListOutboxProvider = binding(163); // order
    public final BindingProvider mdbListSyncQueueProvider = binding(164);
    public final BindingProvider mdbListWriteClientProvider = binding(165); // order
    public final BindingProvider pacerProvider = binding(166);
    public final BindingProvider mdbListMarkerProvider = binding(167);
    public final BindingProvider connectionsRegistryProvider = binding(168);
    public final BindingProvider connectionPreferencesProvider = binding(169);
    public final BindingProvider connectionsNotifierProvider = binding(170); // order
    public final BindingProvider watchPolicyProvider = binding(171);
    public final BindingProvider syncMarkerProvider = binding(172);
    public final BindingProvider mdbListWriterProvider = binding(173);
    public final BindingProvider mdbListAccountProvider = binding(174);
    public final BindingProvider mdbListWatchlistWriterProvider = binding(175);
    public final BindingProvider outboxTargetProvider = binding(176);
    public final BindingProvider syncSignalsProvider = binding(177);
    public final BindingProvider diagnosticsConsentProvider = binding(178);
    /**
     * diagnosticsConsentProvider and this entry-marked name both pass 178. The next two numbers,
     * 179 and 180, also each pair a plain name with an entry-marked one.
     */
    public final BindingProvider diagnosticsReportingGateProvider = binding(178); // entry
    public final BindingProvider entitlementClockTickerProvider = binding(179); // entry
    public final BindingProvider entitlementWatcherProvider = binding(179);
    public final BindingProvider updateSchedulerProvider = binding(180);
    public final BindingProvider updaterStartupProvider = binding(180); // entry
    public final BindingProvider updateCoordinatorProvider = binding(181);
    public final BindingProvider buildFactsProvider = binding(182);
    public final BindingProvider trustScopeProvider = binding(183);
    public final BindingProvider updateClientProvider = binding(184);
    public final BindingProvider updateEndpointProvider = binding(185);
    public final BindingProvider updatePipelineProvider = binding(186);
    public final BindingProvider updateStorageProvider = binding(187);
    public final BindingProvider installRecordsProvider = binding(188);
    public final BindingProvider downloadBudgetProvider = binding(189);
    public final BindingProvider floorPortsProvider = binding(190);
    public final BindingProvider betaSettingsProvider = binding(191);
    public final BindingProvider updateConfirmationsProvider = binding(192);
    public final BindingProvider artworkCoordinatorProvider = binding(193);
    /**
     * detailsOpenProvider shares 193 with artworkCoordinatorProvider, and each number from 201 to
     * 204 likewise has two names.
     */
    public final BindingProvider detailsOpenProvider = binding(193); // entry
    public final BindingProvider titleArtRepositoryProvider = binding(194);
    public final BindingProvider metaConfigProvider = binding(195);
    public final BindingProvider metaTokensProvider = binding(196);
    public final BindingProvider imagePurgerProvider = binding(197);
    public final BindingProvider logoSourceProvider = binding(198);
    public final BindingProvider imageSizeCheckerProvider = binding(199);
    public final BindingProvider artworkStateProvider = binding(200);
    public final BindingProvider channelNameResolverProvider = binding(201); // entry
    public final BindingProvider sourceDetailsProvider = binding(201);
    public final BindingProvider playbackClockProvider = binding(202);
    public final BindingProvider playbackStoreProvider = binding(202); // entry
    public final BindingProvider nowPlayingProvider = binding(203);
    public final BindingProvider nowPlayingStoreProvider = binding(203);
    public final BindingProvider livePlaybackControllerProvider = binding(204);
    public final BindingProvider playerFactoryProvider = binding(204);
    public final BindingProvider streamResolverProvider = binding(205);
    public final BindingProvider streamProbeProvider = binding(206);
    public final BindingProvider liveBufferSettingsProvider = binding(207);
    public final BindingProvider entitlementNoticesProvider = binding(208);
    /**
     * pendingActionProvider shares 208 with entitlementNoticesProvider. After 219, every number
     * has exactly one name.
     */
    public final BindingProvider pendingActionProvider = binding(208); // entry
    public final BindingProvider updatePromptProvider = binding(209);
    public final BindingProvider installPermissionProvider = binding(210);
    public final BindingProvider epgReaderProvider = binding(211);
    public final BindingProvider channelGuideProvider = binding(212);
    public final BindingProvider watchSyncEngineProvider = binding(213);
    public final BindingProvider localWatchStoreProvider = binding(214);
    public final BindingProvider matchRepositoryProvider = binding(215);
    public final BindingProvider suppressionStoreProvider = binding(216);
    public final BindingProvider syncPolicyProvider = binding(217);
    /**
     * syncSinkProvider and syncSchedulerProvider, declared just after its note, both pass 219.
     */
    public final BindingProvider syncSourcesProvider = binding(218);
    public final BindingProvider syncSinkProvider = binding(219);
    // WatchProgressSync's ScrobbleSink (binding 247's third argument, an older binding): the router's
    // sink, which the first commit builds as SyncSink(router) and names SyncScheduler there.
    public final BindingProvider syncSchedulerProvider = binding(219);
    public final BindingProvider continueWatchingSourceProvider = binding(220);
    public final BindingProvider resumePointsProvider = binding(221);
    public final BindingProvider resumeResolverProvider = binding(222);
    public final BindingProvider channelResolverProvider = binding(223);
    public final BindingProvider bookmarkIdentitiesProvider = binding(224);
    public final BindingProvider syncParticipationProvider = binding(225);
    public final BindingProvider syncMembershipProvider = binding(226);
    public final BindingProvider rawEntryReaderProvider = binding(227);
    public final BindingProvider displayIdentitiesProvider = binding(228);
    public final BindingProvider groupRepositoryProvider = binding(229);
    public final BindingProvider catalogSearchProvider = binding(230);
    public final BindingProvider homeRowsProvider = binding(231);
    public final BindingProvider recentItemsProvider = binding(232); // order
    public final BindingProvider channelHistoryProvider = binding(233);
    public final BindingProvider channelSortProvider = binding(234);
    public final BindingProvider channelBrowserProvider = binding(235);
    public final BindingProvider programDaoProvider = binding(236);
    public final BindingProvider groupOrderingProvider = binding(237);
    public final BindingProvider entitlementGuardProvider = binding(238);
    public final BindingProvider playbackPrefsProvider = binding(239);
    public final BindingProvider configExporterProvider = binding(240);
    public final BindingProvider routerStatusProvider = binding(241);
    public final BindingProvider watchSyncPlannerProvider = binding(242);
    public final BindingProvider configImporterProvider = binding(243);
    /**
     * Five entry-marked names have a number to themselves: 103, 104, 244, 250 and 257. This is one
     * of them.
     */
    public final BindingProvider searchServiceProvider = binding(244); // entry
    public final BindingProvider searchIndexProvider = binding(245);
    public final BindingProvider playbackLauncherProvider = binding(246);
    public final BindingProvider progressReporterProvider = binding(247);
    public final BindingProvider watchSyncDispatcherProvider = binding(248);
    public final BindingProvider mdbListSenderProvider = binding(249);
    public final BindingProvider relatedMetadataProvider = binding(250); // entry
    public final BindingProvider metaLookupClientProvider = binding(251);
    public final BindingProvider sourceCatalogProvider = binding(252);
    public final BindingProvider mdbListLookupProvider = binding(253);
    public final BindingProvider mdbListHttpClientProvider = binding(254);
    public final BindingProvider epgPrefsProvider = binding(255);
    public final BindingProvider homeFeedProvider = binding(256);
    public final BindingProvider trendingCacheProvider = binding(257); // entry
    public final BindingProvider metaLookupProvider = binding(258);
    public final BindingProvider nowNextResolverProvider = binding(259);
    public final BindingProvider recentChannelsProvider = binding(260);
    public final BindingProvider channelGuideReaderProvider = binding(261);
    public final BindingProvider deviceTraitsProvider = binding(262);
    /**
     * 263 is the highest number any field passes. binding does not check the range, so a number
     * past the component's bindings would surface only when get reaches providerFor.
     */
    public final BindingProvider clockFormatProvider = binding(263);

    /** Builds binding {@code id} afresh, without any scope. */
    public abstract Object provide(int id);

    /** The component's own provider of binding {@code id}, scoped as the component declares it. */
    public abstract ValueProvider providerFor(int id);

    /** The module that carries the application context. */
    public abstract ApplicationContextModule getApplicationContextModule();

    /** Builds the component of one activity under the given activity-retained component. */
    public abstract ActivityComponent newActivityComponent(ActivityRetainedComponentImpl retainedComponent, Activity activity);

    /** A named binding: hands on to the component's provider of the number. */
    private BindingProvider binding(int id) {
        // Returns a new NamedBinding per call, so names that share a number still get separate
        // objects. It only stores the values, because these calls run from field initializers
        // before any subclass field is set. Calling providerFor here would run subclass code too
        // early.
        return new NamedBinding(this, id);
    }

    /** The named form of one numbered binding. */
    private static final class NamedBinding implements BindingProvider {
        /**
         * The component whose providerFor answers get; it is passed in because the nested class is
         * static and has no enclosing instance.
         */
        private final SingletonComponentImpl component;
        /**
         * The number handed to providerFor on every get. Both fields are final, so a NamedBinding
         * never moves to another binding or component once built.
         */
        private final int id;

        /**
         * Only binding calls this, since the class is private to SingletonComponentImpl. Neither
         * argument is checked, so a null component shows up as a NullPointerException at the first
         * get.
         */
        NamedBinding(SingletonComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public Object get() {
            // Looks the provider up again on every call instead of keeping it, so scoping and
            // reuse come only from providerFor and the provider it returns. For example,
            // cacheStoreProvider is NamedBinding(component, 145), so its get returns
            // component.providerFor(145).get(). Any exception from that provider passes straight
            // through.
            return component.providerFor(id).get();
        }
    }

    /**
     * Calls the abstract getter rather than reading a field, so the subclass decides where the
     * module comes from; a null component throws NullPointerException.
     */
    public static ApplicationContextModule applicationContextModuleOf(SingletonComponentImpl component) {
        return component.getApplicationContextModule();
    }

    /**
     * The 40 accessors from here on are sorted by field name, not by number. Each returns the
     * component's public final field itself, so repeated calls for one component give the same
     * object, and nothing resolves until get is called.
     */
    public static BindingProvider cacheStoreProviderOf(SingletonComponentImpl component) {
        return component.cacheStoreProvider;
    }

    /**
     * Returns the field for 144, and a get on it calls providerFor(144) on the same component
     * passed in.
     */
    public static BindingProvider connectionStateStoreProviderOf(SingletonComponentImpl component) {
        return component.connectionStateStoreProvider;
    }

    /**
     * Returns the field for 156. Like its neighbours, it adds nothing beyond direct access, since
     * the field is public.
     */
    public static BindingProvider connectionStoreCacheProviderOf(SingletonComponentImpl component) {
        return component.connectionStoreCacheProvider;
    }

    /**
     * Reaches 108 through connectionsConfigProvider; no other field passes 108, so this is the
     * only named route to it.
     */
    public static BindingProvider connectionsConfigProviderOf(SingletonComponentImpl component) {
        return component.connectionsConfigProvider;
    }

    public static BindingProvider connectionsDataStoreProviderOf(SingletonComponentImpl component) {
        return component.connectionsDataStoreProvider;
    }

    /**
     * Reaches 131, the first of the run of order-marked fields from 131 to 137.
     */
    public static BindingProvider connectionsStorageProviderOf(SingletonComponentImpl component) {
        return component.connectionsStorageProvider;
    }

    public static BindingProvider connectorIndexesProviderOf(SingletonComponentImpl component) {
        return component.connectorIndexesProvider;
    }

    /**
     * Reaches 86. continueWatchingSourceProvider, at 220, is a different field with its own
     * number, so this accessor does not lead there.
     */
    public static BindingProvider continueWatchingProviderOf(SingletonComponentImpl component) {
        return component.continueWatchingProvider;
    }

    /**
     * Reaches 23, which is separate from diagnosticsConsentProvider at 178.
     */
    public static BindingProvider diagnosticsProviderOf(SingletonComponentImpl component) {
        return component.diagnosticsProvider;
    }

    /**
     * Reaches 34. entitlementDataStoreProvider, at 35, has no accessor here.
     */
    public static BindingProvider entitlementStoreProviderOf(SingletonComponentImpl component) {
        return component.entitlementStoreProvider;
    }

    /**
     * Reaches 109, which entitlementTokensProvider alone names.
     */
    public static BindingProvider entitlementTokensProviderOf(SingletonComponentImpl component) {
        return component.entitlementTokensProvider;
    }

    /**
     * Reaches 128. itemIdentityDaoProvider, at 94, is a separate number without an accessor.
     */
    public static BindingProvider itemIdentityResolverProviderOf(SingletonComponentImpl component) {
        return component.itemIdentityResolverProvider;
    }

    /**
     * Reaches 121, while suppressionDaoProviderOf below reaches the next number, 122.
     */
    public static BindingProvider matchDaoProviderOf(SingletonComponentImpl component) {
        return component.matchDaoProvider;
    }

    /**
     * Reaches 151; the field for 150 has no accessor.
     */
    public static BindingProvider mdbListAuthApiProviderOf(SingletonComponentImpl component) {
        return component.mdbListAuthApiProvider;
    }

    /**
     * Reaches 157, a number with a single name.
     */
    public static BindingProvider mdbListCacheDataStoreProviderOf(SingletonComponentImpl component) {
        return component.mdbListCacheDataStoreProvider;
    }

    public static BindingProvider mdbListConnectionClientProviderOf(SingletonComponentImpl component) {
        return component.mdbListConnectionClientProvider;
    }

    /**
     * Reaches 159, an order-marked name between 158 and 160.
     */
    public static BindingProvider mdbListImportEngineProviderOf(SingletonComponentImpl component) {
        return component.mdbListImportEngineProvider;
    }

    /**
     * Reaches 147, the last of the order-marked run from 141 to 147.
     */
    public static BindingProvider mdbListWatchedSourceProviderOf(SingletonComponentImpl component) {
        return component.mdbListWatchedSourceProvider;
    }

    /**
     * Reaches 175, while mdbListWriterProviderOf below reaches 173.
     */
    public static BindingProvider mdbListWatchlistWriterProviderOf(SingletonComponentImpl component) {
        return component.mdbListWatchlistWriterProvider;
    }

    public static BindingProvider mdbListWriterProviderOf(SingletonComponentImpl component) {
        return component.mdbListWriterProvider;
    }

    /**
     * Reaches 124, an order-marked name with no second field.
     */
    public static BindingProvider metadataMatcherProviderOf(SingletonComponentImpl component) {
        return component.metadataMatcherProvider;
    }

    /**
     * Reaches 176, between the fields for 175 and 177.
     */
    public static BindingProvider outboxTargetProviderOf(SingletonComponentImpl component) {
        return component.outboxTargetProvider;
    }

    /**
     * Reaches 137, the last of the order-marked run from 131 to 137.
     */
    public static BindingProvider paginationSourceProviderOf(SingletonComponentImpl component) {
        return component.paginationSourceProvider;
    }

    /**
     * Reaches 83. playbackStateDaoProvider, at 96, is a separate number without an accessor.
     */
    public static BindingProvider playbackDaoProviderOf(SingletonComponentImpl component) {
        return component.playbackDaoProvider;
    }

    public static BindingProvider progressResolverProviderOf(SingletonComponentImpl component) {
        return component.progressResolverProvider;
    }

    /**
     * Reaches 154; get on the result returns providerFor(154).get().
     */
    public static BindingProvider requestBudgetProviderOf(SingletonComponentImpl component) {
        return component.requestBudgetProvider;
    }

    /**
     * Reaches 49, which scopeProvider alone names.
     */
    public static BindingProvider scopeProviderOf(SingletonComponentImpl component) {
        return component.scopeProvider;
    }

    /**
     * Returns sharedHttpClientProvider, not httpClientProvider or okHttpClientProvider, yet a get
     * on any of the three reaches providerFor(6).
     */
    public static BindingProvider sharedHttpClientProviderOf(SingletonComponentImpl component) {
        return component.sharedHttpClientProvider;
    }

    /**
     * Reaches 2, one of the low numbers that all have names.
     */
    public static BindingProvider sourceReaderProviderOf(SingletonComponentImpl component) {
        return component.sourceReaderProvider;
    }

    /**
     * Reaches 52, while the field for 53 has no accessor.
     */
    public static BindingProvider stateDaoProviderOf(SingletonComponentImpl component) {
        return component.stateDaoProvider;
    }

    public static BindingProvider suppressionDaoProviderOf(SingletonComponentImpl component) {
        return component.suppressionDaoProvider;
    }

    /**
     * Hands out the traktAccountLinkProvider object. traktSyncStateProvider has no accessor but
     * reaches the same number, 116.
     */
    public static BindingProvider traktAccountLinkProviderOf(SingletonComponentImpl component) {
        return component.traktAccountLinkProvider;
    }

    public static BindingProvider traktApiProviderOf(SingletonComponentImpl component) {
        return component.traktApiProvider;
    }

    /**
     * Reaches 119. traktConnectionProvider, at 106, is a separate number with no accessor.
     */
    public static BindingProvider traktConnectionManagerProviderOf(SingletonComponentImpl component) {
        return component.traktConnectionManagerProvider;
    }

    /**
     * Reaches 111, a number with a single name.
     */
    public static BindingProvider traktConnectionStoreProviderOf(SingletonComponentImpl component) {
        return component.traktConnectionStoreProvider;
    }

    public static BindingProvider traktImportServiceProviderOf(SingletonComponentImpl component) {
        return component.traktImportServiceProvider;
    }

    /**
     * Reaches 146, while traktOutboxProvider (133) and traktOutboxStoreProvider (142) have no
     * accessors.
     */
    public static BindingProvider traktOutboxWriterProviderOf(SingletonComponentImpl component) {
        return component.traktOutboxWriterProvider;
    }

    /**
     * Reaches 134, inside the order-marked run from 131 to 137.
     */
    public static BindingProvider traktPushQueueProviderOf(SingletonComponentImpl component) {
        return component.traktPushQueueProvider;
    }

    /**
     * Reaches 141, the first of the order-marked run from 141 to 147.
     */
    public static BindingProvider traktWatchedSourceProviderOf(SingletonComponentImpl component) {
        return component.traktWatchedSourceProvider;
    }

    /**
     * The last accessor reaches 81. Like the others, it takes the component as its only argument
     * and keeps no state of its own.
     */
    public static BindingProvider watchHistoryProviderOf(SingletonComponentImpl component) {
        return component.watchHistoryProvider;
    }
}
