/*
 * Routes a one-argument call to one of about thirty actions, chosen by the fixed kind and run on
 * the bound receiver. The actions change view-model state, launch coroutines in the view model's
 * scope, open the player, or navigate. Many handlers first read the current state and return early
 * when it is missing or of another type. Some keep a handle to their last launched job and cancel
 * it before starting a new one, so repeated calls do not pile up loads. Every kind except 4
 * returns Unit; kind 4 returns a value that may be null.
 */
package unnamed;

import android.content.Intent;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.feature.details.shared.TvDetailsViewModel;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.player.tv.TvLivePlayerActivity;
import com.dordavan.feature.player.tv.TvPlayerActivity;
import com.dordavan.source.api.SourceInstance;
import com.dordavan.tv.TvMainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Function reference whose invoke dispatches on kind to the bound receiver.
public final class CallbackDispatcher extends FunctionReference implements Function1 {
    /**
     * Chosen once at construction and never changed, so each instance always runs the same branch.
     */
    public final int kind;
    
    /**
     * The receiver must match the type the kind's branch casts it to. A mismatch throws
     * ClassCastException only when invoke runs.
     */
    public CallbackDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(Object p1) {
        Unit result = Unit.INSTANCE;
        Object self = this.receiver;
        // The argument type depends on the branch: an episode, a channel id, a source instance, a
        // catalog and so on. Passing the wrong type fails on the cast at the top of the case.
        switch (kind) {
            // Plays an episode of the series being shown. Nothing happens unless the state holds a
            // series with a non-empty episode map. The up-next list is taken from the episodes
            // after the chosen one and handed to the launched coroutine.
            case 0: {
                MediaItem episode = (MediaItem) p1;
                Intrinsics.checkNotNullParameter(episode, "p0");
                TvDetailsViewModel vm = (TvDetailsViewModel) self;
                vm.getClass();
                Object currentValue = vm.state.getValue();
                MediaDetailsState current = currentValue instanceof MediaDetailsState ? (MediaDetailsState) currentValue : null;
                if (current != null) {
                    MediaItem item = current.item;
                    if (item.kind == MediaKind.SERIES) {
                        MediaItem series = item;
                        Map eps = current.episodes;
                        if (eps != null && !eps.isEmpty()) {
                            List upNext = TvDetailsViewModel.upNextAfter(vm, episode);
                            CoroutineLauncher.launch(ViewModelScopes.viewModelScope(vm), null, null, new DetailsMediaCoroutine(vm, series, episode, upNext, null), 3);
                        }
                    }
                }
                return result;
            }
            // Has the same preconditions and up-next computation as kind 0, but launches a
            // different coroutine.
            case 1: {
                MediaItem episode = (MediaItem) p1;
                Intrinsics.checkNotNullParameter(episode, "p0");
                TvDetailsViewModel vm = (TvDetailsViewModel) self;
                vm.getClass();
                Object currentValue = vm.state.getValue();
                MediaDetailsState current = currentValue instanceof MediaDetailsState ? (MediaDetailsState) currentValue : null;
                if (current != null) {
                    MediaItem item = current.item;
                    if (item.kind == MediaKind.SERIES) {
                        MediaItem series = item;
                        Map eps = current.episodes;
                        if (eps != null && !eps.isEmpty()) {
                            List upNext = TvDetailsViewModel.upNextAfter(vm, episode);
                            CoroutineLauncher.launch(ViewModelScopes.viewModelScope(vm), null, null, new MediaLaunchCoroutine(vm, series, episode, upNext, null), 3);
                        }
                    }
                }
                return result;
            }
            // Only for series: it clears the stored episode key and then moves focus to the
            // episode.
            case 2: {
                MediaItem episode = (MediaItem) p1;
                Intrinsics.checkNotNullParameter(episode, "p0");
                TvDetailsViewModel vm = (TvDetailsViewModel) self;
                vm.getClass();
                Object currentValue = vm.state.getValue();
                MediaDetailsState current = currentValue instanceof MediaDetailsState ? (MediaDetailsState) currentValue : null;
                if (current != null && current.item.kind == MediaKind.SERIES) {
                    vm.currentEpisodeKey = null;
                    vm.setFocusedItem(episode);
                }
                return result;
            }
            // Toggles an episode that may already be the selected season item. When the keys match
            // and a saved state is present, the save coroutine runs instead of a focus change.
            case 3: {
                MediaItem episode = (MediaItem) p1;
                Intrinsics.checkNotNullParameter(episode, "p0");
                TvDetailsViewModel vm = (TvDetailsViewModel) self;
                vm.getClass();
                Object currentValue = vm.state.getValue();
                MediaDetailsState current = currentValue instanceof MediaDetailsState ? (MediaDetailsState) currentValue : null;
                if (current != null && current.item.kind == MediaKind.SERIES) {
                    SeasonSelection selectedSeason = current.seasonSelection;
                    MediaItem selectedItem = selectedSeason != null ? selectedSeason.seasonItem : null;
                    // True only when a season item is selected and its episode key equals the key
                    // of the given episode.
                    boolean setExpanded = selectedItem != null
                        && Intrinsics.areEqual(TvDetailsViewModel.episodeKey(selectedItem), TvDetailsViewModel.episodeKey(episode));
                    SaveState seasonEps = current.saveState;
                    if (setExpanded && seasonEps instanceof SavedState) {
                        vm.currentEpisodeKey = null;
                        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(vm), null, null, new SaveMediaItemDetails(vm, episode, seasonEps, null), 3);
                    } else {
                        // The key is cleared before focusing and set again afterward, so the focus
                        // change runs with no key stored.
                        vm.currentEpisodeKey = null;
                        // If the episode is already the selected item, focus is not moved again;
                        // only the key is refreshed.
                        if (!setExpanded) {
                            vm.setFocusedItem(episode);
                        }
                        vm.currentEpisodeKey = TvDetailsViewModel.seasonEpisodeOf(episode);
                    }
                }
                return result;
            }
            // Chooses the watched-toggle label for an episode. It returns null when the item is
            // not a series, or the episode lacks a season or episode number.
            case 4: {
                MediaItem episode = (MediaItem) p1;
                Intrinsics.checkNotNullParameter(episode, "p0");
                TvDetailsViewModel vm = (TvDetailsViewModel) self;
                vm.getClass();
                Object currentValue = vm.state.getValue();
                MediaDetailsState current = currentValue instanceof MediaDetailsState ? (MediaDetailsState) currentValue : null;
                SeasonRatingInfo info = null;
                if (current != null && current.item.kind == MediaKind.SERIES) {
                    Number seasonNum = episode.season;
                    if (seasonNum != null) {
                        int seasonInt = seasonNum.intValue();
                        Number episodeNum = episode.episode;
                        EpisodeKey key = episodeNum != null ? new EpisodeKey(seasonInt, episodeNum.intValue()) : null;
                        if (key != null) {
                            Map states = current.episodeStates;
                            Object state = states.get(key);
                            // Example: season 2, episode 5 builds EpisodeKey(2, 5). If the stored
                            // state for that key is Watched, the result is MARK_UNWATCHED. Any
                            // other state, or no entry, gives MARK_WATCHED.
                            info = (state instanceof Watched) ? SeasonRatingInfo.MARK_UNWATCHED : SeasonRatingInfo.MARK_WATCHED;
                        }
                    }
                }
                return info;
            }
            // Toggles a guide channel's collapsed state. The current membership in the collapsed
            // set is read here and passed to the task, so the task knows which way to flip it.
            case 5: {
                String channelId = (String) p1;
                Intrinsics.checkNotNullParameter(channelId, "p0");
                LiveGuideViewModel vm = (LiveGuideViewModel) self;
                vm.getClass();
                // The set holds the ids of channels that are currently collapsed.
                boolean isCollapsed = ((Set) ((StateFlowImpl) vm.collapsedState.states).getValue()).contains(channelId);
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(vm), null, null, new InvalidateCacheTask(vm, channelId, isCollapsed, null), 3);
                return result;
            }
            case 6: {
                Channel newFocused = (Channel) p1;
                Intrinsics.checkNotNullParameter(newFocused, "p0");
                LiveGuideViewModel vm = (LiveGuideViewModel) self;
                vm.getClass();
                StateFlowImpl flow = vm.debouncer.state;
                flow.getClass();
                // Publishes the focused channel straight into the debouncer's state flow; no
                // coroutine is launched here.
                flow.updateState(null, newFocused);
                return result;
            }
            // Kinds 7 and 8 each launch one job for the given category and keep no handle to it,
            // so earlier jobs are not cancelled.
            case 7: {
                MediaItem category = (MediaItem) p1;
                Intrinsics.checkNotNullParameter(category, "p0");
                HomeViewModel vm = (HomeViewModel) self;
                vm.getClass();
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(vm), null, null, new ReleaseItemJob(vm, category, null), 3);
                return result;
            }
            case 8: {
                MediaItem category = (MediaItem) p1;
                Intrinsics.checkNotNullParameter(category, "p0");
                HomeViewModel vm = (HomeViewModel) self;
                vm.getClass();
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(vm), null, null, new CatalogueItemPrefetcher(vm, category, null), 3);
                return result;
            }
            // Loads a missing description for an item. It returns with no action for an empty id,
            // an item that already has non-blank text, or an id already present in the rail map.
            case 9: {
                MediaItem item = (MediaItem) p1;
                Intrinsics.checkNotNullParameter(item, "p0");
                HomeViewModel vm = (HomeViewModel) self;
                vm.getClass();
                String itemId = item.id;
                if (!CoroutineUtils.isNullOrEmpty(itemId)) {
                    String desc = item.description;
                    boolean needsDesc = (desc == null || StringsKt.isBlank(desc));
                    if (needsDesc) {
                        Map cache = (Map) vm.railMapState.getValue();
                        // A key already in the rail map counts as fetched, even if a load for it
                        // is still running.
                        boolean fetched = cache.containsKey(itemId);
                        if (!fetched) {
                            // The previous detail load kept in this field is cancelled before a
                            // new job replaces it, so only the latest request keeps running.
                            LoadCallback pending = vm.navigator;
                            if (pending != null) {
                                pending.cancel(null);
                            }
                            vm.navigator = CoroutineLauncher.launch(ViewModelScopes.viewModelScope(vm), null, null, new MediaDetailsLoader(vm, item, null), 3);
                        }
                    }
                }
                return result;
            }
            // Applies a search keyword to the live guide. It acts only while guide content exists
            // and its search panel is open.
            case 10: {
                String keyword = (String) p1;
                Intrinsics.checkNotNullParameter(keyword, "p0");
                LiveChannelViewModel vm = (LiveChannelViewModel) self;
                vm.getClass();
                GuideContent content = vm.currentState();
                if (content != null) {
                    SearchPanelState searchPanel = content.search;
                    if (searchPanel != null) {
                        // The running channel job is cancelled whenever the panel is open, even if
                        // the keyword is unchanged.
                        vm.cancelChannelJob();
                        String existing = searchPanel.query;
                        // Example: the panel holds "new" and the keyword is "news". The state is
                        // updated and a refresh is scheduled. Passing "new" again only cancels the
                        // channel job.
                        boolean changed = !keyword.equals(existing);
                        if (changed) {
                            vm.updateState(new SearchQueryUpdate(keyword, 3));
                            vm.scheduleRefresh(true);
                        }
                    }
                }
                return result;
            }
            // Opens the details screen for the item through the activity; the static field read
            // has no effect on the call.
            case 11: {
                MediaItem selectedItem = (MediaItem) p1;
                Intrinsics.checkNotNullParameter(selectedItem, "p0");
                TvMainActivity activity = (TvMainActivity) self;
                int stability = TvMainActivity.stability;
                activity.openDetails(selectedItem);
                return result;
            }
            // Opens a channel full screen in the live player. An empty stream list does nothing.
            case 12: {
                OpenFullScreenRequest req = (OpenFullScreenRequest) p1;
                Intrinsics.checkNotNullParameter(req, "p0");
                TvMainActivity activity = (TvMainActivity) self;
                int stability = TvMainActivity.stability;
                activity.getClass();
                List<StreamOption> streamsOfChannel = req.streams;
                if (!streamsOfChannel.isEmpty()) {
                    // The first stream supplies the URL, headers and subtitles. The whole list is
                    // still passed on, so the player can switch between them.
                    StreamOption first = (StreamOption) CollectionUtils.first(streamsOfChannel);
                    MediaItem channel = req.channel;
                    PlayerLaunchArgs launchArgs = new PlayerLaunchArgs(channel.id, channel.sourceTag.providerId, channel.sourceTag.instanceId, channel.title, first.url, first.headers, first.subtitles, 0L, channel.kind, streamsOfChannel, channel.poster, null, null, null, null, null, null, null, false, null, false, false, null, null, null, false, null, -1920);
                    StreamRule rule = req.collection;
                    Intrinsics.checkNotNullParameter(rule, "collection");
                    PlayerLaunchArgs updatedSourceArgs;
                    // The collection rule picks the copy. Favorites sets the first boolean and
                    // recents sets the second. A source channel key carries over its provider,
                    // instance and catalog ids. Any other rule type throws IllegalState.
                    if (rule.equals(AnyFilterRule.INSTANCE)) {
                        updatedSourceArgs = PlayerLaunchArgs.copy(launchArgs, null, null, null, null, false, false, null, null, null, -8126465);
                    } else if (rule.equals(FavoritesRule.INSTANCE)) {
                        updatedSourceArgs = PlayerLaunchArgs.copy(launchArgs, null, null, null, null, true, false, null, null, null, -8126465);
                    } else if (rule.equals(RecentRule.INSTANCE)) {
                        updatedSourceArgs = PlayerLaunchArgs.copy(launchArgs, null, null, null, null, false, true, null, null, null, -8126465);
                    } else {
                        if (!(rule instanceof SourceChannelKey)) {
                            throw new IllegalState(0);
                        }
                        SourceChannelKey key = (SourceChannelKey) rule;
                        updatedSourceArgs = PlayerLaunchArgs.copy(launchArgs, null, key.providerId, key.instanceId, key.catalogId, false, false, null, null, null, -8126465);
                    }
                    TvLivePlayerCompanion companion = TvLivePlayerActivity.Companion;
                    StreamTokenViewModel vm = (StreamTokenViewModel) activity.tokenViewModel.getValue();
                    companion.getClass();
                    Intent intent = new Intent(activity, TvLivePlayerActivity.class);
                    // The launch arguments and the token view model are written into an intent
                    // aimed at the live player activity.
                    updatedSourceArgs.putIntoIntent(intent, vm);
                    activity.launchIntent(intent);
                }
                return result;
            }
            // Starts playback through the regular player using the first stream. It does nothing
            // when the stream list is empty.
            case 13: {
                PlayRequest req = (PlayRequest) p1;
                Intrinsics.checkNotNullParameter(req, "p0");
                TvMainActivity activity = (TvMainActivity) self;
                int stability = TvMainActivity.stability;
                activity.getClass();
                List<StreamOption> streams = req.streams;
                StreamOption choice = (StreamOption) CollectionUtils.firstOrNull(streams);
                if (choice != null) {
                    // The kind is always MOVIE here, whatever the request is. Start position and
                    // catch-up fields come from the request.
                    MediaKind kind = MediaKind.MOVIE;
                    PlayerLaunchArgs launchArgs = new PlayerLaunchArgs(req.itemId, req.providerId, req.instanceId, req.title, choice.url, choice.headers, choice.subtitles, req.startPositionMs, kind, streams, req.posterUrl, null, null, null, null, null, null, null, false, null, false, false, req.catchupChannelItemId, req.catchupStartMs, req.catchupStopMs, true, null, -1006635008);
                    TvPlayerIntents companion = TvPlayerActivity.Companion;
                    StreamTokenViewModel vm = (StreamTokenViewModel) activity.tokenViewModel.getValue();
                    companion.getClass();
                    Intent intent = TvPlayerIntents.createTvPlayerIntent(activity, launchArgs, vm);
                    activity.launchIntent(intent);
                }
                return result;
            }
            // Switches the browse tab. The kind is published only once content has loaded and has
            // categories for that kind, so an unknown kind leaves the selection as it is.
            case 14: {
                MediaKind kind = (MediaKind) p1;
                Intrinsics.checkNotNullParameter(kind, "p0");
                BrowseViewModel vm = (BrowseViewModel) self;
                vm.getClass();
                LoadedState content = (LoadedState) vm.loadedContent.getValue();
                if (content != null) {
                    Map catsByKind = content.catsByKind;
                    if (catsByKind != null && catsByKind.containsKey(kind)) {
                        StateFlowImpl flow = vm.selectedCategory;
                        flow.getClass();
                        flow.updateState(null, kind);
                    }
                }
                return result;
            }
            // Selects a source in the browse screen. When the same instance is already selected,
            // per sameInstance, nothing happens.
            case 15: {
                SourceInstance instance = (SourceInstance) p1;
                Intrinsics.checkNotNullParameter(instance, "p0");
                BrowseViewModel2 vm = (BrowseViewModel2) self;
                vm.getClass();
                StateFlowImpl flow = vm.sourcesState;
                Object stateVal = flow.getValue();
                ContentState current = stateVal instanceof ContentState ? (ContentState) stateVal : null;
                if (current != null) {
                    SourceInstance selectedInstance = current.selectedProvider;
                    boolean skipReload = selectedInstance != null && BrowseViewModel2.sameInstance(selectedInstance, instance);
                    if (!skipReload) {
                        List providers = current.providers;
                        providers.indexOf(instance);
                        // The new state stores the chosen instance, raises a flag and empties a
                        // list. The state is published before the selection is cleared and the new
                        // load starts.
                        ContentState newSelected = ContentState.copy(current, null, instance, true, EmptyList.INSTANCE, null, false, 33);
                        flow.updateState(null, newSelected);
                        vm.setSelection(null);
                        // Any load still running for the previous instance is cancelled before the
                        // new loader is stored in this field.
                        LoadCallback pending = vm.currentInstance;
                        if (pending != null) {
                            pending.cancel(null);
                        }
                        vm.currentInstance = CoroutineLauncher.launch(ViewModelScopes.viewModelScope(vm), null, null, new BrowseCatalogLoader2(vm, instance, null), 3);
                    }
                }
                return result;
            }
            // Selects a catalog under the current source. It is skipped when the catalog id
            // matches the current selection, or when no source is selected yet.
            case 16: {
                BrowseCatalog category = (BrowseCatalog) p1;
                Intrinsics.checkNotNullParameter(category, "p0");
                BrowseViewModel2 vm = (BrowseViewModel2) self;
                vm.getClass();
                StateFlowImpl flow = vm.sourcesState;
                Object stateVal = flow.getValue();
                ContentState current = stateVal instanceof ContentState ? (ContentState) stateVal : null;
                if (current != null) {
                    BrowseCatalog selectedCatalog = current.selectedCategory;
                    String selectedCatalogId = selectedCatalog != null ? selectedCatalog.id : null;
                    boolean skipReload = Intrinsics.areEqual(selectedCatalogId, category.id);
                    if (!skipReload) {
                        SourceInstance selectedInstance = current.selectedProvider;
                        if (selectedInstance != null) {
                            ContentState newSelected = ContentState.copy(current, null, null, false, null, category, false, 47);
                            flow.updateState(null, newSelected);
                            // The selection carries both the current instance and the catalog, so
                            // a catalog is never selected without its source.
                            vm.setSelection(new ItemsSelection(selectedInstance, category));
                            Object verifyStateVal = flow.getValue();
                            ContentState state = verifyStateVal instanceof ContentState ? (ContentState) verifyStateVal : null;
                            if (state != null) {
                                // The positions found by these lookups are not used.
                                List providersSnapshot = state.providers;
                                Iterator iter = providersSnapshot.iterator();
                                while (iter.hasNext() && !BrowseViewModel2.sameInstance((SourceInstance) iter.next(), state.selectedProvider)) {
                                }
                                List catsSnapshot = state.categories;
                                Iterator iterCat = catsSnapshot.iterator();
                                while (iterCat.hasNext()) {
                                    String catId = ((BrowseCatalog) iterCat.next()).id;
                                    String selectedId = state.selectedCategory != null ? state.selectedCategory.id : null;
                                    if (Intrinsics.areEqual(catId, selectedId)) {
                                        break;
                                    }
                                }
                            } else {
                                "state=".concat(flow.getValue().getClass().getSimpleName());
                            }
                        }
                    }
                }
                return result;
            }
            // Kinds 17 and 18 do the same thing: they store the preferred language in the player
            // controller, then ask the view model to retry if playback had failed.
            case 17: {
                String value = (String) p1;
                Intrinsics.checkNotNullParameter(value, "p0");
                PlaybackViewModel vm = (PlaybackViewModel) self;
                vm.getClass();
                vm.playerController.setPreferredLanguage(value);
                vm.retryIfFailed();
                return result;
            }
            case 18: {
                String track = (String) p1;
                Intrinsics.checkNotNullParameter(track, "p0");
                PlaybackViewModel vm = (PlaybackViewModel) self;
                vm.getClass();
                vm.playerController.setPreferredLanguage(track);
                vm.retryIfFailed();
                return result;
            }
            // Forwards the raw query text unchanged.
            case 19: {
                String query = (String) p1;
                Intrinsics.checkNotNullParameter(query, "p0");
                SearchViewModel vm = (SearchViewModel) self;
                vm.onQueryChanged(query);
                return result;
            }
            // Submits the search again for a trimmed query. A query that trims to empty does
            // nothing.
            case 20: {
                String newQuery = (String) p1;
                Intrinsics.checkNotNullParameter(newQuery, "p0");
                SearchViewModel vm = (SearchViewModel) self;
                vm.getClass();
                String trimmed = StringsKt.trim(newQuery).toString();
                boolean skipUpdate = trimmed.length() == 0;
                if (!skipUpdate) {
                    Labeled2 state = (Labeled2) vm.uiState.getValue();
                    boolean queryChanged;
                    // The submit flag is true only when the current state's query equals the
                    // trimmed text. Example: "  Lost  " trims to "Lost". If the results hold
                    // "Lost", it submits; if they hold "Lo", it does not.
                    if (state instanceof SearchResults) {
                        String currentQuery = ((SearchResults) state).query;
                        queryChanged = Intrinsics.areEqual(currentQuery, trimmed);
                    } else if (state instanceof SearchSuggestions) {
                        String currentQuery = ((SearchSuggestions) state).query;
                        queryChanged = Intrinsics.areEqual(currentQuery, trimmed);
                    } else {
                        // Idle and loading states never submit; any other state type throws
                        // IllegalState.
                        if (!(state instanceof SearchIdle) && !(state instanceof LoadingState2)) {
                            throw new IllegalState(0);
                        }
                        queryChanged = false;
                    }
                    if (queryChanged) {
                        vm.submitSearch(trimmed);
                    }
                }
                return result;
            }
            // Runs a search for a chosen term. It stores the term in the query flow, submits it,
            // and launches a refresh task with the same term, in that order.
            case 21: {
                String searchTerm = (String) p1;
                Intrinsics.checkNotNullParameter(searchTerm, "p0");
                SearchViewModel vm = (SearchViewModel) self;
                vm.getClass();
                StateFlowImpl flow = vm.queryState;
                flow.getClass();
                flow.updateState(null, searchTerm);
                vm.submitSearch(searchTerm);
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(vm), null, null, new RefreshTask(vm, searchTerm, null), 3);
                return result;
            }
            // Hands the term to a coroutine that saves recent searches; nothing else changes.
            case 22: {
                String term = (String) p1;
                Intrinsics.checkNotNullParameter(term, "p0");
                SearchViewModel vm = (SearchViewModel) self;
                vm.getClass();
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(vm), null, null, new RecentSearchesSaver(vm, term, null), 3);
                return result;
            }
            // Same pattern as kind 15 for series browsing. Here "same source" means equal provider
            // id and equal instance id, compared directly.
            case 23: {
                SourceInstance instance = (SourceInstance) p1;
                Intrinsics.checkNotNullParameter(instance, "p0");
                BrowseViewModel3 vm = (BrowseViewModel3) self;
                vm.getClass();
                StateFlowImpl flow = vm.sourceState;
                Object stateVal = flow.getValue();
                SeriesBrowseState current = stateVal instanceof SeriesBrowseState ? (SeriesBrowseState) stateVal : null;
                if (current != null) {
                    SourceInstance selectedInstance = current.selectedProvider;
                    boolean skipReload = selectedInstance != null 
                        && Intrinsics.areEqual(selectedInstance.providerId, instance.providerId)
                        && Intrinsics.areEqual(selectedInstance.instanceId, instance.instanceId);
                    if (skipReload) {
                        return result;
                    }
                    // Clears the old selection and cancels the previous series load before the new
                    // loader is stored.
                    SeriesBrowseState newSelected = SeriesBrowseState.copy(current, null, instance, true, EmptyList.INSTANCE, null, false, 33);
                    flow.updateState(null, newSelected);
                    vm.updateSelection(null);
                    LoadCallback pending = vm.currentInstance;
                    if (pending != null) {
                        pending.cancel(null);
                    }
                    vm.currentInstance = CoroutineLauncher.launch(ViewModelScopes.viewModelScope(vm), null, null, new SeriesProviderLoader(vm, instance, null), 3);
                }
                return result;
            }
            // Same pattern as kind 16 without the follow-up lookups. It is skipped when the
            // catalog id is unchanged or no source is selected.
            case 24: {
                BrowseCatalog category = (BrowseCatalog) p1;
                Intrinsics.checkNotNullParameter(category, "p0");
                BrowseViewModel3 vm = (BrowseViewModel3) self;
                vm.getClass();
                StateFlowImpl flow = vm.sourceState;
                Object stateVal = flow.getValue();
                SeriesBrowseState current = stateVal instanceof SeriesBrowseState ? (SeriesBrowseState) stateVal : null;
                if (current != null) {
                    BrowseCatalog selectedCategoryObj = current.selectedCategory;
                    String selectedCategoryId = selectedCategoryObj != null ? selectedCategoryObj.id : null;
                    boolean skipReload = Intrinsics.areEqual(selectedCategoryId, category.id);
                    if (!skipReload) {
                        SourceInstance selectedInstanceObj = current.selectedProvider;
                        if (selectedInstanceObj != null) {
                            SeriesBrowseState newSelected = SeriesBrowseState.copy(current, null, null, false, null, category, false, 47);
                            flow.updateState(null, newSelected);
                            vm.updateSelection(new CacheRequest2(selectedInstanceObj, category));
                        }
                    }
                }
                return result;
            }
            // Passes the category straight to the view model.
            case 25: {
                SettingsInitial newCategory = (SettingsInitial) p1;
                Intrinsics.checkNotNullParameter(newCategory, "p0");
                HomeViewModel2 vm = (HomeViewModel2) self;
                vm.setCategory(newCategory);
                return result;
            }
            // Kinds 26, 27 and 28 and the default all navigate to the given section on the bound
            // navigator.
            case 26: {
                NavigationSection section = (NavigationSection) p1;
                Intrinsics.checkNotNullParameter(section, "p0");
                Navigator2 nav = (Navigator2) self;
                NavigationActions.navigate(nav, section);
                return result;
            }
            case 27: {
                NavigationSection section = (NavigationSection) p1;
                Intrinsics.checkNotNullParameter(section, "p0");
                Navigator2 nav = (Navigator2) self;
                NavigationActions.navigate(nav, section);
                return result;
            }
            case 28: {
                NavigationSection section = (NavigationSection) p1;
                Intrinsics.checkNotNullParameter(section, "p0");
                Navigator2 nav = (Navigator2) self;
                NavigationActions.navigate(nav, section);
                return result;
            }
            // Any kind not listed above lands here, so its argument must be a NavigationSection or
            // the cast throws.
            default: {
                NavigationSection section = (NavigationSection) p1;
                Intrinsics.checkNotNullParameter(section, "p0");
                Navigator2 nav = (Navigator2) self;
                NavigationActions.navigate(nav, section);
                return result;
            }
        }
    }
}
