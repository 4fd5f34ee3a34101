/*
 * Drives a live TV programme guide: it loads the enabled source instances and their live catalogs,
 * pulls channel entries for the active filter, then fills each row with EPG programmes for a time
 * window. Everything is published as one state object in mutableUiState. Collectors started in the
 * init blocks call reloadGuide, which cancels any running load before it starts loadGuide again,
 * so only the newest load writes its result. Flags such as pendingChannelChange,
 * selectPlayingAfterLoad, pendingRealign and applyingSelection link now-playing changes to loads.
 * applyPendingSelection either selects the playing row in place or runs tuneToChannel, which
 * switches the filter and reloads. Paging grows windowLimit in steps of 200 while allLoaded
 * records whether the list is complete, and tickClock moves the window forward every 15 seconds.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.PlayingState as PlaybackReady
import unnamed.ChannelCustomNameStore as ChannelNames
import unnamed.SourceChannel as CategoryGroup
import unnamed.CategoryFilter as Category
import unnamed.EpgProgramme as Programme
import unnamed.EpgRepository2 as EpgRepository
import unnamed.GuideFilter as Channel
import unnamed.GuideTimeWindow as TimeWindow
import unnamed.LiveGuideState as GuideState
import unnamed.LiveTvSettingsReader as ChannelDisplayRules
import unnamed.GuidePlayRequest as PlayRequest
import unnamed.AnyFilterRule as UnspecifiedOrigin
import unnamed.FavoritesRule as FavouritesOrigin
import unnamed.RecentRule as RecentOrigin

/**
 * mutableUiState holds GuideLoading, GuideEmpty or a GuideState, and most methods below safe-cast
 * it to GuideState and return early when no guide is shown.
 */
