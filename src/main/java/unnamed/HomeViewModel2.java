/*
 * Home-screen view model whose constructor wires repositories, settings and schedulers into
 * observable fields. It stores its dependencies and creates one category state. It then builds
 * fields from connections, saved sources, about two dozen settings, rail layout settings, catalog
 * changes and EPG sources, most of them through l62.m0 with a scope from this view model and a
 * value passed alongside. Sync starts before the lookup map and the refresh-status fields are
 * created. setCategory writes the shared category state, and setPlaybackHistory queues tracker
 * jobs on the connection registry depending on the auth state.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

@HiltViewModel
public class HomeViewModel2 extends e12 {
    public Nn1 syncJob;
    public final SavedSourceRepository sources;
    public final Settings4 settings;
    public final CatalogRepository library;
    public final HiddenCategoryRepository customize;
    public final ResumeStore resume;
    public final WatchProgressSync seriesProgress;
    public final FavoriteRepository favorites;
    public final DefaultsHolder homeAggregator;
    public final CatalogRefresher catalogSync;
    public final EpgSourceRepository epgSources;
    public final EpgRefreshScheduler epgRefreshScheduler;
    public final CatalogRefreshScheduler catalogRefreshScheduler;
    public final ConnectionRegistry connectionsRepository;
    public final CategoryHolder defaultProfile;
    /**
     * The constructor assigns the same object to this field and to selectedCategory, so a write
     * through setCategory is visible through either field.
     */
    public final ko1 categoryState;
    public final ko1 selectedCategory;
    public final l01 connections;
    public final l01 customPrioritySet;
    public final l01 allProviders;
    public final l01 railCustomizationState;
    public final l01 playbackSettingsState;
    /**
     * Mutable source for storageCounts, which wraps this same object; it starts as
     * StorageCounts(0, 0).
     */
    public final ko1 storageCountsState;
    public final l01 storageCounts;
    public final l01 railItems;
    public final l01 providerCountsMap;
    public final l01 priorityKinds;
    public final LinkedHashMap libraryLookups;
    public final l01 epgLastUpdatedText;
    public final l01 catalogLastUpdatedText;
    public final l01 dashboardHealthy;

    public HomeViewModel2(SavedSourceRepository sources, Settings4 settings, CatalogRepository library, HiddenCategoryRepository customize, ResumeStore resume, WatchProgressSync seriesProgress, FavoriteRepository favorites, DefaultsHolder homeAggregator, CatalogRefresher catalogSync, EpgSourceRepository epgSources, EpgRefreshScheduler epgRefreshScheduler, CatalogRefreshScheduler catalogRefreshScheduler, ConnectionRegistry connectionsRepository) {
        super();
        Cd0.A(sources, "sources");
        Cd0.A(settings, "settings");
        Cd0.A(library, "library");
        Cd0.A(customize, "customize");
        Cd0.A(resume, "resume");
        Cd0.A(seriesProgress, "seriesProgress");
        Cd0.A(favorites, "favorites");
        Cd0.A(homeAggregator, "homeAggregator");
        Cd0.A(catalogSync, "catalogSync");
        Cd0.A(epgSources, "epgSources");
        Cd0.A(epgRefreshScheduler, "epgRefreshScheduler");
        Cd0.A(catalogRefreshScheduler, "catalogRefreshScheduler");
        Cd0.A(connectionsRepository, "connectionsRepository");
        this.sources = sources;
        this.settings = settings;
        this.library = library;
        this.customize = customize;
        this.resume = resume;
        this.seriesProgress = seriesProgress;
        this.favorites = favorites;
        this.homeAggregator = homeAggregator;
        this.catalogSync = catalogSync;
        this.epgSources = epgSources;
        this.epgRefreshScheduler = epgRefreshScheduler;
        this.catalogRefreshScheduler = catalogRefreshScheduler;
        this.connectionsRepository = connectionsRepository;
        // Fixed to the shared SettingsInitial.DEFAULT_PROFILE constant rather than read from
        // settings.
        this.defaultProfile = SettingsInitial.DEFAULT_PROFILE;
        ko1 categoryFlow = Rf0.g(SettingsInitial.INITIAL);
        categoryState = categoryFlow;
        selectedCategory = categoryFlow;
        // Each derived field below asks Bd0.B for this view model's scope at its own call. All of
        // them except providerCountsMap use the Jf1.a value captured here.
        tv scope = Bd0.B(this);
        lJ0 coroutineDispatcher = Jf1.a;
        mQ emptyList = mQ.l;
        connections = l62.m0(connectionsRepository.combinedState, scope, coroutineDispatcher, emptyList);
        tv scope2 = Bd0.B(this);
        TrackingState.Companion.getClass();
        TrackingState trackingState = TrackingState.DEFAULT;
        // customPrioritySet follows the registry's combinedFlow, with TrackingState.DEFAULT passed
        // alongside.
        customPrioritySet = l62.m0(connectionsRepository.combinedFlow, scope2, coroutineDispatcher, trackingState);
        DispatchingCollector sourceFlow = sources.observeSavedSources();
        // allProviders and railCustomizationState each call observeSavedSources separately and
        // wrap the result in SavedSourcesFlow variants 3 and 4; null is passed alongside both.
        allProviders = l62.m0(new SavedSourcesFlow(sourceFlow, 3), Bd0.B(this), coroutineDispatcher, null);
        DispatchingCollector sourceFlow2 = sources.observeSavedSources();
        railCustomizationState = l62.m0(new SavedSourcesFlow(sourceFlow2, 4), Bd0.B(this), coroutineDispatcher, null);
        // Each setting below is read with its key and default, then wrapped in a FlowMapper or
        // FlowTransformer with a variant number. No variant number repeats for the same wrapper
        // class in this constructor; for example, FlowTransformer uses each of 0 through 12
        // exactly once.
        ZY subtitleLanguage = settings.getString("playback.subtitleLanguage", "off");
        FlowMapper subtitleLanguageEntry = new FlowMapper(subtitleLanguage, 28);
        ZY audioLanguage = settings.getString("playback.audioLanguage", "english");
        FlowTransformer audioLanguageEntry = new FlowTransformer(audioLanguage, 5);
        ZY autoplayNextEpisode = settings.getBoolean("playback.autoplayNextEpisode", true);
        FlowTransformer autoplayNextEpisodeEntry = new FlowTransformer(autoplayNextEpisode, 6);
        // getInt takes the default before the key, the reverse of getString and getBoolean, so 60
        // is the default and "playback.minWatchedSeconds" is the key.
        ZY minWatchedSeconds = settings.getInt(60, "playback.minWatchedSeconds");
        FlowTransformer minWatchedSecondsEntry = new FlowTransformer(minWatchedSeconds, 7);
        ZY markWatchedAtPercent = settings.getInt(95, "playback.markWatchedAtPercent");
        FlowTransformer markWatchedAtPercentEntry = new FlowTransformer(markWatchedAtPercent, 8);
        ZY autoSelectStream = settings.getBoolean("playback.autoSelectStream", true);
        FlowTransformer autoSelectStreamEntry = new FlowTransformer(autoSelectStream, 9);
        ZY preferCachedStreams = settings.getBoolean("playback.preferCachedStreams", true);
        FlowTransformer preferCachedStreamsEntry = new FlowTransformer(preferCachedStreams, 10);
        ZY cachedOnly = settings.getBoolean("playback.cachedOnly", false);
        FlowTransformer cachedOnlyEntry = new FlowTransformer(cachedOnly, 11);
        ZY preferredResolution = settings.getString("playback.preferredResolution", "best");
        FlowTransformer preferredResolutionEntry = new FlowTransformer(preferredResolution, 12);
        ZY maxBitrateMbps = settings.getString("playback.maxBitrateMbps", "none");
        FlowMapper maxBitrateMbpsEntry = new FlowMapper(maxBitrateMbps, 18);
        ZY liveBufferSeconds = settings.getString("playback.liveBufferSeconds", "auto");
        FlowMapper liveBufferSecondsEntry = new FlowMapper(liveBufferSeconds, 19);
        ZY sideNavStyle = settings.getString("display.sideNavStyle", "expand");
        FlowMapper sideNavStyleEntry = new FlowMapper(sideNavStyle, 20);
        ZY clockFormat = settings.getString("display.clockFormat", "auto");
        FlowMapper clockFormatEntry = new FlowMapper(clockFormat, 21);
        ZY reduceMotion = settings.getBoolean("display.reduceMotion", false);
        FlowMapper reduceMotionEntry = new FlowMapper(reduceMotion, 22);
        ZY focusScaleAnimation = settings.getBoolean("display.focusScaleAnimation", true);
        FlowMapper focusScaleAnimationEntry = new FlowMapper(focusScaleAnimation, 23);
        ZY showSourceDots = settings.getBoolean("display.showSourceDots", true);
        FlowMapper showSourceDotsEntry = new FlowMapper(showSourceDots, 24);
        ZY artworkQuality = settings.getString("display.artworkQuality", "balanced");
        FlowMapper artworkQualityEntry = new FlowMapper(artworkQuality, 25);
        ZY showChannelNumbers = settings.getBoolean("livetv.showChannelNumbers", true);
        FlowMapper showChannelNumbersEntry = new FlowMapper(showChannelNumbers, 26);
        ZY channelSort = settings.getString("livetv.channelSort", "provider");
        FlowMapper channelSortEntry = new FlowMapper(channelSort, 27);
        ZY continueWatchingAppearsAfter = settings.getInt(5, "home.continueWatchingAppearsAfter");
        FlowMapper continueWatchingAppearsAfterEntry = new FlowMapper(continueWatchingAppearsAfter, 29);
        ZY recentlyAddedWindow = settings.getString("home.recentlyAddedWindow", "7d");
        FlowTransformer recentlyAddedWindowEntry = new FlowTransformer(recentlyAddedWindow, 0);
        // The EPG interval, the guide window and the catalog interval are stored as the strings
        // "12", "2" and "24", not as ints.
        ZY epgRefreshIntervalHours = settings.getString("epg.refreshIntervalHours", "12");
        FlowTransformer epgRefreshIntervalHoursEntry = new FlowTransformer(epgRefreshIntervalHours, 1);
        ZY guideWindowDays = settings.getString("epg.guideWindowDays", "2");
        FlowTransformer guideWindowDaysEntry = new FlowTransformer(guideWindowDays, 2);
        ZY catalogRefreshIntervalHours = settings.getString("catalog.refreshIntervalHours", "24");
        FlowTransformer catalogRefreshIntervalHoursEntry = new FlowTransformer(catalogRefreshIntervalHours, 3);
        ZY sendCrashReports = settings.getBoolean("diagnostics.sendCrashReports", true);
        // The 25 wrapped settings go into the array in this fixed order, from subtitle language to
        // crash reports. The array passes through Ov.x0 and Nv.F1 and is copied back into a ZY
        // array; sendCrashReports is wrapped inline as FlowTransformer variant 4.
        ZY[] settingFlows = (ZY[]) Nv.F1(Ov.x0(new ZY[]{subtitleLanguageEntry, audioLanguageEntry, autoplayNextEpisodeEntry, minWatchedSecondsEntry, markWatchedAtPercentEntry, autoSelectStreamEntry, preferCachedStreamsEntry, cachedOnlyEntry, preferredResolutionEntry, maxBitrateMbpsEntry, liveBufferSecondsEntry, sideNavStyleEntry, clockFormatEntry, reduceMotionEntry, focusScaleAnimationEntry, showSourceDotsEntry, artworkQualityEntry, showChannelNumbersEntry, channelSortEntry, continueWatchingAppearsAfterEntry, recentlyAddedWindowEntry, epgRefreshIntervalHoursEntry, guideWindowDaysEntry, catalogRefreshIntervalHoursEntry, new FlowTransformer(sendCrashReports, 4)})).toArray(new ZY[0]);
        // Despite its name, playbackSettingsState also covers display, live TV, home, EPG, catalog
        // and diagnostics keys. ConcurrentTaskGroup variant 5 takes the whole array, and nQ.l is
        // passed alongside.
        playbackSettingsState = l62.m0(new ConcurrentTaskGroup(settingFlows, 5), Bd0.B(this), coroutineDispatcher, nQ.l);
        ko1 storageFlow = Rf0.g(new StorageCounts(0, 0));
        storageCountsState = storageFlow;
        storageCounts = new l01(storageFlow);
        // Rail layout comes from home.railOrder, home.railHidden and home.railShown, each
        // defaulting to an empty string, joined through l62.x with LocaleTagLoader variant 4.
        e00 combineSettings = l62.x(settings.getString("home.railOrder", ""), settings.getString("home.railHidden", ""), settings.getString("home.railShown", ""), new LocaleTagLoader(4, null, 1));
        tv railScope = Bd0.B(this);
        // The default rail list holds one RailItem per CuratedCategories descriptor, in iteration
        // order, copying id, label and defaultHidden. It is passed alongside the combined settings
        // for railItems.
        Iterable iterable = CuratedCategories.defaultCategories;
        ArrayList defaultRails = new ArrayList(Pv.D0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            HomeRailDescriptor homeRailDescriptor = (HomeRailDescriptor) it.next();
            defaultRails.add(new RailItem(homeRailDescriptor.id, homeRailDescriptor.label, homeRailDescriptor.defaultHidden));
        }
        railItems = l62.m0(combineSettings, railScope, coroutineDispatcher, defaultRails);
        DispatchingCollector savedSources = this.sources.observeSavedSources();
        ZY providerOrder = this.settings.getString("customize.providerOrder", "");
        ZY catalogChanges = this.catalogSync.catalogRecords.observeChanges();
        CategoryCountCollector providerCountCollector = new CategoryCountCollector(this, null);
        // Provider counts combine saved sources, the customize.providerOrder setting (default
        // empty) and catalog record changes through a CategoryCountCollector bound to this view
        // model. Unlike the other fields, it is given Jf1.a(2, 5000L) instead of the shared Jf1.a
        // value.
        this.providerCountsMap = l62.m0(l62.x(savedSources, providerOrder, catalogChanges, providerCountCollector), Bd0.B(this), Jf1.a(2, 5000L), emptyList);
        // With no stored value, the priority order is SELECTED, PERSONAL_LIBRARY, ADD_ON,
        // PROVIDER. priorityKinds maps this setting through FlowMapper variant 17, and the list
        // passed alongside holds kj0.d of each ArraySplitter.kinds entry, in order.
        ZY sourcePriority = this.settings.getString("playback.sourcePriority", "SELECTED,PERSONAL_LIBRARY,ADD_ON,PROVIDER");
        FlowMapper sourcePriorityEntry = new FlowMapper(sourcePriority, 17);
        tv priorityScope = Bd0.B(this);
        Iterable libraryKinds = ArraySplitter.kinds;
        ArrayList defaultKinds = new ArrayList(Pv.D0(libraryKinds, 10));
        Iterator kindIterator = libraryKinds.iterator();
        while (kindIterator.hasNext()) {
            defaultKinds.add(kj0.d((LibraryKind) kindIterator.next()));
        }
        priorityKinds = l62.m0(sourcePriorityEntry, priorityScope, coroutineDispatcher, defaultKinds);
        // startSync runs here, after the settings-derived fields are assigned but before
        // libraryLookups and the three refresh-status fields.
        startSync();
        this.libraryLookups = new LinkedHashMap();
        PeriodicRefreshLoop periodicRefreshLoop = new PeriodicRefreshLoop(2, null);
        // A single refreshTicks object, built from a PeriodicRefreshLoop wrapped in cZ, feeds both
        // last-updated text fields; the last argument to l62.l0 is 1.
        j01 refreshTicks = l62.l0(new cZ(periodicRefreshLoop), Bd0.B(this), coroutineDispatcher, 1);
        CatalogRefresher refresher = this.catalogSync;
        l01 catalogEvents = refresher.eventFlow;
        // The EPG timestamp key catalog.epgLastUpdated is read through the refresher's catalog
        // records rather than through this view model's settings field, with an empty default.
        ZY epgLastUpdated = refresher.catalogRecords.settings.getString("catalog.epgLastUpdated", "");
        TimestampCollector timestampCollector;
        // The EPG text is built from four flows and a TimestampCollector bound to this view model.
        // The flows are catalog events, the timestamp setting mapped by FlowMapper variant 3 and
        // passed through l62.D, the EPG source list and the refresh ticks; "Not updated yet" is
        // passed alongside.
        this.epgLastUpdatedText = l62.m0(l62.w(catalogEvents, l62.D(new FlowMapper(epgLastUpdated, 3)), this.epgSources.observeSources(), refreshTicks, timestampCollector = new TimestampCollector(this, null)), Bd0.B(this), coroutineDispatcher, "Not updated yet");
        CatalogRefresher refresher2 = this.catalogSync;
        ZY changeFlow = refresher2.changeFlow;
        ZY recordChanges = refresher2.catalogRecords.observeChanges();
        RefreshStateCollector refreshStateCollector = new RefreshStateCollector(4, null);
        // The catalog text combines the refresher's changeFlow, its record changes and the shared
        // refresh ticks through RefreshStateCollector variant 4, with "Not refreshed yet" passed
        // alongside.
        this.catalogLastUpdatedText = l62.m0(l62.x(changeFlow, recordChanges, refreshTicks, refreshStateCollector), Bd0.B(this), coroutineDispatcher, "Not refreshed yet");
        CatalogRefresher refresher3 = this.catalogSync;
        DispatchingCollector channelIdsFlow = refresher3.channelIndex.observeSavedSources();
        // dashboardHealthy derives from the channel index's saved sources through Flow2 variant 3,
        // which also receives the refresher; Boolean.TRUE is passed alongside.
        this.dashboardHealthy = l62.m0(new Flow2(channelIdsFlow, 3, refresher3), Bd0.B(this), coroutineDispatcher, Boolean.TRUE);
    }

    /**
     * Static helper that takes the view model explicitly; calling getClass makes a null view model
     * throw at once. Only sources whose isAnyEnabled is true are kept, in list order. They are
     * passed to StreamMediaUtils.resolve with an IdentityPredicate (variant 25) bound to the view
     * model, under the given continuation. If no source is enabled, resolve receives an empty
     * list, and its result is cast to Serializable.
     */
    public static final Serializable filterAvailableSources(HomeViewModel2 viewModel, List list, Or1 continuation) {
        viewModel.getClass();
        StreamMediaUtils mediaUtils = StreamMediaUtils.INSTANCE;
        ArrayList enabled = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((SourceInstance) element).isAnyEnabled()) {
                enabled.add(element);
            }
        }
        IdentityPredicate identityPredicate = new IdentityPredicate(25, viewModel);
        return (Serializable) mediaUtils.resolve(enabled, identityPredicate, continuation);
    }

    /**
     * Launches StartSyncCoroutine for this view model through l62.a0 with the scope from Bd0.B,
     * and returns the Nn1 it gets back; the constructor discards that value.
     */
    public final Nn1 startSync() {
        return l62.a0(Bd0.B(this), null, null, new StartSyncCoroutine(this, null), 3);
    }

    /**
     * The category goes into the state shared with selectedCategory through k, with null as the
     * first argument.
     */
    public final void setCategory(SettingsInitial category) {
        Cd0.A(category, "category");
        ko1 state = this.categoryState;
        state.getClass();
        state.k(null, category);
    }

    /**
     * With a null authState, an ImportCatalogJob over the active connections is submitted to the
     * registry's activeTrackers. Otherwise one TrackerEntry of id, label and null is built per
     * active connection. A ConnectionUpdateJob carrying the auth state is submitted only when
     * ConnectorUtils.isConnected accepts the auth state with those entries; if it does not,
     * nothing is submitted.
     */
    public final void setPlaybackHistory(AuthState2 authState) {
        ConnectionRegistry connectionRegistry = this.connectionsRepository;
        if (authState == null) {
            ArrayList listActiveConnections = connectionRegistry.listActiveConnections();
            TrackerRegistry queue = connectionRegistry.activeTrackers;
            queue.getClass();
            queue.submit(new ImportCatalogJob(queue, listActiveConnections, null));
        } else {
            connectionRegistry.getClass();
            ArrayList listActiveConnections2 = connectionRegistry.listActiveConnections();
            ArrayList records = new ArrayList(Pv.D0(listActiveConnections2, 10));
            Iterator it = listActiveConnections2.iterator();
            while (it.hasNext()) {
                ActiveConnection snapshot = (ActiveConnection) it.next();
                records.add(new TrackerEntry(snapshot.id, snapshot.label, null));
            }
            if (ConnectorUtils.isConnected(authState, records)) {
                // The active connections are listed again here, so the job receives the list as it
                // stands at submission rather than the list used for the check.
                ArrayList listActiveConnections3 = connectionRegistry.listActiveConnections();
                TrackerRegistry queue2 = connectionRegistry.activeTrackers;
                queue2.getClass();
                queue2.submit(new ConnectionUpdateJob(queue2, listActiveConnections3, authState, null));
            }
        }
    }
}
