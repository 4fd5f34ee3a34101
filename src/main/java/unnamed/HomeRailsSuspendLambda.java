/*
 * A two-kind callback with six arguments that combines five flow values and a continuation into
 * one state object. Each invoke call builds a fresh instance of the same kind, copies the data
 * arguments into its fields and runs invokeSuspend on that instance. Kind 0 packs a Source3, three
 * maps and a TrackingState, together with a SettingsStore snapshot, into a SourceOverview. Any
 * other kind turns source instances, resume entries, derived home data, paused keys and readiness
 * states into a home state: HomeEmpty, HomeLoading, HomePaused, HomePreparing, or a HomeContent2
 * that holds ordered, de-duplicated rails plus per-item progress.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.source.api.SourceInstance;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HomeRailsSuspendLambda extends LambdaImpl implements Function6 {
    public Map mapArg;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public final int kind;
    public final Object owner;

    /**
     * owner is a SettingsStore for kind 0 and a HomeViewModel for any other kind; invoke and
     * invokeSuspend both cast it that way.
     */
    public HomeRailsSuspendLambda(final int kind, final Continuation continuation, final Object owner) {
        super(6, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4, final Object o5, final Object o6) {
        switch (this.kind) {
            case 0: {
                final Source3 source = (Source3)o;
                final Map map = (Map)o2;
                final Map map2 = (Map)o3;
                final TrackingState trackingState = (TrackingState)o4;
                final Map map3 = (Map)o5;
                final Continuation continuation = (Continuation)o6;
                final HomeRailsSuspendLambda lambda = new HomeRailsSuspendLambda(0, continuation, (SettingsStore)this.owner);
                lambda.firstArg = source;
                lambda.mapArg = map;
                lambda.secondArg = map2;
                // Here fourthArg holds the TrackingState and thirdArg holds the third map, which
                // reverses the argument order. invokeSuspend reads them back the same way, so both
                // places must change together.
                lambda.fourthArg = trackingState;
                lambda.thirdArg = map3;
                return lambda.invokeSuspend(Unit.a);
            }
            default: {
                final List list = (List)o;
                final HomeResumeState resumeState = (HomeResumeState)o2;
                final HomeDerived homeDerived = (HomeDerived)o3;
                final Set set = (Set)o4;
                final Map map = (Map)o5;
                final Continuation continuation = (Continuation)o6;
                final HomeRailsSuspendLambda lambda = new HomeRailsSuspendLambda(1, continuation, (HomeViewModel)this.owner);
                lambda.firstArg = list;
                lambda.secondArg = resumeState;
                lambda.thirdArg = homeDerived;
                lambda.fourthArg = set;
                lambda.mapArg = map;
                return lambda.invokeSuspend(Unit.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.kind) {
            case 0: {
                ResultKt.A(o);
                final Source3 source = (Source3)this.firstArg;
                final Map map = this.mapArg;
                final Map map2 = (Map)this.secondArg;
                final TrackingState trackingState = (TrackingState)this.fourthArg;
                final Map map3 = (Map)this.thirdArg;
                final SettingsSnapshot snapshot = ((SettingsStore)this.owner).snapshot();
                return new SourceOverview(snapshot, source, map, map2, trackingState, map3, 64);
            }
            default: {
                ResultKt.A(o);
                final List instances = (List)this.firstArg;
                final HomeResumeState resumeState = (HomeResumeState)this.secondArg;
                final HomeDerived homeDerived = (HomeDerived)this.thirdArg;
                final Set paused = (Set)this.fourthArg;
                final Map readiness = this.mapArg;
                // The resume entries feed the continue-watching rail and, for the first 20 of
                // them, the progress map built further down.
                final ArrayList entries = resumeState.entries;
                final ArrayList enabled = new ArrayList();
                // The enabled list only decides whether anything is shown at all. The rails
                // themselves come from homeDerived and the resume entries, not from this list.
                for (final Object element : instances) {
                    if (((SourceInstance)element).isAnyEnabled()) {
                        enabled.add(element);
                    }
                }
                final HomeViewModel homeViewModel = (HomeViewModel)this.owner;
                final ArrayList matching = new ArrayList();
                for (final Object element : instances) {
                    final SourceInstance instance = (SourceInstance)element;
                    // The keys for the paused and readiness checks come only from instances whose
                    // provider matches. That set can differ from the enabled set.
                    if (CoroutineHelper.matches(instance, homeViewModel.sources.getProvider(instance.providerId))) {
                        matching.add(element);
                    }
                }
                final ArrayList keys = new ArrayList(CollectionSizes.sizeOrDefault(matching, 10));
                for (final Object element : matching) {
                    final SourceInstance instance = (SourceInstance)element;
                    keys.add(new SourceKey3(instance.providerId, instance.instanceId));
                }
                Intrinsics.A(paused, "paused");
                Intrinsics.A(readiness, "readiness");
                final Object emptyState = HomeEmpty.INSTANCE;
                Object state;
                // This is the fallback state, used only when no rail survives. The emptiness check
                // matters because containsAll on an empty list is true, which would otherwise
                // report HomePaused when there are no sources.
                if (!keys.isEmpty() && paused.containsAll(keys)) {
                    state = HomePaused.INSTANCE;
                }
                else {
                    // Every source that is not paused must still be queued or running.
                    boolean preparing = !keys.isEmpty();
                    // Example: keys {A, B}, paused {A} and readiness of B Running gives
                    // HomePreparing. If B is absent from readiness, get returns null and the
                    // result is HomeEmpty. An empty key list also gives HomeEmpty.
                    for (final Object key : keys) {
                        if (!paused.contains(key)) {
                            final Object readinessState = readiness.get(key);
                            if (!Intrinsics.u(readinessState, Queued.INSTANCE) && !Intrinsics.u(readinessState, Running.INSTANCE)) {
                                preparing = false;
                                break;
                            }
                        }
                    }
                    state = preparing ? HomePreparing.INSTANCE : emptyState;
                }
                // This check runs after the fallback state is computed, so having no enabled
                // instance overrides paused or preparing.
                if (enabled.isEmpty()) {
                    return emptyState;
                }
                // Null snapshots yields HomeLoading before any rail is built; past this check,
                // snapshots and its lists are read directly.
                if (homeDerived.snapshots == null) {
                    return HomeLoading.INSTANCE;
                }
                final ArrayList continueItems = new ArrayList(CollectionSizes.sizeOrDefault(entries, 10));
                for (final Object element : entries) {
                    continueItems.add(((SeedEntry)element).item);
                }
                homeViewModel.getClass();
                // Rails are appended in a fixed default order, and only when non-empty; the layout
                // order is applied later by sorting. The de-duplication loop casts every element
                // to FavouritePlaceholder, so buildRail must return that type.
                final ArrayList rails = new ArrayList();
                if (!continueItems.isEmpty()) {
                    rails.add(HomeViewModel.buildRail(ContinueWatchingRail.INSTANCE, continueItems));
                }
                final FavouritesBundle favourites = homeDerived.favourites;
                if (!favourites.movies.isEmpty()) {
                    rails.add(HomeViewModel.buildRail(FavouriteMoviesRail.INSTANCE, favourites.movies));
                }
                final List favouriteSeries = favourites.series;
                if (!favouriteSeries.isEmpty()) {
                    rails.add(HomeViewModel.buildRail(FavouriteSeriesRail.INSTANCE, favouriteSeries));
                }
                final HomeSnapshots recent = homeDerived.snapshots;
                if (!recent.recentMovies.isEmpty()) {
                    rails.add(HomeViewModel.buildRail(RecentMoviesRail.INSTANCE, recent.recentMovies));
                }
                final List recentSeries = recent.recentSeries;
                if (!recentSeries.isEmpty()) {
                    rails.add(HomeViewModel.buildRail(RecentSeriesRail.INSTANCE, recentSeries));
                }
                final List favouriteChannels = favourites.channels;
                if (!favouriteChannels.isEmpty()) {
                    rails.add(new FavouritePlaceholder(FavouriteChannelsRail.INSTANCE, favouriteChannels));
                }
                final List episodes = homeDerived.lastWatchedChannels;
                if (!episodes.isEmpty()) {
                    // Only the episodes rail passes a third argument, its own item count. The
                    // de-duplication loop carries this value over as generation.
                    rails.add(new FavouritePlaceholder(EpisodesRail.INSTANCE, episodes, episodes.size()));
                }
                final List recentChannels = recent.twentyFourSeven;
                if (!recentChannels.isEmpty()) {
                    rails.add(new FavouritePlaceholder(RecentChannelsRail.INSTANCE, recentChannels));
                }
                final HomePrefs layout = homeDerived.prefs;
                final ArrayList order = layout.order;
                // positions maps each rail key in layout.order to the index the IndexingSequence
                // attaches. A key listed twice keeps its later index because put overwrites, and
                // the map's initial capacity is at least 16.
                final ListSequence sequence = new ListSequence(0, order);
                final IndexingSequence indexed = new IndexingSequence(1, sequence);
                final int capacity = MapUtils.mapCapacity(CollectionSizes.sizeOrDefault(indexed, 10));
                final LinkedHashMap positions = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                final Iterator iterator = indexed.iterator();
                while (true) {
                    final IndexingIterator indexing = (IndexingIterator)iterator;
                    // The loop reads the iterator's source directly, so the iterator that indexed
                    // returns must be an IndexingIterator or the cast throws.
                    if (!indexing.source.hasNext()) {
                        break;
                    }
                    final FlowItem item = (FlowItem)indexing.next();
                    positions.put((String)item.value, item.index);
                }
                final ArrayList deduplicated = new ArrayList(CollectionSizes.sizeOrDefault(rails, 10));
                for (final Object element : rails) {
                    final FavouritePlaceholder rail = (FavouritePlaceholder)element;
                    final Iterable railItems = rail.items;
                    // De-duplication is per rail. The first item for each sourceKey stays and
                    // later ones are dropped, order is kept, and the same item can still appear in
                    // several rails.
                    final HashSet seen = new HashSet();
                    final ArrayList items = new ArrayList();
                    for (final Object item : railItems) {
                        if (seen.add(AppHelpers3.sourceKey((MediaItem)item))) {
                            items.add(item);
                        }
                    }
                    final RailKind spec = rail.rail;
                    Intrinsics.A(spec, "rail");
                    deduplicated.add(new FavouritePlaceholder(spec, items, rail.generation));
                }
                final ArrayList visible = new ArrayList();
                for (final Object element : deduplicated) {
                    final String key = ((FavouritePlaceholder)element).rail.getKey();
                    // Rails whose key is listed in layout.hidden are dropped before sorting, so
                    // hidden rails never reach the content state.
                    if (!layout.hidden.contains(key)) {
                        visible.add(element);
                    }
                }
                // Visible rails are ordered by RailOrderComparator using the positions map.
                final List sorted = CollectionUtils.sortedWith(visible, new RailOrderComparator(positions));
                final LinkedHashMap progress = new LinkedHashMap();
                // The first 20 resume entries go in first, keyed by item id; a later duplicate id
                // among them overwrites an earlier one. byKey entries then only fill ids that are
                // still missing. Example: id X at index 3 and also in byKey keeps its index-3
                // values. An entry at index 20 or beyond reaches the map only through byKey.
                for (final Object element : CollectionUtils.take(entries, 20)) {
                    final SeedEntry entry = (SeedEntry)element;
                    progress.put(entry.item.id, new ItemMeta(entry.progress, entry.caption, entry.highlighted, entry.tag));
                }
                for (final Object element : ((Map)resumeState.byKey).entrySet()) {
                    final Map.Entry entry = (Map.Entry)element;
                    final LocalItemKey key = (LocalItemKey)entry.getKey();
                    final SeedEntry value = (SeedEntry)entry.getValue();
                    Map$_EL.putIfAbsent(progress, key.itemId, new ItemMeta(value.progress, value.caption, value.highlighted, value.tag));
                }
                // With no visible rail, the fallback state computed earlier is returned instead of
                // empty content.
                if (sorted.isEmpty()) {
                    return state;
                }
                // The cast requires MapUtils.combine to return a LinkedHashMap built from the
                // movie and series chart-rank maps.
                final LinkedHashMap channelMap = (LinkedHashMap) MapUtils.combine(recent.recentMoviesChartRanks, recent.recentSeriesChartRanks);
                return new HomeContent2(sorted, progress, channelMap);
            }
        }
    }
}