@HiltViewModel
class LiveGuideViewModel @Inject constructor(
    val sources: SourceRegistry,
    val library: ChannelLibrary,
    val catalogSync: CatalogSync,
    val categoryPresentation: CategoryPresentation,
    val channelDisplayRules: ChannelDisplayRules,
    val epg: EpgRepository,
    val epgSources: EpgSources,
    val streamAggregator: StreamAggregator,
    val playerController: PlayerController,
    val guideFilter: GuideFilterPrefs,
    val collapseStore: CollapseStore,
    val favorites: Favorites,
    val globalFavourites: GlobalFavourites,
    val liveChannelHistory: LiveChannelHistory,
    val globalRecentChannels: GlobalRecentChannels,
    val liveNowPlaying: LiveNowPlaying,
    val channelNames: ChannelNames,
    val savedState: SavedStateHandle,
    val entitlementPolicy: EntitlementPolicy,
) : ViewModel() {

    /**
     * Pure helpers that use no view model state, so they can be tested on their own.
     */
    companion object {
        @JvmField
        val ALL_CHANNELS = BrowseCatalog(MediaKind.LIVE, "live", "All channels", null)

        /** Whether moving past the first or last row may wrap around within this filter. */
        fun isNavigableFilter(filter: Channel): Boolean = when (filter) {
            NoFilter -> false
            is ProviderInstanceKey -> false
            is Category -> !filter.catalog.id.substringAfter('/', "").isBlank()
            FavoriteFilter -> true
            RecentFilter -> true
            else -> false
        }

        /** True when the latest known programme ends more than half an hour before [now]. */
        fun isGuideStale(now: Long, rows: List<EntryWithEpg>): Boolean {
            // An empty row list gives null and returns false. Rows without programmes give
            // Long.MIN_VALUE, so a guide with no programmes at all is caught on the next line and
            // is not called stale.
            val latestStop = rows.maxOfOrNull { row ->
                row.programmes.maxOfOrNull { it.stop } ?: Long.MIN_VALUE
            } ?: return false
            if (latestStop == Long.MIN_VALUE) return false
            // 1_800_000 ms is 30 minutes: with now at 10:00, a latest stop at 9:20 is stale, while
            // one at 9:40 is not.
            return latestStop < now - 1_800_000L
        }

        /**
         * Same provider/instance/id format that filterForKey builds, and that favoriteKeys and
         * recentKeys are checked against.
         */
        fun itemKey(item: MediaItem): String =
            "${item.sourceTag.providerId}/${item.sourceTag.instanceId}/${item.id}"

        fun matchesInstance(instance: SourceInstance, providerId: String, instanceId: String): Boolean =
            instance.providerId == providerId && instance.instanceId == instanceId
    }

    /**
     * Saved filter key read asynchronously at start-up; the next loadGuide resolves it against the
     * loaded catalogs, then clears it.
     */
    var restoredFilter: FilterKey? = null
    var sourceSwitchJob: Job? = null
    var windowJob: Job? = null
    var loadJob: Job? = null
    /**
     * Set by setFilter; the next loadGuide consumes it to reset the time window and windowLimit to
     * 200.
     */
    var filterChanged = false
    /**
     * False when some paged instance returned as many entries as windowLimit, so more rows may
     * exist; favourites and recent are always complete.
     */
    var allLoaded = false
    /**
     * Once any load has published a guide, showEmptyState shows GuideEmpty at once instead of
     * waiting.
     */
    var hasLoaded = false
    /**
     * Increased for each GuideState that loadGuide publishes.
     */
    var generation = 0
    /**
     * Asks the next loadGuide to select the now playing channel once rows exist.
     */
    var selectPlayingAfterLoad = false
    var pendingChannelChange = false
    var pendingSourceChange = false
    var pendingRealign = false
    /**
     * True while loadGuide calls applyPendingSelection, so that call skips realignToNow; loadGuide
     * realigns itself after programmes arrive.
     */
    var applyingSelection = false
    var retryJob: Job? = null
    /**
     * Counts selection changes; paired with the filter in lastPrefetchKey so a wrap prefetch runs
     * at most once per position.
     */
    var selectionCount = 0
    var prefetchJob: Job? = null
    var lastPrefetchKey: Pair<Channel, Int>? = null
    var stepJob: Job? = null
    /**
     * Channel whose rename may move it in the sort order; the next channel name override emission
     * consumes it to page far enough and reload.
     */
    var pendingScrollKey: ChannelKey? = null
    /**
     * Catalogs per instance, reused by loadGuide unless a forced reload asks for fresh ones.
     */
    var cachedCatalogs: List<Pair<SourceInstance, List<BrowseCatalog>>>? = null

    /**
     * Starts as GuideLoading until the first load publishes a guide or an empty state.
     */
    val mutableUiState = MutableStateFlow<Any>(GuideLoading)
    val uiState: StateFlow<Any> = mutableUiState.asStateFlow()
    val clock: () -> Long = { System.currentTimeMillis() }
    var sourceInstances: List<SourceInstance> = emptyList()
    /**
     * Entries from the last load per instance; loadProgrammes and fetchDetails read this, not the
     * rows passed to them.
     */
    var instanceEntries: List<Pair<SourceInstance, List<ChannelEntry>>> = emptyList()
    var lastCatalogs: List<Any> = emptyList()
    var sortSettings: SortSettings = SortSettings.DEFAULT
    @set:JvmName("assignFilter")
    var filter: Channel = NoFilter

    /**
     * Eager, so the collapsed set is current before any UI subscribes.
     */
    val collapsedCategories: StateFlow<Set<String>> = collapseStore.preferences.changes()
        .map { collapseStore.collapsedKeys(it) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /**
     * Pairs guide and player state, and stops upstream collection 5 seconds after the last
     * subscriber leaves.
     */
    val guideWithPlayer: StateFlow<Pair<Any, Any?>?> =
        combine(mutableUiState, playerController.state) { state, player -> state to player }
            .stateIn<Pair<Any, Any?>?>(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    var favoriteKeys: Set<String> = emptySet()
    var recentKeys: Set<String> = emptySet()
    val debouncer = PlaybackDebouncer(viewModelScope)
    /**
     * Maximum entries requested per instance from the library; starts at 200 and only grows until
     * a filter change resets it.
     */
    var windowLimit = 200
    /**
     * Instance and catalog pairs of the current paged filter; empty for favourites and recent, so
     * a wrap prefetch counts nothing there.
     */
    var pageTargets: List<Pair<SourceInstance, BrowseCatalog?>> = emptyList()
    /**
     * True while tuneToChannel runs, which keeps realignToNow from recentering mid switch.
     */
    val mutableSwitching = MutableStateFlow(false)
    val switching: StateFlow<Boolean> = mutableSwitching.asStateFlow()

    /**
     * Property initializers and init blocks run in declaration order, so this block runs before
     * restoredWindow below is assigned. Each settings emission stores the sort settings and
     * reloads the guide.
     */
    init {
        viewModelScope.launch { restoredFilter = guideFilter.savedKey() }
        viewModelScope.launch {
            channelDisplayRules.settings.collect {
                sortSettings = it
                reloadGuide()
            }
        }
    }

    /** Guide position restored after process death, applied on the next load. */
    var restoredWindow: TimeWindow? = run {
        // All four saved keys are needed; if any one is missing, no window is restored.
        val index = savedState.get<Number>("guide.channelIndex") ?: return@run null
        val anchor = savedState.get<Number>("guide.anchorMillis") ?: return@run null
        val start = savedState.get<Number>("guide.windowStart") ?: return@run null
        val end = savedState.get<Number>("guide.windowEnd") ?: return@run null
        TimeWindow(index.toInt(), anchor.toLong(), start.toLong(), end.toLong())
    }

    init {
        // Any change to the instance list forces catalogs to be fetched again, not taken from
        // cachedCatalogs.
        viewModelScope.launch { sources.instances.collect { reloadGuide(force = true) } }
        viewModelScope.launch { favorites.keys.collect { favoriteKeys = it } }
        viewModelScope.launch { liveChannelHistory.keys.collect { recentKeys = it } }
        viewModelScope.launch {
            // A new now playing value marks a channel change before selection runs, so a mismatch
            // can trigger a filter switch.
            liveNowPlaying.current.collect {
                pendingChannelChange = true
                applyPendingSelection()
            }
        }
        viewModelScope.launch { tickClock() }
        viewModelScope.launch { catalogSync.finished.collect { reloadGuide(force = true) } }
        viewModelScope.launch {
            channelNames.overrides.collect {
                // Overrides that arrive without a pending rename are ignored; one that follows a
                // rename pages far enough to include the renamed channel, then reloads keeping the
                // selection.
                val key = pendingScrollKey ?: return@collect
                pendingScrollKey = null
                bumpLimitFor(key)
                reloadGuide(keepSelection = true)
            }
        }
        viewModelScope.launch {
            globalFavourites.changes.collect {
                // Favourite and recent changes only matter while that list is shown.
                if (filter == FavoriteFilter) reloadGuide(keepSelection = true)
            }
        }
        viewModelScope.launch {
            globalRecentChannels.changes.collect {
                if (filter == RecentFilter) reloadGuide(keepSelection = true)
            }
        }
        // EPG updates refresh programmes for the current rows only, without reloading entries.
        viewModelScope.launch { epg.updates.collect { refreshItem(null) } }
    }

    val playerState = playerController.state
    val playerEvents = playerController.events

    /** Makes sure the page limit covers the given channel's position in the current list. */
    private suspend fun bumpLimitFor(key: ChannelKey) {
        // Favourites and recent are not paged, so there is no limit to raise.
        if (filter == FavoriteFilter || filter == RecentFilter) return
        val instance = sourceInstances.firstOrNull { matchesInstance(it, key.providerId, key.instanceId) } ?: return
        val catalog = (filter as? Category)?.catalog
        // runCatching would also catch coroutine cancellation, so it is rethrown; any other
        // failure leaves the limit as it is.
        val index = runCatching {
            library.indexOf(instance, catalog, sortSettings.mode, key.channelId)
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            null
        }
        if (index != null) {
            // Keeps 200 rows past the channel: index 450 raises a limit of 200 to 650, while a
            // larger current limit is kept.
            windowLimit = max(windowLimit, index + 200)
        }
    }

    /** Advances the clock every 15 seconds and moves the time window when it falls behind. */
    suspend fun tickClock() {
        // Runs until viewModelScope is cancelled, checking every 15 seconds.
        delay(15_000L)
        while (true) {
            val state = mutableUiState.value as? GuideState
            if (state != null) {
                val now = clock()
                val anchor = state.anchorMillis
                val ahead = anchor > now
                // A window already passed is recentered. One that began an hour or more ago is
                // recentered too, unless the user has scrolled the anchor ahead. For example, a
                // start of 10:00 and a now of 11:00 with the anchor not ahead gives a new window
                // of 11:00 to 13:00.
                if (now >= state.windowEnd) {
                    recenterWindow(state, now)
                } else if (!ahead && now - state.windowStart >= 3_600_000L) {
                    recenterWindow(state, now)
                } else {
                    // Otherwise only the clock moves, and the anchor follows now unless it was
                    // scrolled into the future.
                    mutableUiState.value = state.copy(now = now, anchorMillis = if (ahead) anchor else now)
                }
            }
            delay(15_000L)
        }
    }

    suspend fun loadGuide(instances: List<SourceInstance>, reloadCatalogs: Boolean, keepSelection: Boolean) {
        val enabled = instances.filter { it.enabled }
        // With no enabled instances, a registry that is still loading keeps the loading indicator,
        // but only before the first load and while no guide is shown. Otherwise the empty state is
        // shown.
        if (enabled.isEmpty()) {
            val pending = runCatching { sources.isLoading() }.getOrDefault(false)
            if (pending) {
                if (!hasLoaded && mutableUiState.value !is GuideState) {
                    mutableUiState.value = GuideLoading
                }
                return
            }
            showEmptyState()
            return
        }

        var catalogs = cachedCatalogs
        // Catalogs are fetched one instance after another, and instances with no live catalogs are
        // dropped entirely.
        if (reloadCatalogs || catalogs == null) {
            val loaded = ArrayList<Pair<SourceInstance, List<BrowseCatalog>>>()
            for (instance in enabled) {
                val list = catalogsFor(instance)
                if (list.isNotEmpty()) loaded.add(instance to list)
            }
            catalogs = loaded
            cachedCatalogs = catalogs
        }
        val ordered = orderInstances(catalogs)
        if (ordered.isEmpty()) {
            showEmptyState()
            return
        }
        // Catalog order and grouping per instance come from categoryPresentation.
        val arranged = ordered.map { (instance, list) ->
            instance to categoryPresentation.arrange(instance, MediaKind.LIVE, list)
        }
        sourceInstances = arranged.map { it.first }

        val restored = restoredFilter
        // A restored favourites key only applies while favourites exist, and recent always
        // applies. A saved instance that is gone falls back to all channels, and a saved catalog
        // that is gone falls back to its whole instance.
        if (restored != null) {
            filter = when (restored) {
                FavoriteKey -> if (favoriteKeys.isNotEmpty()) FavoriteFilter else NoFilter
                RecentKey -> RecentFilter
                else -> {
                    // Every key other than FavoriteKey and RecentKey is treated as a
                    // FilterKeyValue.
                    val key = restored as FilterKeyValue
                    val match = arranged.firstOrNull { matchesInstance(it.first, key.providerId, key.instanceId) }
                    if (match == null) {
                        NoFilter
                    } else {
                        val catalogId = key.catalogId
                        if (catalogId == null) {
                            ProviderInstanceKey(key.providerId, key.instanceId)
                        } else {
                            val catalog = match.second.firstOrNull { it.id == catalogId }
                            if (catalog == null) {
                                ProviderInstanceKey(key.providerId, key.instanceId)
                            } else {
                                Category(key.providerId, key.instanceId, catalog)
                            }
                        }
                    }
                }
            }
            restoredFilter = null
        }

        // Fall back to all channels when the selected filter no longer exists.
        val requested = filter
        // A filter is kept only if its instance, and its catalog for a category, still appear in
        // the arranged list. Favourites also need at least one key.
        val valid = when (requested) {
            NoFilter -> true
            is ProviderInstanceKey -> arranged.any { matchesInstance(it.first, requested.providerId, requested.instanceId) }
            is Category -> arranged.firstOrNull { matchesInstance(it.first, requested.providerId, requested.instanceId) }
                ?.second?.any { it.id == requested.catalog.id } == true
            FavoriteFilter -> favoriteKeys.isNotEmpty()
            RecentFilter -> true
            else -> false
        }
        filter = if (valid) requested else NoFilter

        // Root catalogs with nothing after '/' are left out of the category list, by the same test
        // isNavigableFilter uses.
        val categories = arranged.map { (instance, list) ->
            SourceCategories(
                instance,
                SourceLabels.label(instance, sourceInstances),
                list.filter { !it.id.substringAfter('/', "").isBlank() },
            )
        }

        val active = filter
        val targets: List<Pair<SourceInstance, BrowseCatalog?>> = when (active) {
            // A null catalog means the whole instance is listed.
            NoFilter -> arranged.map { it.first to null }
            is ProviderInstanceKey -> arranged
                .filter { matchesInstance(it.first, active.providerId, active.instanceId) }
                .map { it.first to null }
            is Category -> arranged
                .filter { matchesInstance(it.first, active.providerId, active.instanceId) }
                .map { it.first to active.catalog }
            FavoriteFilter, RecentFilter -> emptyList()
            else -> emptyList()
        }

        val now = clock()
        val previous = mutableUiState.value as? GuideState
        val resetWindow = filterChanged
        filterChanged = false
        val restoredAnchor = restoredWindow
        restoredWindow = null
        // A filter change restarts paging at 200, and a restored index then keeps 200 rows past
        // it, so index 350 gives a limit of 550.
        if (resetWindow) {
            windowLimit = 200
        }
        if (restoredAnchor != null) {
            windowLimit = max(windowLimit, restoredAnchor.index + 200)
        }
        // The previous guide's window wins, then a restored one. A fresh window starts at the last
        // half hour and ends two hours after now: 10:47 gives 10:30 to 12:47.
        var window = if (!resetWindow && (previous != null || restoredAnchor != null)) {
            if (previous != null) {
                TimeWindow(previous.selectedIndex, previous.anchorMillis, previous.windowStart, previous.windowEnd)
            } else {
                restoredAnchor!!
            }
        } else {
            TimeWindow(0, now, now - now % 1_800_000L, now + 7_200_000L)
        }
        // A kept window that has already ended is rebuilt around now, but the selected index is
        // kept.
        if (window.windowEnd <= now) {
            window = TimeWindow(window.index, now, now - now % 1_800_000L, now + 7_200_000L)
        }

        var recentEntries: List<ChannelEntry> = emptyList()
        val entries: List<Pair<SourceInstance, List<ChannelEntry>>> = when (filter) {
            FavoriteFilter -> {
                // Global favourites are split per instance, so each entry stays under the instance
                // it belongs to.
                val favourites = globalFavourites.entries(arranged.map { it.first })
                arranged.map { (instance, _) ->
                    instance to favourites.filter {
                        it.item.sourceTag.providerId == instance.providerId &&
                            it.item.sourceTag.instanceId == instance.instanceId
                    }
                }
            }
            RecentFilter -> {
                val recent = globalRecentChannels.entries(arranged.map { it.first })
                // Recent rows are later built from this list directly, so their global recency
                // order survives the per-instance split.
                recentEntries = recent
                arranged.map { (instance, _) ->
                    instance to recent.filter {
                        it.item.sourceTag.providerId == instance.providerId &&
                            it.item.sourceTag.instanceId == instance.instanceId
                    }
                }
            }
            else -> targets.map { (instance, catalog) ->
                instance to library.entries(instance, catalog, windowLimit, sortSettings.mode)
            }
        }
        instanceEntries = entries
        pageTargets = targets
        val loadedFilter = filter
        // Example: with a limit of 200, an instance that returns exactly 200 entries may have
        // more, so allLoaded becomes false.
        allLoaded = !(loadedFilter !is FavoriteFilter && loadedFilter !is RecentFilter &&
            entries.any { it.second.size >= windowLimit })

        // Keep already loaded programmes so rows don't flash empty while the EPG reloads.
        val previousProgrammes: Map<String, List<Programme>> = if (!resetWindow && previous != null) {
            val map = LinkedHashMap<String, List<Programme>>()
            for (row in previous.rows.asSequence().filter { it.programmes.isNotEmpty() }) {
                map[itemKey(row.channel.item)] = row.programmes
            }
            map
        } else {
            emptyMap()
        }

        var rows: List<EntryWithEpg> = if (filter == RecentFilter) {
            recentEntries.map { EntryWithEpg(it, previousProgrammes[itemKey(it.item)] ?: emptyList()) }
        } else {
            val list = ArrayList<EntryWithEpg>()
            for ((_, channels) in entries) {
                list.addAll(channels.map { EntryWithEpg(it, previousProgrammes[itemKey(it.item)] ?: emptyList()) })
            }
            list
        }
        // Favourites follow the global favourite order rather than instance order.
        if (filter == FavoriteFilter) {
            val order = globalFavourites.order()
            rows = rows.sortedWith(compareBy(order) { it.channel })
        }

        // The selected index is only kept for a plain reload. A filter reset or a restored anchor
        // uses the window index instead.
        val keptIndex = if (keepSelection && !resetWindow && restoredAnchor == null && previous != null) {
            (mutableUiState.value as? GuideState)?.selectedIndex
        } else {
            null
        }
        // Clamped to the new row count; an empty list gives index 0.
        val selected = (keptIndex ?: window.index).coerceIn(0, (rows.size - 1).coerceAtLeast(0))

        // Cancelling retryJob stops a pending delayed GuideEmpty from showEmptyState overwriting
        // this guide.
        hasLoaded = true
        retryJob?.cancel()
        // Playback status carries over from the guide being replaced.
        val playback = (mutableUiState.value as? GuideState)?.playback ?: PlaybackIdle
        mutableUiState.value = GuideState(
            rows,
            window.windowStart,
            window.windowEnd,
            now,
            rows.isNotEmpty(),
            false,
            selected,
            ++generation,
            window.anchorMillis,
            categories,
            favoriteKeys.isNotEmpty(),
            filter,
            sortSettings.ascending,
            playback,
        )

        // The flag is cleared before use. applyingSelection keeps the selection step from
        // realigning, because that happens below once programmes are loaded.
        if (selectPlayingAfterLoad && rows.isNotEmpty()) {
            selectPlayingAfterLoad = false
            applyingSelection = true
            try {
                applyPendingSelection()
            } finally {
                applyingSelection = false
            }
            refreshNowPlaying()
            recoverPlayback()
        }
        // With no rows there are no programmes to load.
        if (rows.isEmpty()) return

        val withProgrammes = loadProgrammes(rows, window.windowStart, window.windowEnd)
        val outdated = isGuideStale(now, withProgrammes)
        // The state is read again after loading, because the selection or playback may have
        // changed while suspended; only rows and the EPG flags are replaced.
        val latest = mutableUiState.value as? GuideState ?: return
        mutableUiState.value = latest.copy(rows = withProgrammes, epgLoading = false, epgOutdated = outdated)
        if (!mutableSwitching.value) {
            realignToNow()
        }
        val updated = mutableUiState.value as? GuideState ?: return
        // If the selected programme has already ended, the window is moved to now.
        val programme = updated.selectedProgramme()
        if (programme != null && programme.stop <= now) {
            recenterWindow(updated, clock())
        }
    }

    /** Switches to a filter that contains the now playing channel and reloads the guide around it. */
    private suspend fun tuneToChannel(request: TuneRequest) {
        // Drops the request if the player has moved to another stream since it was made.
        if (playerController.currentStream?.id != request.stream.id) return
        val instance = sourceInstances.firstOrNull {
            matchesInstance(it, request.providerId, request.instanceId)
        } ?: return
        val instanceFilter = ProviderInstanceKey(instance.providerId, instance.instanceId)
        val categoryFilter = catalogFilterFor(instance, request.channelId)
        val previous = filter
        val fromOrigin = filterForKey(request)
        // Candidates in order: the filter implied by the tune origin, then the current filter if
        // it covers this instance (or all channels with a single instance), then the channel's
        // group category, then the whole instance. Duplicates are removed.
        val candidates = buildList<Channel> {
            if (fromOrigin != null) add(fromOrigin)
            if (previous is Category && matchesInstance(instance, previous.providerId, previous.instanceId)) {
                add(previous)
            } else if (previous is ProviderInstanceKey && matchesInstance(instance, previous.providerId, previous.instanceId)) {
                add(previous)
            } else if (previous == NoFilter && sourceInstances.size == 1) {
                add(previous)
            }
            if (categoryFilter != null) add(categoryFilter)
            add(instanceFilter)
        }.distinct()

        var chosen: Channel = categoryFilter ?: instanceFilter
        var forced = false
        var index: Int? = null
        for (candidate in candidates) {
            // Favourites and recent are accepted without a library lookup.
            if (candidate == RecentFilter || candidate == FavoriteFilter) {
                chosen = candidate
                forced = true
                break
            }
            val catalog = (candidate as? Category)?.catalog
            // The first candidate whose list contains the channel wins, and its index is later
            // used to page far enough.
            val found = runCatching {
                library.indexOf(instance, catalog, sortSettings.mode, request.channelId)
            }.getOrElse { e ->
                if (e is CancellationException) throw e
                null
            }
            if (found != null) {
                chosen = candidate
                index = found
                break
            }
        }
        // When nothing contains the channel and the fallback equals the current filter, reloading
        // would change nothing.
        if (!forced && index == null && chosen == previous) return
        if (chosen != previous) {
            filter = chosen
            viewModelScope.launch { guideFilter.save(toFilterKey(chosen)) }
        }
        if (index != null) {
            windowLimit = max(windowLimit, index + 200)
        }
        // join makes the caller's finally clear mutableSwitching only after the reload has
        // finished.
        selectPlayingAfterLoad = true
        reloadGuide().join()
    }

    private suspend fun refreshItem(item: MediaItem?) {
        val state = mutableUiState.value as? GuideState ?: return
        // Reloads programmes for the current rows; item is null when triggered by EPG updates.
        var rows = loadProgrammes(state.rows, state.windowStart, state.windowEnd)
        val details = if (item == null) null else fetchDetails(item)
        val latest = mutableUiState.value as? GuideState ?: return
        val current = latest.rows
        // If the rows changed length while loading, the loaded programmes no longer line up and
        // are discarded.
        if (current.size != rows.size) {
            rows = current
        }
        if (item != null && details != null) {
            rows = rows.map { row ->
                if (row.channel.item.id == item.id && row.channel.item.sourceTag == item.sourceTag) {
                    val entry = row.channel
                    row.copy(
                        channel = ChannelEntry(
                            entry.item.copy(details = details.value),
                            entry.epgChannelId,
                            entry.number,
                            entry.group,
                        ),
                    )
                } else {
                    row
                }
            }
        }
        // Publishes only when a new list was built.
        if (rows !== current) {
            mutableUiState.value = latest.copy(rows = rows)
        }
    }

    private fun toFilterKey(filter: Channel): FilterKey? = when (filter) {
        // Saving null stores no filter, so the next start shows all channels.
        NoFilter -> null
        is ProviderInstanceKey -> FilterKeyValue(filter.providerId, filter.instanceId, null)
        is Category -> FilterKeyValue(filter.providerId, filter.instanceId, filter.catalog.id)
        FavoriteFilter -> FavoriteKey
        RecentFilter -> RecentKey
        else -> null
    }

    private fun reloadGuide(force: Boolean = false, keepSelection: Boolean = false): Job {
        // Cancelling both jobs means an older load or window fetch can't overwrite the new result.
        // The returned Job lets tuneToChannel wait for it.
        loadJob?.cancel()
        windowJob?.cancel()
        return viewModelScope.launch {
            loadGuide(sources.instances.value, force, keepSelection)
        }.also { loadJob = it }
    }

    suspend fun resetChannelName(key: ChannelKey) {
        // Nothing to reset when the channel has no custom name.
        if (channelNames.overrides.value.names[key] == null) return
        channelNames.reset(key)
        // Only name sorting or favourites can move the channel, so only then does the override
        // emission need to page and reload.
        if (sortSettings.mode == ChannelSortMode.NAME || filter == FavoriteFilter) {
            pendingScrollKey = key
        }
    }

    fun recoverPlayback() {
        ensurePlayerReady()
        val state = mutableUiState.value as? GuideState ?: return
        val current = state.playback
        // Only a guide that shows playback in progress tries to resume; if no player can be
        // created, playback shows as idle.
        if (current !is PlaybackReady && current !is ConnectingState) return
        val pc = playerController
        if (pc.getOrCreatePlayerSafe() == null) {
            mutableUiState.value = state.copy(playback = PlaybackIdle)
            return
        }
        pc.play()
    }

    suspend fun renameChannel(key: ChannelKey, displayName: String, originalName: String): RenameResult {
        val result = channelNames.rename(key, originalName, displayName)
        // An unchanged name can't move the channel, so no scroll follow-up is queued.
        if (result != RenameUnchanged && (sortSettings.mode == ChannelSortMode.NAME || filter == FavoriteFilter)) {
            pendingScrollKey = key
        }
        return result
    }

    fun selectGuideIndex(state: GuideState, index: Int) {
        mutableUiState.value = state.copy(selectedIndex = index)
        // Changing selectionCount lets a later wrap attempt prefetch again.
        selectionCount++
    }

    fun setPlaybackStatus(status: PlaybackStatus) {
        val state = mutableUiState.value as? GuideState ?: return
        mutableUiState.value = state.copy(playback = status)
    }

    fun startWindowRefresh(start: Long, end: Long, anchor: Long) {
        windowJob?.cancel()
        val state = mutableUiState.value as? GuideState ?: return
        // The new window is shown at once; programmes arrive when the launched load finishes, and
        // a newer window call cancels it.
        mutableUiState.value = state.copy(windowStart = start, windowEnd = end, anchorMillis = anchor)
        windowJob = viewModelScope.launch {
            val rows = loadProgrammes(state.rows, start, end)
            val latest = mutableUiState.value as? GuideState ?: return@launch
            mutableUiState.value = latest.copy(rows = rows)
        }
    }

    /** Moves the window to the half hour before [now] and two hours ahead, then reloads programmes. */
    fun recenterWindow(state: GuideState, now: Long) {
        // Programme staleness is checked again against the new rows once they load.
        val start = now - now % 1_800_000L
        val end = now + 7_200_000L
        mutableUiState.value = state.copy(windowStart = start, windowEnd = end, now = now, anchorMillis = now)
        windowJob?.cancel()
        windowJob = viewModelScope.launch {
            val rows = loadProgrammes(state.rows, start, end)
            val latest = mutableUiState.value as? GuideState ?: return@launch
            mutableUiState.value = latest.copy(rows = rows, epgOutdated = isGuideStale(now, rows))
        }
    }

    fun startScrolling(direction: Int, listener: () -> Unit) {
        stepJob?.cancel()
        // Any positive or negative direction becomes one row per step, so 5 gives 1. Steps repeat
        // every 100 ms without wrapping until stopScrolling or a new call cancels them.
        val step = direction.coerceIn(-1, 1)
        if (step == 0) return
        stepJob = viewModelScope.launch {
            while (isActive) {
                scrollToIndex(step, false)
                listener()
                delay(100L)
            }
        }
    }

    fun stopScrolling() {
        stepJob?.cancel()
        stepJob = null
    }

    /** Selects the now playing channel in the guide, switching filters when it isn't listed. */
    fun applyPendingSelection() {
        val playing = liveNowPlaying.current.value
        // With nothing playing, no switch or realign is left pending.
        if (playing == null) {
            pendingChannelChange = false
            pendingSourceChange = false
            pendingRealign = false
            return
        }
        val state = mutableUiState.value as? GuideState
        // No guide yet, so the selection waits for the next load.
        if (state == null) {
            selectPlayingAfterLoad = true
            return
        }
        val rows = state.rows
        val index = rows.indexOfFirst {
            it.channel.item.id == playing.channelId &&
                it.channel.item.sourceTag.providerId == playing.providerId &&
                it.channel.item.sourceTag.instanceId == playing.instanceId
        }
        // A filter mismatch or leaving recent only counts while a change is pending, so manual
        // browsing away from the playing channel is not undone later.
        val pending = pendingChannelChange || pendingSourceChange
        val target = filterForKey(playing)
        val filterMismatch = pending && target != null && target != filter
        val origin = playing.origin
        val leaveRecent = pending && origin != RecentOrigin && filter == RecentFilter
        if (index >= 0 && !filterMismatch && !leaveRecent) {
            pendingChannelChange = false
            pendingSourceChange = false
            if (pending) {
                pendingRealign = true
            }
            val row = rows[index]
            // Playback is rebuilt only when the player is on the requested stream and the same
            // item and origin are not already shown.
            val streamMatches = playerController.currentStream?.id == playing.stream.id
            val playback = state.playback
            val ready = playback as? PlaybackReady
            val alreadyShown = ready != null && ready.item.id == row.channel.item.id && ready.origin == origin
            val newPlayback = if (streamMatches && !alreadyShown) {
                PlaybackReady(row.channel.item, listOf(playing.stream), origin)
            } else {
                playback
            }
            // Reference comparison avoids publishing when neither the index nor the playback
            // object changed.
            if (index != state.selectedIndex || newPlayback !== playback) {
                mutableUiState.value = state.copy(selectedIndex = index, playback = newPlayback)
            }
            if (!applyingSelection && !mutableSwitching.value) {
                realignToNow()
            }
            return
        }
        // With the channel not found or in the wrong filter, only a pending change triggers a
        // filter switch; mutableSwitching stays true until tuneToChannel has reloaded.
        if (pending) {
            pendingChannelChange = false
            pendingSourceChange = false
            pendingRealign = true
            mutableSwitching.value = true
            viewModelScope.launch {
                try {
                    tuneToChannel(playing)
                } finally {
                    mutableSwitching.value = false
                }
            }
        }
    }

    private fun realignToNow() {
        // Runs at most once per pending change, and only recenters when the user had scrolled the
        // anchor ahead of now.
        if (!pendingRealign) return
        pendingRealign = false
        val state = mutableUiState.value as? GuideState ?: return
        val now = clock()
        if (state.anchorMillis > now) {
            recenterWindow(state, now)
        }
    }

    suspend fun refreshNowPlaying() {
        val playing = liveNowPlaying.current.value ?: return
        val state = mutableUiState.value as? GuideState ?: return
        val ready = state.playback as? PlaybackReady
        // Skips the lookup when the playing channel and origin are already shown.
        if (ready != null) {
            val item = ready.item
            if (item.id == playing.channelId &&
                item.sourceTag.providerId == playing.providerId &&
                item.sourceTag.instanceId == playing.instanceId &&
                ready.origin == playing.origin
            ) {
                return
            }
        }
        // A player on another stream means this now playing value is out of date.
        if (playerController.currentStream?.id != playing.stream.id) return
        val instance = sourceInstances.firstOrNull {
            matchesInstance(it, playing.providerId, playing.instanceId)
        } ?: return
        // Cancellation is rethrown; other lookup failures leave the playback unchanged.
        val entries = runCatching {
            library.entriesById(instance, listOf(playing.channelId))
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            emptyList()
        }
        val entry = entries.firstOrNull { it.item.id == playing.channelId } ?: return
        val latest = mutableUiState.value as? GuideState ?: return
        mutableUiState.value = latest.copy(playback = PlaybackReady(entry.item, listOf(playing.stream), playing.origin))
    }

    fun setFilter(filter: Channel) {
        // Choosing the current filter again neither saves nor reloads.
        if (filter == this.filter) return
        // An explicit choice clears the pending source change, so the next now playing check won't
        // switch away from it.
        pendingSourceChange = false
        this.filter = filter
        filterChanged = true
        viewModelScope.launch { guideFilter.save(toFilterKey(filter)) }
        reloadGuide()
    }

    /** EPG channels of the selected row's source, best name matches first. */
    suspend fun rankChannelMatches(): List<CategoryGroup> {
        val state = mutableUiState.value as? GuideState ?: return emptyList()
        val row = state.selectedRow() ?: return emptyList()
        // A failed candidate lookup yields an empty list.
        val candidates = runCatching {
            epgSources.candidates(row.channel.item.sourceTag.instanceId)
        }.getOrDefault(emptyList())
        val channelName = row.channel.item.name
        val normalized = LiveGuideMatching.SEPARATORS.replace(channelName.lowercase(Locale.ROOT), " ").trim()
        // A name that is empty after normalising returns candidates unranked.
        if (normalized.isBlank()) return candidates
        val tokens = normalized.split(' ').filter { !it.isBlank() }.toSet()
        // Scores add up: an exact match gives 1000, a prefix either way 500, shared tokens 400
        // times shared over union, containment 100, and the first token present 60. "news one hd"
        // against "news one" scores 500 plus 400×2/3 plus 100 plus 60, which is about 927. The
        // descending sort is stable, so ties keep the source order.
        return candidates.map { candidate ->
            val name = LiveGuideMatching.SEPARATORS.replace(candidate.displayName.lowercase(Locale.ROOT), " ").trim()
            var score = 0.0
            if (!name.isBlank()) {
                val candidateTokens = name.split(' ').filter { !it.isBlank() }.toSet()
                if (name == normalized) {
                    score = 1000.0
                }
                if (name.startsWith(normalized) || normalized.startsWith(name)) {
                    score += 500.0
                }
                val shared = tokens.count { candidateTokens.contains(it) }
                val union = (tokens + candidateTokens).size
                if (union > 0) {
                    score += shared * 400.0 / union
                }
                if (name.contains(normalized) || normalized.contains(name)) {
                    score += 100.0
                }
                val first = tokens.firstOrNull()
                if (first != null && candidateTokens.contains(first)) {
                    score += 60.0
                }
            }
            candidate to score
        }
            .sortedByDescending { it.second }
            .map { it.first }
    }

    private fun ensurePlayerReady() {
        val pc = playerController
        val session = pc.getOrCreatePlayerSafe() ?: return
        // Retries only when the player is neither playing nor buffering.
        if (!session.isPlaying() && !pc.isBuffering()) {
            pc.retryPlayback()
        }
    }

    suspend fun hasEpgMapping(): Boolean {
        val state = mutableUiState.value as? GuideState
        val row = state?.selectedRow() ?: return false
        // Lookup failure counts as no mapping.
        return runCatching {
            epgSources.mappings(row.channel.item.sourceTag.instanceId).containsKey(row.channel.item.id)
        }.getOrDefault(false)
    }

    private fun showEmptyState() {
        // After a successful load, an empty result is shown at once. Before one, loading stays
        // visible for 10 seconds in case sources appear, then GuideEmpty is shown unless a load
        // succeeded meanwhile.
        if (hasLoaded) {
            mutableUiState.value = GuideEmpty
            return
        }
        if (mutableUiState.value !is GuideState) {
            mutableUiState.value = GuideLoading
        }
        retryJob?.cancel()
        retryJob = viewModelScope.launch {
            delay(10_000L)
            if (!hasLoaded) mutableUiState.value = GuideEmpty
        }
    }

    private suspend fun catalogsFor(instance: SourceInstance): List<BrowseCatalog> {
        // Cached catalogs are returned as they are, without the kind filter below.
        val cached = library.cachedCatalogs(instance, MediaKind.LIVE)
        if (cached != null) return cached
        val provider = sources.providerFor(instance.providerId) ?: return emptyList()
        val catalogs = try {
            provider.catalogs(instance.instanceId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failing provider yields no catalogs, which drops the instance from the guide.
            return emptyList()
        }
        // Catalogs with no kind are kept as possibly live.
        return catalogs.filter { it.kind == MediaKind.LIVE || it.kind == null }
    }

    private suspend fun loadProgrammes(rows: List<EntryWithEpg>, start: Long, end: Long): List<EntryWithEpg> {
        val result = rows.toMutableList()
        // Instances come from the last load's entries, not from the rows passed in.
        for ((instance, entries) in instanceEntries) {
            val mapping: Map<String, String> = try {
                epgSources.mappings(instance.instanceId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emptyMap()
            }
            // Requests both the entries' own EPG ids and every mapped id, without duplicates.
            val ids = (entries.mapNotNull { it.epgChannelId } + mapping.values).distinct()
            if (ids.isEmpty()) continue
            // A failed fetch gives no programmes, so the rows keep whatever they had.
            val programmes: Map<String, List<Programme>> = try {
                epg.programmes(instance.instanceId, ids, start, end)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emptyMap()
            }
            for (i in result.indices) {
                val row = result[i]
                if (row.channel.item.sourceTag.instanceId == instance.instanceId) {
                    val entry = row.channel
                    // A saved mapping for the channel id overrides the entry's own EPG id; rows
                    // with no programmes for their id keep their previous list.
                    val epgId = mapping[entry.item.id] ?: entry.epgChannelId
                    if (epgId != null) {
                        val list = programmes[epgId]
                        if (list != null) {
                            result[i] = row.copy(programmes = list)
                        }
                    }
                }
            }
        }
        return result
    }

    fun scrollToIndex(delta: Int, wrap: Boolean) {
        val state = mutableUiState.value as? GuideState ?: return
        val rows = state.rows
        if (rows.isEmpty()) return
        val last = rows.size - 1
        val selected = state.selectedIndex
        // Wrapping applies only when asked, in a navigable filter, and from the top row going up
        // or the bottom row going down.
        if (wrap && isNavigableFilter(filter) && delta != 0 && selected == (if (delta < 0) 0 else last)) {
            // With the full list loaded, going up from the top jumps to the last row; a single row
            // stays put.
            if (delta < 0 && allLoaded) {
                if (last > 0) selectGuideIndex(state, last)
                return
            }
            if (delta < 0) {
                // Going up from the top with rows still unloaded counts every target's channels
                // once per filter and selection. If the total exceeds the limit, it pages
                // everything in and reloads keeping the selection, without moving yet.
                val job = prefetchJob
                if (job == null || !job.isActive) {
                    val current = filter
                    val count = selectionCount
                    if (lastPrefetchKey != Pair(current, count)) {
                        val targets = pageTargets
                        prefetchJob = viewModelScope.launch {
                            lastPrefetchKey = current to count
                            var total = 0
                            for ((instance, catalog) in targets) {
                                total += library.count(instance, catalog)
                            }
                            // The result is dropped if the filter or selection changed during
                            // counting.
                            if (filter == current && selectionCount == count && total > windowLimit) {
                                windowLimit = total
                                reloadGuide(keepSelection = true)
                            }
                        }
                    }
                }
                return
            }
            // Going down from the bottom of a complete list wraps to the first row; an incomplete
            // list falls through and pages.
            if (allLoaded) {
                if (last > 0) selectGuideIndex(state, 0)
                return
            }
        }
        val index = (delta + selected).coerceIn(0, rows.size - 1)
        if (index != selected) selectGuideIndex(state, index)
        // Within 30 rows of the end of a full page, the limit grows by 200. With 200 rows and a
        // limit of 200, reaching index 170 raises it to 400 and reloads keeping the selection.
        if (!allLoaded && index >= rows.size - 30 && windowLimit <= rows.size) {
            windowLimit += 200
            reloadGuide(keepSelection = true)
        }
    }

    /** Keeps the requested origin only when the item belongs to it, else plays from its own source. */
    fun streamFor(item: MediaItem, streams: List<StreamOption>, origin: TuneOrigin): PlayRequest {
        // A favourite or recent origin needs the item's key in that set; a source origin needs the
        // same provider and instance.
        val allowed = when (origin) {
            UnspecifiedOrigin -> true
            FavouritesOrigin -> favoriteKeys.contains(itemKey(item))
            RecentOrigin -> recentKeys.contains(itemKey(item))
            is SourceOrigin -> item.sourceTag.providerId == origin.providerId &&
                item.sourceTag.instanceId == origin.instanceId
        }
        return if (allowed) {
            PlayRequest(item, streams, origin)
        } else {
            // The fallback names the item's own instance with no category.
            PlayRequest(item, streams, SourceOrigin(item.sourceTag.providerId, item.sourceTag.instanceId, null))
        }
    }

    private suspend fun orderInstances(
        list: List<Pair<SourceInstance, List<BrowseCatalog>>>,
    ): List<Pair<SourceInstance, List<BrowseCatalog>>> {
        // Zero or one instance needs no ordering.
        if (list.size <= 1) return list
        val byInstance = list.associateBy { it.first.instanceId }
        val ordered = categoryPresentation.orderInstances(list.map { it.first })
        // Instances that the presentation order leaves out are dropped. associateBy keeps the last
        // pair when instance ids repeat.
        return ordered.mapNotNull { byInstance[it.instanceId] }
    }

    private fun filterForKey(request: TuneRequest): Channel? {
        // Built in the same format as itemKey, so it can be checked against the favourite and
        // recent sets.
        val key = "${request.providerId}/${request.instanceId}/${request.channelId}"
        return when (val origin = request.origin) {
            UnspecifiedOrigin -> null
            FavouritesOrigin -> if (favoriteKeys.contains(key)) FavoriteFilter else null
            RecentOrigin -> if (recentKeys.contains(key)) RecentFilter else null
            is SourceOrigin -> {
                val instance = sourceInstances.firstOrNull {
                    matchesInstance(it, origin.providerId, origin.instanceId)
                } ?: return null
                val instanceFilter = ProviderInstanceKey(instance.providerId, instance.instanceId)
                // Without a category, or with one that is not in the shown categories, the whole
                // instance is used.
                val categoryId = origin.categoryId ?: return instanceFilter
                val catalogs = (mutableUiState.value as? GuideState)?.categories
                    ?.firstOrNull { matchesInstance(it.instance, instance.providerId, instance.instanceId) }
                    ?.catalogs
                val catalog = (catalogs ?: emptyList()).firstOrNull { it.id == categoryId } ?: return instanceFilter
                Category(instance.providerId, instance.instanceId, catalog)
            }
        }
    }

    /** The category of [instance] whose id matches the channel's group, if any. */
    private suspend fun catalogFilterFor(instance: SourceInstance, channelId: String): Category? {
        // Cancellation is rethrown; a failed lookup means no category.
        val entries = runCatching {
            library.entriesById(instance, listOf(channelId))
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            emptyList()
        }
        val entry = entries.firstOrNull { it.item.id == channelId } ?: return null
        val group = entry.group?.takeIf { !it.isBlank() } ?: return null
        val catalogs = (mutableUiState.value as? GuideState)?.categories
            ?.firstOrNull { matchesInstance(it.instance, instance.providerId, instance.instanceId) }
            ?.catalogs
        // The group is compared with the id after the first '/': group "news" matches catalog
        // "live/news".
        val catalog = (catalogs ?: emptyList()).firstOrNull {
            it.id.substringAfter('/', "") == group
        } ?: return null
        return Category(instance.providerId, instance.instanceId, catalog)
    }

    private suspend fun fetchDetails(item: MediaItem): ChannelDetails? {
        // The instance is matched by instance id only, among the instances of the last load.
        val instance = instanceEntries.map { it.first }.firstOrNull {
            it.instanceId == item.sourceTag.instanceId
        } ?: return null
        val entries = try {
            library.entriesById(instance, listOf(item.id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed lookup yields no details, so refreshItem leaves the row as it is.
            return null
        }
        val entry = entries.firstOrNull { it.item.id == item.id } ?: return null
        return ChannelDetails(entry.item.details)
    }
}
