/*
 * Bundles many small UI actions into one callable object. The integer kind fixed at construction
 * selects which switch case invoke runs. Each case casts the object read from the inherited field
 * m to the type it expects and acts on it. Most cases return Unit.a; kind 0 returns a state value
 * and kind 1 returns a one-shot title. Kinds 7 and 19, and kinds 8 and 20, run the same logic on
 * different view model types. Any kind outside 0 to 28 reaches the default branch, and a kind
 * paired with an object of the wrong type fails with a ClassCastException.
 */
package unnamed;

import com.dordavan.feature.player.tv.TvLivePlayerActivity;
import com.dordavan.feature.player.tv.TvPlayerActivity;
import com.dordavan.feature.streampicker.tv.TvStreamPickerActivity;
import com.dordavan.source.api.SourceInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TvActionLambda extends i30 implements ActionCallback {
    /**
     * Chooses the switch case in invoke; it is final, so one instance always performs the same
     * action.
     */
    public final int kind;

    /**
     * The first six arguments go to the i30 constructor in a different order (arity, flags, owner,
     * receiver, name, signature); only kind is stored here.
     */
    public TvActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * presentOptional and presentSource start as null so that kinds 7, 8, 19 and 20 can tell
     * whether the instanceof test matched.
     */
    @Override
    public final Object invoke() {
        SourceInstance browseInstance;
        SourceInstance detailInstance;
        SourceDefaults sourceKind;
        Unit unit = Unit.a;
        Object receiver = this.m;
        PresentOptional presentOptional = null;
        PresentSource presentSource = null;
        switch (this.kind) {
            case 0:
                LiveGuideViewModel liveGuideViewModel = (LiveGuideViewModel) receiver;
                // Calls load() and then returns state.current(), read after load() returns.
                liveGuideViewModel.load();
                return liveGuideViewModel.state.current();
            case 1:
                SyncHelper syncHelper = (SyncHelper) receiver;
                String title = syncHelper.railTitle;
                // Read-and-clear: the title is returned once, and later calls return null until
                // railTitle is set again.
                syncHelper.railTitle = null;
                return title;
            case 2:
                ((SettingsViewModel) receiver).store.events.set(null);
                return unit;
            case 3:
                SettingsViewModel settingsViewModel = (SettingsViewModel) receiver;
                // Launches RefreshSessionAction in the settings view model's scope and returns at
                // once, without waiting for it.
                CoroutineHelper.launch(ColorGroup.scope(settingsViewModel), null, null, new RefreshSessionAction(settingsViewModel, null), 3);
                return unit;
            case 4:
                ((TvLivePlayerActivity) receiver).finish();
                return unit;
            case 5:
                ((TvLivePlayerActivity) receiver).finishAffinity();
                return unit;
            case 6:
                ((CacheStore2) receiver).update(new MappingFunction(4));
                return unit;
            case 7:
                BrowseViewModel2 browseViewModel2 = (BrowseViewModel2) receiver;
                Object value = browseViewModel2.uiState.getValue();
                // If uiState holds anything other than PresentOptional, or holds no source
                // instance, nothing is launched.
                if (value instanceof PresentOptional) {
                    presentOptional = (PresentOptional) value;
                }
                if (presentOptional != null && (browseInstance = presentOptional.source) != null) {
                    DispatchAdapter dispatchAdapter = browseViewModel2.catalogFlow;
                    String id = browseInstance.providerId;
                    String version = browseInstance.instanceId;
                    SourceRegistry2 sourceRegistry2 = (SourceRegistry2) dispatchAdapter.registry;
                    // The catalog refresh runs in the registry's clock scope, keyed by the
                    // instance's provider id and instance id.
                    CoroutineHelper.launch(sourceRegistry2.clock, null, null, new CatalogRefreshJob(sourceRegistry2, id, version, null), 3);
                }
                return unit;
            case 8:
                BrowseViewModel2 browseViewModel22 = (BrowseViewModel2) receiver;
                ActiveState browseState = browseViewModel22.uiState;
                Object value2 = browseState.getValue();
                if (value2 instanceof PresentOptional) {
                    presentOptional = (PresentOptional) value2;
                }
                if (presentOptional != null) {
                    // Toggle example: expanded true becomes false. The copy carrying false is
                    // published first, and then the same false is handed to the background action,
                    // so both use one value.
                    boolean expanded = !presentOptional.expanded;
                    browseState.updateState(null, PresentOptional.copy(presentOptional, null, null, false, null, null, expanded, 31));
                    CoroutineHelper.launch(ColorGroup.scope(browseViewModel22), null, null, new BrowseViewModel2Action(browseViewModel22, expanded, null), 3);
                }
                return unit;
            case 9:
                ((TvPlayerActivity) receiver).finish();
                return unit;
            case 10:
                ((PlayerViewModel) receiver).reloadLaunchArgs();
                return unit;
            case 11:
                ((PlayerViewModel) receiver).retryPlayback();
                return unit;
            // Kinds 10 and 12 both call reloadLaunchArgs.
            case 12:
                ((PlayerViewModel) receiver).reloadLaunchArgs();
                return unit;
            case 13:
                PlayerViewModel playerViewModel = (PlayerViewModel) receiver;
                tW player = playerViewModel.session.player;
                if (player != null) {
                    TrackParamsBuilder trackParamsBuilder = new TrackParamsBuilder(player.G());
                    // Track type 3 is marked disabled on a builder seeded from player.G(), then
                    // applied through player.T; this is skipped when there is no player.
                    trackParamsBuilder.setTypeDisabled(3, true);
                    player.T(new TrackParams(trackParamsBuilder));
                }
                ActiveState activeState;
                Object value3;
                // Retries until compareAndSet succeeds, rebuilding the copy from the freshly read
                // value each time, so a concurrent state change is not overwritten.
                do {
                    activeState = playerViewModel.state;
                    value3 = activeState.getValue();
                } while (!activeState.compareAndSet(value3, PlayerState.copy((PlayerState) value3, null, null, null, null, null, null, null, null, null, false, false, 0L, 0L, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, 536739839)));
                // updateControls runs only after the new state has been stored.
                playerViewModel.updateControls();
                return unit;
            case 14:
                LibrarySyncViewModel librarySyncViewModel = (LibrarySyncViewModel) receiver;
                CoroutineHelper.launch(ColorGroup.scope(librarySyncViewModel), null, null, new LibraryLoadAction(librarySyncViewModel, null), 3);
                return unit;
            case 15:
                LibrarySyncViewModel librarySyncViewModel2 = (LibrarySyncViewModel) receiver;
                ActiveState activeState2 = librarySyncViewModel2.isDownloading;
                Boolean bool = Boolean.TRUE;
                // Marks the view model as downloading and clears both the error and warning states
                // in the same step.
                activeState2.updateState(null, bool);
                librarySyncViewModel2.syncErrorState.set(null);
                librarySyncViewModel2.syncWarningState.set(null);
                return unit;
            case 16:
                LibrarySyncViewModel librarySyncViewModel3 = (LibrarySyncViewModel) receiver;
                Job job = librarySyncViewModel3.refreshJob;
                // A new refresh job starts only when refreshJob is null or job.c() returns false;
                // otherwise the existing job is kept and no second job is launched.
                if (job == null || !job.c()) {
                    librarySyncViewModel3.refreshJob = CoroutineHelper.launch(ColorGroup.scope(librarySyncViewModel3), null, null, new RefreshLibraryJob(librarySyncViewModel3, null), 3);
                }
                return unit;
            case 17:
                ((LibrarySyncViewModel) receiver).dismiss();
                return unit;
            case 18:
                ((SearchStore) receiver).setQuery("");
                return unit;
            case 19:
                CacheKeyFactory2 cacheKeyFactory2 = (CacheKeyFactory2) receiver;
                Object value4 = cacheKeyFactory2.uiState.getValue();
                if (value4 instanceof PresentSource) {
                    presentSource = (PresentSource) value4;
                }
                // Same as kind 7, but reads the detail view model's uiState and its detailSource
                // registry.
                if (presentSource != null && (detailInstance = presentSource.source) != null) {
                    DispatchAdapter dispatchAdapter2 = cacheKeyFactory2.detailSource;
                    String id2 = detailInstance.providerId;
                    String version2 = detailInstance.instanceId;
                    SourceRegistry2 sourceRegistry22 = (SourceRegistry2) dispatchAdapter2.registry;
                    CoroutineHelper.launch(sourceRegistry22.clock, null, null, new CatalogRefreshJob(sourceRegistry22, id2, version2, null), 3);
                }
                return unit;
            case 20:
                CacheKeyFactory2 cacheKeyFactory22 = (CacheKeyFactory2) receiver;
                ActiveState activeState3 = cacheKeyFactory22.uiState;
                Object value5 = activeState3.getValue();
                if (value5 instanceof PresentSource) {
                    presentSource = (PresentSource) value5;
                }
                if (presentSource != null) {
                    boolean expanded2 = !presentSource.expanded;
                    // Same toggle as kind 8 on PresentSource; the new flag is synced through
                    // ProvidersExpandedSync.
                    activeState3.updateState(null, PresentSource.copy(presentSource, null, null, false, null, null, expanded2, 31));
                    CoroutineHelper.launch(ColorGroup.scope(cacheKeyFactory22), null, null, new ProvidersExpandedSync(cacheKeyFactory22, expanded2, null), 3);
                }
                return unit;
            case 21:
                Navigator2 navigator2 = (Navigator2) receiver;
                // Pops back to the "home" route, and dispatchChanged runs only when popBackStack
                // returns true. Kinds 21, 22, 23 and 25 are identical; kind 24 differs only by
                // passing true as the third argument.
                if (navigator2.popBackStack("home", false, false)) {
                    navigator2.dispatchChanged();
                }
                return unit;
            case 22:
                Navigator2 navigator22 = (Navigator2) receiver;
                if (navigator22.popBackStack("home", false, false)) {
                    navigator22.dispatchChanged();
                }
                return unit;
            case 23:
                Navigator2 navigator23 = (Navigator2) receiver;
                if (navigator23.popBackStack("home", false, false)) {
                    navigator23.dispatchChanged();
                }
                return unit;
            case 24:
                Navigator2 navigator24 = (Navigator2) receiver;
                if (navigator24.popBackStack("home", false, true)) {
                    navigator24.dispatchChanged();
                }
                return unit;
            case 25:
                Navigator2 navigator25 = (Navigator2) receiver;
                if (navigator25.popBackStack("home", false, false)) {
                    navigator25.dispatchChanged();
                }
                return unit;
            case 26:
                SourcesViewModel sourcesViewModel = (SourcesViewModel) receiver;
                ViewModelState viewModelState = sourcesViewModel.uiState;
                if (viewModelState != null) {
                    // Playlist-URL sources are first checked for Xtream credentials before
                    // validation.
                    if (viewModelState.usesPlaylistUrl()) {
                        ViewModelState viewModelState4 = sourcesViewModel.uiState;
                        if (viewModelState4 != null) {
                            String playlistUrl = (String) viewModelState4.fields.get("playlistUrl");
                            // A missing playlistUrl field is parsed as an empty string. When
                            // parseXtream returns null, the state is left as it is and validation
                            // continues with the old type.
                            XtreamCredentials credentials = ItemMapper.parseXtream(playlistUrl != null ? playlistUrl : "");
                            if (credentials != null) {
                                Map map = MapBuilder.mapOf(new Pair2("baseUrl", credentials.baseUrl), new Pair2("username", credentials.username), new Pair2("password", credentials.password));
                                // The state is replaced by an XTREAM source whose fields are
                                // baseUrl, username and password; the display name is kept.
                                sourcesViewModel.uiState = new ViewModelState(SourceDefaults.XTREAM, map, viewModelState4.displayName, null, 56);
                                sourcesViewModel.publishState();
                            }
                        }
                    }
                    // uiState is read again because the branch above may have replaced it.
                    ViewModelState currentState = sourcesViewModel.uiState;
                    if (currentState != null) {
                        SourceDefaults sourceKind2 = currentState.type;
                        if (sourceKind2 != null) {
                            // The result of Xj1.b over the type and fields picks the branch.
                            // ErrorResult stores its message and false in the copy. SuccessResult2
                            // stores true, publishes, and starts CatalogSync with that result. Any
                            // other result throws IllegalEnumException.
                            ApiResult result = Xj1.b(sourceKind2, currentState.fields);
                            if (result instanceof ErrorResult) {
                                sourcesViewModel.uiState = ViewModelState.copy(currentState, null, false, ((ErrorResult) result).message, null, 47);
                                sourcesViewModel.publishState();
                            } else {
                                if (!(result instanceof SuccessResult2)) {
                                    throw new IllegalEnumException(0);
                                }
                                sourcesViewModel.uiState = ViewModelState.copy(currentState, null, true, null, null, 39);
                                sourcesViewModel.publishState();
                                CoroutineHelper.launch(ColorGroup.scope(sourcesViewModel), null, null, new CatalogSync(sourcesViewModel, sourceKind2, currentState, result, null), 3);
                            }
                        }
                    }
                }
                return unit;
            case 27:
                SourcesViewModel sourcesViewModel2 = (SourcesViewModel) receiver;
                ViewModelState viewModelState5 = sourcesViewModel2.uiState;
                if (viewModelState5 != null && (sourceKind = viewModelState5.type) != null) {
                    // Sign-in starts only when the client found for the type id is an AuthSource;
                    // any other client, or none, leaves the state untouched.
                    AddonClient client = sourcesViewModel2.sourceRepo.find(sourceKind.id);
                    if (!(client instanceof AuthSource)) {
                        client = null;
                    }
                    AuthSource authSource = (AuthSource) client;
                    if (authSource != null) {
                        sourcesViewModel2.startSignIn(sourceKind, authSource);
                    }
                }
                return unit;
            case 28:
                SourcesViewModel sourcesViewModel3 = (SourcesViewModel) receiver;
                ViewModelState viewModelState6 = sourcesViewModel3.uiState;
                if (viewModelState6 != null && (sourceKind = viewModelState6.type) != null) {
                    String kindId = sourceKind.id;
                    LinkState linkState = viewModelState6.deviceLink;
                    // A deviceLink of any other type, or a null one, yields no selection.
                    ServerListState serverListState = linkState instanceof ServerListState ? (ServerListState) linkState : null;
                    List list;
                    if (serverListState != null) {
                        ArrayList items = serverListState.items;
                        ArrayList selected = new ArrayList<>();
                        list = selected;
                        // Keeps only the selected items, in list order. Example: three servers
                        // with the first and third selected give a list of those two.
                        for (Object item : items) {
                            if (((ServerItem) item).selected) {
                                selected.add(item);
                            }
                        }
                    } else {
                        list = null;
                    }
                    if (list == null) {
                        // Falls back to the shared empty list so the isEmpty check below needs no
                        // null test.
                        list = EmptyList.l;
                    }
                    if (!list.isEmpty()) {
                        // The sync runs only when at least one server is selected, and it receives
                        // the selected items and the type id.
                        CoroutineHelper.launch(ColorGroup.scope(sourcesViewModel3), null, null, new SourceInstanceSync(sourcesViewModel3, list, kindId, null), 3);
                    }
                }
                return unit;
            default:
                ((TvStreamPickerActivity) receiver).finish();
                return unit;
        }
    }
}
