/*
 * View model for one content rail, picked by the "rail" entry of the saved state. The constructor
 * resolves the rail, derives railType and builds content as a flow chosen per rail.
 * Continue-watching, movie and series rails read from the aggregator. The two recently-added rails
 * combine selectedItem and filters, and any other rail gets EmptyContent. The recently-added rails
 * also launch a sync coroutine in the view model scope. createState$default turns an item list and
 * maps into a RailState.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@HiltViewModel
public final class RailViewModel extends BaseViewModel {
    private static final RailCompanion Companion = new RailCompanion();
    public final DefaultsHolder aggregator;
    public final SeriesDetailPage seriesProgress;
    public final FavoriteRepository favorites;
    public final TrendingService sources;
    public final WatchProgressSync catalogSync;
    public final TrendingCache navigator;
    public final RailKind rail;
    public final RailType railType;
    public final MutableStateFlow selectedItem;
    public final MutableStateFlow filters;
    public final Object content;

    public RailViewModel(DefaultsHolder aggregator, SeriesDetailPage seriesProgress, FavoriteRepository favorites, TrendingService sources, WatchProgressSync catalogSync, SavedStateHandle savedStateHandle, TrendingCache navigator) {
        UtilsKt.checkNotNullParameter(aggregator, "aggregator");
        UtilsKt.checkNotNullParameter(seriesProgress, "seriesProgress");
        UtilsKt.checkNotNullParameter(favorites, "favorites");
        UtilsKt.checkNotNullParameter(sources, "sources");
        UtilsKt.checkNotNullParameter(catalogSync, "catalogSync");
        UtilsKt.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.aggregator = aggregator;
        this.seriesProgress = seriesProgress;
        this.favorites = favorites;
        this.sources = sources;
        this.catalogSync = catalogSync;
        this.navigator = navigator;
        List allRails = Rails.ALL;
        // A missing key, or one that no entry of Rails.ALL matches, leaves rail null, which
        // selects the EmptyContent path below.
        String key = (String) savedStateHandle.get("rail");
        RailKind railKind = null;
        if (key != null) {
            Iterator iterator = Rails.ALL.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (((RailKind) candidate).getKey().equals(key)) {
                    railKind = (RailKind) candidate;
                    break;
                }
            }
        }
        this.rail = railKind;
        ContinueWatchingRail continueWatchingRail = ContinueWatchingRail.INSTANCE;
        boolean isContinueWatching = UtilsKt.areEqual(this.rail, continueWatchingRail);
        SeriesRail seriesRail = SeriesRail.INSTANCE;
        MovieRail movieRail = MovieRail.INSTANCE;
        // Continue watching maps to RailType.ContinueWatching, movie and series rails map to
        // RailType.Favourite, and every other rail, including a null one, maps to RailType.None.
        this.railType = isContinueWatching ? RailType.ContinueWatching : !UtilsKt.areEqual(this.rail, movieRail) && !UtilsKt.areEqual(this.rail, seriesRail) ? RailType.None : RailType.Favourite;
        // selectedItem and filters must exist before content is built, because the recently-added
        // branch combines them.
        this.selectedItem = MutableStateFlow.of(null);
        this.filters = MutableStateFlow.of(EmptyMapping.INSTANCE);
        RecentShowsRail recentShowsRail = RecentShowsRail.INSTANCE;
        RecentMoviesRail recentMoviesRail = RecentMoviesRail.INSTANCE;
        EmptyContent emptyContent = EmptyContent.INSTANCE;
        Object content;
        // With no rail, content is a MutableStateFlow holding EmptyContent, and no stateIn sharing
        // is set up.
        if (this.rail == null) {
            content = MutableStateFlow.of(emptyContent);
        } else {
            ZY createMutableStateFlow;
            if (this.rail.equals(continueWatchingRail)) {
                // These three branches cast aggregator to CacheStore, so an aggregator of any
                // other type throws ClassCastException here.
                ObservedFlow observed = ((CacheStore) this.aggregator).observe(10000);
                MappedFlow mapped = new MappedFlow(1, observed);
                createMutableStateFlow = new IndexedTransformFlow(mapped, 26, this);
            } else if (this.rail.equals(movieRail)) {
                CacheStore cacheStore = (CacheStore) this.aggregator;
                CombinedFlow movies = cacheStore.observeByKind(MediaKind.MOVIE, 10000);
                createMutableStateFlow = new RailItemsFlow(movies, this, 0);
            } else if (this.rail.equals(seriesRail)) {
                CacheStore cacheStore2 = (CacheStore) this.aggregator;
                CombinedFlow series = cacheStore2.observeByKind(MediaKind.SERIES, 10000);
                createMutableStateFlow = new RailItemsFlow(series, this, 1);
            } else if (!this.rail.equals(recentMoviesRail) && !this.rail.equals(recentShowsRail)) {
                createMutableStateFlow = MutableStateFlow.of(emptyContent);
            } else {
                RailStateCombiner combineBlock = new RailStateCombiner(5, null, this);
                createMutableStateFlow = new CombinedFlow(this.selectedItem, this.filters, combineBlock);
            }
            // Shares the chosen flow in the view model scope, with RailStateInitial as the value
            // before the first emission.
            content = CoroutineHelpers.stateIn(createMutableStateFlow, ViewModelScopes.getViewModelScope(this), SharingPolicy.INSTANCE, RailStateInitial.INSTANCE);
        }
        this.content = content;
        // Only the two recently-added rails start a background coroutine, passing MOVIES or SHOWS
        // and RecentlyAddedCoroutine variant 0 or 1.
        if (UtilsKt.areEqual(this.rail, recentMoviesRail)) {
            MediaCategory category = MediaCategory.MOVIES;
            RecentlyAddedCoroutine recentlyAdded = new RecentlyAddedCoroutine(this, null, 0);
            CoroutineHelpers.launch(ViewModelScopes.getViewModelScope(this), null, null, new ChannelSyncContinuation(this, recentlyAdded, category, null), 3);
        } else if (UtilsKt.areEqual(this.rail, recentShowsRail)) {
            MediaCategory category = MediaCategory.SHOWS;
            RecentlyAddedCoroutine recentlyAdded = new RecentlyAddedCoroutine(this, null, 1);
            CoroutineHelpers.launch(ViewModelScopes.getViewModelScope(this), null, null, new ChannelSyncContinuation(this, recentlyAdded, category, null), 3);
        }
    }

    /**
     * Bits 2 and 4 of mask replace the first and second map with an empty mapping, and an empty
     * list returns EmptyRailState whatever the maps hold. For mask 6 and a non-empty list, the
     * result is Content with two empty maps.
     */
    public static RailState createState$default(RailViewModel railViewModel, List list, LinkedHashMap map, Map map1, int mask) {
        Map empty = EmptyMapping.INSTANCE;
        Map primary = (mask & 2) != 0 ? empty : map;
        Map secondary = (mask & 4) != 0 ? empty : map1;
        return list.isEmpty() ? EmptyRailState.INSTANCE : new Content(list, primary, secondary);
    }
}
