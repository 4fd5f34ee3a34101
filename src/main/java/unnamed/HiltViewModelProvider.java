package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.dordavan.feature.details.shared.TvDetailsViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Builds view model {@link #index} of the view-model component (see ViewModelKeys for which class
 * each index is). Each get() builds a new view model from the singleton bindings and, where the
 * view model takes one, the component's saved-state handle.
 *
 * <p>LiveTvViewModel's parameters took the new numbers 211 (EpgRepository2), 212 (EpgRepository),
 * 213 (FavoriteRepository, with its dependencies to 228) and 229 (HiddenCategoryRepository) in
 * order, which fixes those bindings. In the same way TvDetailsViewModel's new parameters took 246
 * to 254, so view models before it in key order took 230 to 245 and those after it 255 to 263;
 * SearchViewModel's SearchService is 260, ItemSearchService, which the view model casts it to. A parameter whose binding the graphs do not name otherwise is
 * read from the binding built as the nearest type (the comment "nearest type" beside it). View models with parameters
 * that no binding matches throw until those bindings are written.
 */
public final class HiltViewModelProvider implements BindingProvider {
    public final AppComponent appComponent;
    public final HiltViewModelMapProvider viewModelComponent;
    public final int index;

    public HiltViewModelProvider(AppComponent appComponent, HiltViewModelMapProvider viewModelComponent, int index) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.index = index;
    }

    @Override
    public Object get() {
        AppComponent app = appComponent;
        switch (index) {
            case 0:
                return new ArchiveStatusViewModel((CatalogRepository) app.libraryRepositoryProvider.get(),
                        (SavedSourceRepository) app.savedSourceRepositoryProvider.get(),
                        (CatalogRefresher) app.catalogRefresherProvider.get());
            case 2:
                return new BrowseViewModel((SavedSourceRepository) app.savedSourceRepositoryProvider.get(),
                        (CatalogRepository) app.libraryRepositoryProvider.get(),
                        (HiddenCategoryRepository) app.groupRepositoryProvider.get(),
                        (CatalogStore) app.catalogStoreProvider.get());
            case 7:
                return new LibrarySyncViewModel((Settings4) app.settingsStoreProvider.get(),
                        (SavedSourceRepository) app.savedSourceRepositoryProvider.get(),
                        (CatalogRefresher) app.catalogRefresherProvider.get(),
                        (CatalogRepository) app.libraryRepositoryProvider.get(),
                        (EntitlementManager2) app.entitlementManagerProvider.get(),
                        (PlaybackActionResolver) app.playbackActionResolverProvider.get(), // nearest type
                        (UpdateChecker) app.entitlementGuardProvider.get()); // nearest type
            case 8:
                return new LicenseViewModel((EntitlementManager2) app.entitlementManagerProvider.get(),
                        (AppConfig) app.licenceConfigProvider.get()); // nearest type
            case 14:
                return new SearchViewModel((SavedSourceRepository) app.savedSourceRepositoryProvider.get(),
                        (SearchService) app.recentChannelsProvider.get(), // 260: the view model casts it to ItemSearchService
                        (DefaultsHolder) app.homeFeedProvider.get(), // 256, HomeFeed (the view models take it as DefaultsHolder)
                        (Settings4) app.settingsStoreProvider.get());
            case 15:
                return new StreamSelectionViewModel((Settings4) app.settingsStoreProvider.get(),
                        (SourceConfig) app.syncSourcesProvider.get(), // built from (sources, settings) like SourceConfig
                        (SavedSourceRepository) app.savedSourceRepositoryProvider.get());
            case 1:
                return new LiveTvViewModel((SavedSourceRepository) app.savedSourceRepositoryProvider.get(),
                        (CatalogRepository) app.libraryRepositoryProvider.get(),
                        (EpgRepository2) app.epgReaderProvider.get(),
                        (EpgRepository) app.channelGuideProvider.get(),
                        (FavoriteRepository) app.watchSyncEngineProvider.get(),
                        (HiddenCategoryRepository) app.groupRepositoryProvider.get(),
                        (CatchupResolver) app.channelResolverProvider.get(),
                        (LivePlaybackController) app.livePlaybackControllerProvider.get(),
                        (Settings4) app.settingsStoreProvider.get(),
                        (PlaybackActionResolver) app.playbackActionResolverProvider.get(),
                        (ChannelNameResolver) app.channelNameResolverProvider.get());
            case 3:
            case 4: {
                // The third parameter (BrowseViewModel2's catalogFlow) has no binding. The first
                // commit's TvActionLambda (kinds 7 and 19, retrySelectedBuild) reads its `registry`
                // as the catalog refresher (SourceRegistry2: its `clock` scope runs CatalogRefreshJob),
                // so it is built here, unscoped, around binding 0; the view models only hold it.
                DispatchAdapter catalogFlow = new DispatchAdapter(0, app.catalogRefresherProvider.get()); // nearest type: kind 0
                SavedSourceRepository sources = (SavedSourceRepository) app.savedSourceRepositoryProvider.get();
                CatalogRepository library = (CatalogRepository) app.libraryRepositoryProvider.get();
                CatalogStore catalogStore = (CatalogStore) app.catalogStoreProvider.get();
                GroupOrdering presenter = (GroupOrdering) app.groupOrderingProvider.get(); // 237, CategoryPresenter
                Settings4 settings = (Settings4) app.settingsStoreProvider.get();
                return index == 3
                        ? new BrowseViewModel2(sources, library, catalogFlow, catalogStore, presenter, settings)
                        : new BrowseViewModel3(sources, library, catalogFlow, catalogStore, presenter, settings);
            }
            case 5:
                // HomeViewModel: the aggregator is HomeFeed (256, CacheStore); the favourites as
                // LiveTvViewModel's (213); MediaSourceResolver is NowNextResolver (259).
                return new HomeViewModel((SavedSourceRepository) app.savedSourceRepositoryProvider.get(),
                        (CacheStore) app.homeFeedProvider.get(),
                        (WatchProgressSync) app.progressReporterProvider.get(), // 247
                        (Settings4) app.settingsStoreProvider.get(),
                        (CatalogRefresher) app.catalogRefresherProvider.get(),
                        (CatalogRepository) app.libraryRepositoryProvider.get(),
                        (FavoriteRepository) app.watchSyncEngineProvider.get(),
                        (TrendingCache) app.trendingCacheProvider.get(), // 257
                        (NowNextResolver) app.nowNextResolverProvider.get());
            case 6: {
                // HomeViewModel2, the settings screen's view model, built as SettingsViewModel (its
                // subtype under the screen's name). The two schedulers take the application context;
                // the maintenance is built from the stores it clears: the watch history (81), the
                // favourites (214, what 213's clearFavorites hands on to), the guide DAO and settings.
                android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
                        .provideContext(app.contextModule);
                return new SettingsViewModel((SavedSourceRepository) app.savedSourceRepositoryProvider.get(),
                        (Settings4) app.settingsStoreProvider.get(),
                        (CatalogRepository) app.libraryRepositoryProvider.get(),
                        (HiddenCategoryRepository) app.groupRepositoryProvider.get(),
                        (ResumeStore) app.resumePointsProvider.get(), // 221, OrphanAwareRepository
                        (WatchProgressSync) app.progressReporterProvider.get(), // 247
                        (FavoriteRepository) app.watchSyncEngineProvider.get(), // as LiveTvViewModel's
                        (DefaultsHolder) app.homeFeedProvider.get(), // 256, HomeFeed
                        (CatalogRefresher) app.catalogRefresherProvider.get(),
                        (EpgSourceRepository) app.epgSourceRepositoryProvider.get(), // 77
                        new EpgRefreshScheduler(context),
                        new CatalogRefreshScheduler(context),
                        (ConnectionRegistry) app.connectionsRegistryProvider.get(), // 168
                        new SettingsMaintenance((WatchedStore) app.watchHistoryProvider.get(),
                                (FavoriteRepository) app.localWatchStoreProvider.get(),
                                (EpgDao) app.epgDaoProvider.get(), (Settings4) app.settingsStoreProvider.get()));
            }
            case 9:
                // CacheStore2 (LiveChannelViewModel under the name the live player activity asks
                // for). The player controller is unscoped: each view model gets its own, built here
                // from the context and diagnostics (23). The sleep timer is the app's one (202), whose
                // expiry the main activity watches.
                return new CacheStore2(newPlayerController(),
                        (CatalogRepository) app.libraryRepositoryProvider.get(),
                        (EpgRepository2) app.epgReaderProvider.get(), // 211
                        (StreamAggregator) app.streamAggregatorProvider.get(), // 101
                        (SourceRegistry) app.sourceRegistryProvider.get(), // 101
                        (FavoriteRepository) app.watchSyncEngineProvider.get(), // 213, as LiveTvViewModel's
                        (LiveChannelSorter) app.homeRowsProvider.get(), // 231, GlobalFavourites
                        (MediaItemRepository) app.recentItemsProvider.get(), // 232, RecentChannels
                        (NowPlayingStore) app.nowPlayingStoreProvider.get(), // 203
                        (SleepCheck) app.playbackStoreProvider.get(), // 202
                        (ChannelHistoryRepository) app.channelHistoryProvider.get(), // 233
                        (Diagnostics) app.diagnosticsProvider.get(),
                        (LiveTvSettingsReader) app.channelSortProvider.get(), // 234
                        (ChannelBrowser) app.channelBrowserProvider.get(), // 235, ContentRepository
                        (ChannelNameResolver) app.channelNameResolverProvider.get(), // 201, as the activities' and LiveTvViewModel's
                        (PlaybackActionResolver) app.playbackActionResolverProvider.get()); // 32, EntitlementPolicy
            case 10: {
                // LiveGuideViewModel: its own wrappers (filter and collapse preferences, favourites,
                // channel history) are unscoped and built here over their bindings.
                Settings4 settings = (Settings4) app.settingsStoreProvider.get();
                return new LiveGuideViewModel((SourceRegistry) app.sourceRegistryProvider.get(), // 101
                        (CatalogRepository) app.libraryRepositoryProvider.get(), // ChannelLibrary
                        (CatalogRefresher) app.catalogRefresherProvider.get(), // CatalogSync
                        (GroupOrdering) app.groupOrderingProvider.get(), // 237, CategoryPresentation
                        (LiveTvSettingsReader) app.channelSortProvider.get(), // 234, ChannelDisplayRules
                        (EpgRepository2) app.epgReaderProvider.get(), // 211
                        (EpgSourceRepository) app.epgSourceRepositoryProvider.get(), // 77, EpgSources
                        (StreamAggregator) app.streamAggregatorProvider.get(), // 101
                        newPlayerController(),
                        new GuideFilterPrefs(settings),
                        new CollapseStore(settings),
                        new Favorites((FavoriteRepository) app.watchSyncEngineProvider.get()), // 213
                        (LiveChannelSorter) app.homeRowsProvider.get(), // 231, GlobalFavourites
                        new LiveChannelHistory((ChannelHistoryRepository) app.channelHistoryProvider.get()), // 233
                        (MediaItemRepository) app.recentItemsProvider.get(), // 232, GlobalRecentChannels
                        (NowPlayingStore) app.nowPlayingStoreProvider.get(), // 203, LiveNowPlaying
                        (ChannelCustomNameStore) app.sourceSwitcherProvider.get(), // 92, ChannelNames
                        viewModelComponent.factory,
                        (PlaybackActionResolver) app.playbackActionResolverProvider.get()); // 32, EntitlementPolicy
            }
            case 11:
                // StreamResolver, WatchedStore, RelatedMetadata, RelatedMatcher and MovieRatings are
                // the new numbers 246, 247, 250, 252 and 253 in order; the others are older bindings.
                // The view model's Kotlin names that are type aliases are cast to the classes they
                // stand for, each noted after its argument.
                return new TvDetailsViewModel((SavedStateHandle) (Object) viewModelComponent.factory,
                        (SourcesRepository) app.savedSourceRepositoryProvider.get(), // nearest type
                        (FavoritesRepository) app.watchSyncEngineProvider.get(), // nearest type, as LiveTvViewModel's
                        (ResumeRepository) app.resumePointsProvider.get(), // nearest type
                        (StreamResolver) app.playbackLauncherProvider.get(),
                        (WatchedStore) app.watchHistoryProvider.get(), // WatchedRepository
                        (SeriesProgress) app.progressReporterProvider.get(), // WatchProgressSync
                        (MetadataClient) app.relatedMetadataProvider.get(), // RelatedMetadata
                        (RelatedMatcher) app.sourceCatalogProvider.get(),
                        (IdentityResolver) app.identityServiceProvider.get(), // TitleIdentity
                        (TitleRatingsRepository) app.mdbListLookupProvider.get(), // MovieRatings
                        (ArtLoader) app.titleArtRepositoryProvider.get(), // TitleArtLookup
                        (AvatarLoader) app.logoSourceProvider.get(), // TitleLogos (LogoSource)
                        (ArtworkState) app.artworkStateProvider.get()); // DetailsPreloads
            case 12:
                // PlayerViewModel. Its session parts are bindings under other names: the stream
                // choice is StreamSelector (239), the progress report the resume positions (82, the
                // title's row), the watch events the router's sink (219), the catch-up re-resolve
                // CatchupResolver (223). The coordinator leases the streams the sources' servers adapt.
                return new PlayerViewModel(newPlayerController(),
                        (WatchedStore) app.watchHistoryProvider.get(), // 81
                        (StreamAggregator) app.streamAggregatorProvider.get(), // 101
                        (SettingsStore) app.settingsStoreProvider.get(), // 11
                        (AutoSelector) app.playbackPrefsProvider.get(), // 239, StreamSelector
                        (ProgressTracker) app.playbackProgressStoreProvider.get(), // 82, MediaItemRepository2
                        (WatchEventSink) app.syncSinkProvider.get(), // 219, RouterSink
                        (WatchlistLifecycle) app.watchSyncPlannerProvider.get(), // 242
                        (Diagnostics) app.diagnosticsProvider.get(), // 23
                        new LeasingPlaybackCoordinator((SourceRegistry) app.provider101.get(), // 101
                                (PlexPinService) app.provider25.get()), // 25, the Plex server sessions
                        (kotlinx.coroutines.CoroutineScope) app.scopeProvider.get(), // 49
                        (CatchupReresolver) app.channelResolverProvider.get(), // 223
                        (ProgressIdentity) app.continueWatchingProvider.get(), // 86, RemoteSourceImpl
                        (PlaybackActionResolver) app.playbackActionResolverProvider.get()); // 32, EntitlementPolicy
            case 13:
                // SeriesDetailPage is the series progress (247) and TrendingService the saved
                // sources (1), as the home view model takes them under the same field names.
                return new RailViewModel((DefaultsHolder) app.homeFeedProvider.get(), // 256, HomeFeed
                        (SeriesDetailPage) app.progressReporterProvider.get(), // 247, WatchProgressSync
                        (FavoriteRepository) app.watchSyncEngineProvider.get(), // 213
                        (TrendingService) app.savedSourceRepositoryProvider.get(), // 1
                        (WatchProgressSync) app.progressReporterProvider.get(), // 247
                        viewModelComponent.factory,
                        (TrendingCache) app.trendingCacheProvider.get()); // 257
            case 17:
                // The add-source screen's view model.
                return new SourcesViewModel((SavedSourceRepository) app.savedSourceRepositoryProvider.get(),
                        (CatalogRefresher) app.catalogRefresherProvider.get(),
                        (FavoriteRepository) app.watchSyncEngineProvider.get()); // 213
            case 18:
                // The connections sign-in screen's view model over the connections registry.
                return new AuthViewModel((ConnectionRegistry) app.connectionsRegistryProvider.get());
            case 19:
                // The guide sources screen's view model; its guide pass is binding 101's (the guide work's).
                return new EpgViewModel((EpgSourceRepository) app.epgSourceRepositoryProvider.get(), // 77
                        (CatalogRefresher) app.catalogRefresherProvider.get(), // 0
                        (TrimmedQueryLambda3) app.epgReaderProvider.get(), // 211
                        (SavedSourceRepository) app.savedSourceRepositoryProvider.get(), // 1
                        (EpgSyncManager2) app.epgRefresherProvider.get(), // 76
                        (SourceRegistry) app.provider101.get()); // 101
            // 16: SettingsViewModel is HomeViewModel2 (key up0), built by case 6.
            case 16:
            case 20:
            case 21:
                throw new IllegalStateException("View model " + ViewModelKeys.KEYS_IN_ORDER[index] + " is not in the code");
            default:
                throw new AssertionError(index);
        }
    }

    /** The on-demand player's controller, unscoped as the factory builds it: one per view model. */
    private PlayerController newPlayerController() {
        return new PlayerController(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule),
                (Diagnostics) appComponent.diagnosticsProvider.get());
    }

    private IllegalStateException notInBuild() {
        return new IllegalStateException("View model " + ViewModelKeys.KEYS_IN_ORDER[index] + " is not in the build yet");
    }

    private IllegalStateException unwired(String unboundParameters) {
        return new IllegalStateException("View model " + ViewModelKeys.KEYS_IN_ORDER[index]
                + " needs bindings the graph does not name: " + unboundParameters);
    }
}
