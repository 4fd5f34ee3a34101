/*
 * Runs a live-TV player screen. It plays the stream named in the launch arguments, loads a channel
 * list for that source, or for favourites, recents or one category, and publishes everything
 * through one GuideContent state. Toasts, the zap banner and retry status go out on separate
 * flows. start must be called first: it sets the selected stream and launch origin, starts
 * collectors on the controller, the now-playing store, the sleep timer and favourites, and
 * launches loadInitial. Channel changes go through selectChannel and selectChannelAt, which reset
 * retries, reload the guide and resolve a new stream, while controller errors feed scheduleRetry.
 * Overlay panels share the same state, and most edits go through updateState, which does nothing
 * until the state is GuideContent.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.feature.player.shared.PlayerLaunchArgs
import com.dordavan.source.api.SourceInstance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CatalogKey as Channel
import unnamed.LivePanelRow as ChannelRow
import unnamed.EpgProgramme as Programme
import unnamed.EpgRepository2 as EpgRepository
import unnamed.LiveReconnect as RetryState
import unnamed.MediaItemRepository as RecentChannels
import unnamed.PlaybackReady as PlayingState
import unnamed.ReconnectPhase as RetryStatus
import unnamed.StreamRule as LaunchOrigin
import unnamed.AnyFilterRule as AllChannelsOrigin
import unnamed.FavoritesRule as FavouritesOrigin
import unnamed.RecentRule as RecentsOrigin
import unnamed.SourceChannelKey as CategoryOrigin
import unnamed.SourceKindSet as Overlay

/**
 * Hilt injects every dependency. The controller, now-playing store, sleep check, diagnostics and
 * entitlement policy are exposed as JVM fields so the screen can call them directly.
 */
@HiltViewModel
open class LiveChannelViewModel @Inject constructor(
    @JvmField val controller: PlayerController,
    private val library: CatalogRepository,
    private val epg: EpgRepository,
    private val streamAggregator: StreamAggregator,
    private val sources: SourceRegistry,
    internal val favorites: FavoriteRepository,
    private val globalFavourites: GlobalFavourites,
    private val globalRecentChannels: RecentChannels,
    @JvmField val liveNowPlaying: NowPlayingStore,
    @JvmField val liveSleep: SleepCheck,
    private val liveChannelHistory: ChannelHistoryRepository,
    @JvmField val diagnostics: Diagnostics,
    private val displayRules: LiveTvSettingsReader,
    private val liveSearch: ContentRepository,
    private val channelNames: ChannelNameResolver,
    @JvmField val entitlementPolicy: EntitlementPolicy,
) : ViewModel() {

    /**
     * Starts as LiveLoading. loadInitial replaces it with LiveEmpty or GuideContent, and nothing
     * else in this class leaves GuideContent once it is reached.
     */
    internal val _state = MutableStateFlow<LiveUiState>(LiveLoading)
    val state: StateFlow<LiveUiState> = _state.asStateFlow()

    /**
     * Text for the transient message. showToast sets it, and the "toast" timed job clears it two
     * seconds later.
     */
    private val _toast = MutableStateFlow<String?>(null)
    val toast: StateFlow<String?> = _toast.asStateFlow()

    /**
     * The channel shown in the zap banner after a non-silent switch. It is cleared 2.6 s later by
     * the "zap" timed job.
     */
    private val _zapChannel = MutableStateFlow<Channel?>(null)
    val zapChannel: StateFlow<Channel?> = _zapChannel.asStateFlow()

    private val _panelBusy = MutableStateFlow(false)
    val panelBusy: StateFlow<Boolean> = _panelBusy.asStateFlow()

    /**
     * Null while no error run is active. scheduleRetry sets it to Retrying or Failed, and
     * resetRetry clears it.
     */
    private val _retry = MutableStateFlow<RetryState?>(null)
    val retry: StateFlow<RetryState?> = _retry.asStateFlow()

    /**
     * Keyed by instanceId, so if two instances share an id the later one in the list wins. It
     * starts empty and keeps collecting for 5 s after the last subscriber leaves.
     */
    val sourcesById: StateFlow<Map<String, SourceInstance>> = sources.instances()
        .map { list -> list.associateBy { it.instanceId } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), emptyMap())

    /**
     * One pending job per key. launchDelayed cancels the pending job for a key before scheduling
     * the next one under that key.
     */
    private val timedJobs = LinkedHashMap<String, Job>()
    /**
     * Wall-clock source for the guide time windows, updatedAt stamps and the search session time.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Keys of LIVE favourites. Both loadInitial and the favourites watcher started in start write
     * it, and on a read failure loadInitial keeps the previous set.
     */
    private var favoriteKeys: Set<String> = emptySet()
    /**
     * Overwritten from the display rules in loadInitial, and left unchanged if reading those rules
     * fails.
     */
    private var showNumbers = true
    /**
     * Set in start from the launch arguments and passed to the now-playing store together with the
     * launched stream.
     */
    private var launchOrigin: LaunchOrigin = AllChannelsOrigin

    val playerState = controller.uiState

    private var awaitingFirstFrame = false
    private var streamJob: Job? = null
    private var epgJob: Job? = null
    private var nowProgrammesJob: Job? = null
    private var nowPlayingWatchJob: Job? = null
    private var playbackWatchJob: Job? = null
    private var favoritesWatchJob: Job? = null
    private var retryWatchJob: Job? = null
    private var errorWatchJob: Job? = null
    private var stallJob: Job? = null
    private var recoveryJob: Job? = null
    private var nowPlayingJob: Job? = null
    private var sleepWatchJob: Job? = null
    private var clockJob: Job? = null
    /**
     * The stream most recently handed to controller.load. Retries reload it, and reportError
     * includes it in diagnostics.
     */
    private var selectedStream: StreamOption? = null

    /** Whether channel focus wraps around at the ends of the list. */
    private var wrapAround = false
    /**
     * Key of the last channel written to history, so updateNowPlaying does not record the same
     * channel twice in a row.
     */
    var lastNowPlayingKey: String? = null
    /**
     * Attempts made in the current error run. Zero means no run is active, and it grows by one per
     * scheduleRetry call until it reaches the limit.
     */
    private var retryCount = 0
    private var retryJob: Job? = null
    /**
     * Captured on the first attempt of a run, so every later attempt in that run reports the same
     * background flag even if the app moves in or out of the background.
     */
    private var retryInBackground = false
    private var stallDetected = false
    private var recovering = false
    private var stallCount = 0
    private var channelJob: Job? = null
    /**
     * The active search session. While it is null, scheduleRefresh finishes without producing
     * suggestions.
     */
    private var searchHolder: LiveSearchSession? = null
    private var refreshJob: Job? = null
    private var searchJob: Job? = null
    private var zapJob: Job? = null
    private var prefetchJob: Job? = null
    private var rangeJob: Job? = null

    /**
     * Only enabled instances count. When the launched instance is missing or disabled, the state
     * becomes LiveEmpty and no channels or guide data are loaded.
     */
    private suspend fun loadInitial(args: PlayerLaunchArgs) {
        val enabled = sources.instances().first().filter { it.enabled }
        val instance = enabled.firstOrNull {
            it.sourceType == args.sourceType && it.instanceId == args.instanceId
        }
        if (instance == null) {
            _state.value = LiveEmpty
            return
        }
        // Favourites are read once here so the first GuideContent already marks them. The watcher
        // in start keeps the set current afterwards.
        favoriteKeys = runCatching {
            favorites.all().first().asSequence()
                .filter { it.kind == MediaKind.LIVE }
                .map { it.key }
                .toSet()
        }.getOrDefault(favoriteKeys)
        showNumbers = runCatching { displayRules.read().showNumbers }.getOrDefault(showNumbers)

        // Example: with neither favourites nor recents set, categoryId "5" and categoryName null
        // give true, and the whole source is loaded.
        val browsingAll = !args.favouritesOnly && !args.recentsOnly &&
            (args.categoryId == null || args.categoryName == null)
        // Favourites and recents span every enabled source. A category or the whole source covers
        // only the launched instance.
        val channels = when {
            args.favouritesOnly -> globalFavourites.channels(enabled)
            args.recentsOnly -> globalRecentChannels.channels(enabled)
            !browsingAll -> loadCategory(instance, args).ifEmpty {
                // The category came back empty: fall back to the whole source.
                val all = loadAll(instance)
                // The fallback list is the whole source, so wrapping is turned off just as in
                // all-channels mode.
                wrapAround = false
                all
            }
            else -> loadAll(instance)
        }
        if (channels.isEmpty()) {
            _state.value = LiveEmpty
            return
        }
        // placeInitial always returns a list containing the launched channel and a valid index for
        // it, so list[index] below cannot go out of range.
        val (list, index) = placeInitial(channels, instance, args)
        // Category, favourites and recents lists are shown as they are, and nothing from other
        // sources is appended to them.
        if (!browsingAll) {
            _state.value = GuideContent(
                channels = list,
                index = index,
                updatedAt = clock(),
                favoriteKeys = favoriteKeys,
                showNumbers = showNumbers,
                sleepMinutes = liveSleep.state.value?.minutes,
                sleepEndsAt = liveSleep.state.value?.endsAt,
            )
            loadEpgFor(list[index])
            updateNowPlaying()
            return
        }
        _state.value = GuideContent(
            channels = list,
            index = index,
            updatedAt = clock(),
            favoriteKeys = favoriteKeys,
            showNumbers = showNumbers,
            sleepMinutes = liveSleep.state.value?.minutes,
            sleepEndsAt = liveSleep.state.value?.endsAt,
        )
        loadEpgFor(list[index])
        updateNowPlaying()
        // Channels of the other enabled sources are appended after the first source is shown.
        val others = loadOtherSources(instance, enabled)
        // The state is published before the other sources load, so the first source shows without
        // waiting. If the state is no longer GuideContent by then, the extra channels are dropped.
        // Appending at the end leaves index pointing at the same channel.
        if (others.isNotEmpty()) {
            val current = _state.value as? GuideContent
            if (current != null) {
                _state.value = current.copy(channels = current.channels + others)
            }
        }
    }

    /**
     * The trailing true is passed for every entry built from an also-on match.
     */
    private fun alsoOnEntry(match: AlsoOnMatch): AlsoOnEntry =
        AlsoOnEntry(match.stream, match.sourceName, match.channel, true)

    /** The programme airing now for each channel, keyed by channel key. */
    private suspend fun nowProgrammes(channels: List<Channel>): HashMap<String, Programme> {
        val now = clock()
        val result = HashMap<String, Programme>()
        // Guide ids are looked up per source instance, so channels are grouped by instance before
        // anything is fetched.
        for ((instanceId, group) in channels.groupBy { it.item.source.instanceId }) {
            val ids = group.mapNotNull { it.epgId }.distinct()
            if (ids.isEmpty()) continue
            val byId = HashMap<String, List<Programme>>()
            // Ids are requested at most 400 at a time. For example, 950 ids become three calls of
            // 400, 400 and 150.
            for (chunk in ids.chunked(400)) {
                val fetched = runCatching {
                    // The window runs from 2 hours before now (7,200,000 ms) to 12 hours after
                    // (43,200,000 ms), the same window loadEpgFor uses.
                    epg.programmes(instanceId, chunk, now - 7_200_000L, now + 43_200_000L)
                }.getOrElse { error ->
                    if (error is CancellationException) throw error
                    emptyMap()
                }
                byId.putAll(fetched)
            }
            for (channel in group) {
                val epgId = channel.epgId ?: continue
                // The start is inclusive and the end exclusive. A 10:00–11:00 programme matches at
                // 10:00, but not at exactly 11:00.
                val current = byId[epgId]?.firstOrNull { it.startMs <= now && it.endMs > now }
                if (current != null) {
                    // Results are keyed by channel key rather than by guide id, so two channels
                    // sharing a guide id each get an entry.
                    result[channelKey(channel)] = current
                }
            }
        }
        return result
    }

    /** All programmes between [from] and [to] for each channel, keyed by channel key. */
    private suspend fun programmesInRange(
        channels: List<Channel>,
        from: Long,
        to: Long,
    ): HashMap<String, List<Programme>> {
        // A channel with no guide id, or with nothing returned for its id, is absent from the map
        // rather than mapped to an empty list.
        val result = HashMap<String, List<Programme>>()
        for ((instanceId, group) in channels.groupBy { it.item.source.instanceId }) {
            val ids = group.mapNotNull { it.epgId }.distinct()
            if (ids.isEmpty()) continue
            val byId = HashMap<String, List<Programme>>()
            for (chunk in ids.chunked(400)) {
                val fetched = runCatching {
                    epg.programmes(instanceId, chunk, from, to)
                }.getOrElse { error ->
                    if (error is CancellationException) throw error
                    emptyMap()
                }
                byId.putAll(fetched)
            }
            for (channel in group) {
                val epgId = channel.epgId ?: continue
                val programmes = byId[epgId]
                if (programmes != null) {
                    result[channelKey(channel)] = programmes
                }
            }
        }
        return result
    }

    /**
     * Suggestions are drawn from the recent channels of enabled sources and ranked by the session
     * at its own start time. Each step falls back to an empty list on failure, so a fault shows no
     * suggestions instead of an error.
     */
    private suspend fun searchSuggestions(session: LiveSearchSession): List<ChannelRow> {
        val enabled = runCatching {
            sources.instances().first().filter { it.enabled }
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            emptyList()
        }
        val recent = runCatching {
            globalRecentChannels.channels(enabled)
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            emptyList()
        }
        val results = runCatching {
            // Ranking runs on the Default dispatcher to keep it off the main thread.
            withContext(Dispatchers.Default) { session.rank(recent, session.now) }
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            emptyList()
        }
        // At most eight rows are kept, each built with the current channel-name rules.
        return results.take(8).map { ChannelRow.Companion.from(it, false, channelNames.rules.value) }
    }

    /**
     * Returns oldSearch with a new selection. When currentSearch still has the same query and is
     * not loading, the row selected in currentSearch is looked up by channel key in oldSearch's
     * entries. Otherwise the selection goes to 0. scheduleRefresh passes the refreshed panel as
     * oldSearch and the panel it replaces as currentSearch.
     */
    private fun adjustPosition(
        oldSearch: SearchPanelState,
        currentSearch: SearchPanelState,
    ): SearchPanelState {
        val stillHere = currentSearch.query == oldSearch.query && !currentSearch.loading
        val kept = if (stillHere) {
            findMatchingIndex(currentSearch.selected, currentSearch.entries, oldSearch.entries)
        } else 0
        return oldSearch.copy(selected = kept)
    }

    /**
     * Returns the first stream the aggregator offers for the channel, or null when there are none
     * or the lookup fails.
     */
    private suspend fun firstStream(channel: Channel): StreamOption? {
        val streams = runCatching {
            streamAggregator.streamsFor(channel.item)
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            emptyList()
        }
        return streams.firstOrNull()
    }

    /**
     * Instances are compared by identity, so only the exact current object is skipped. Sources
     * load one after another, and a failing source adds nothing.
     */
    suspend fun loadOtherSources(current: SourceInstance, enabled: List<SourceInstance>): List<Channel> {
        val result = ArrayList<Channel>()
        for (other in enabled.filter { it !== current }) {
            result.addAll(loadAll(other))
        }
        return result
    }

    /**
     * Moves the row selection of whichever panel is open by delta. The Search and AlsoOn cases
     * handle leaving the list at its top edge, and everything else is delegated to withIndexShift.
     */
    fun movePanelSelection(delta: Int) {
        val current = currentState() ?: return
        val overlay = current.overlay
        if (overlay == Overlay.Search) {
            val search = current.search ?: return
            // Input is ignored while results are loading, so the selection cannot point into a
            // list that is about to be replaced.
            if (search.loading) return
            if (delta < 0 && search.selected <= 0) {
                // Moving up from the first row sets the selection to -1. The held-key repeat is
                // cancelled so it does not keep pushing past that point.
                cancelChannelJob()
                updateState { it.copy(search = it.search?.copy(selected = -1)) }
                return
            }
        }
        if (overlay == Overlay.AlsoOn) {
            val alsoOn = current.alsoOn ?: return
            val entries = alsoOn.entries
            // Moving up from row 0 goes to -1, but only when there are entries or sources to come
            // back to.
            if (delta < 0 && alsoOn.selected == 0 && (entries.isNotEmpty() || alsoOn.hasSources())) {
                updateState { it.copy(alsoOn = it.alsoOn?.copy(selected = -1)) }
                return
            }
            // Moving down from -1 before any entries have arrived, while sources exist, sets row 0
            // directly.
            if (delta > 0 && alsoOn.isHeaderFocused() && entries.isEmpty() && alsoOn.hasSources()) {
                updateState { it.copy(alsoOn = it.alsoOn?.copy(selected = 0)) }
                return
            }
        }
        val state = _state.value as? GuideContent
        if (state != null) {
            _state.value = withIndexShift(state, delta)
        }
    }

    /**
     * A new call replaces any pending refresh. With keepSelection, the selected row follows the
     * same channel into the new rows; otherwise the first row is selected.
     */
    fun scheduleRefresh(keepSelection: Boolean) {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            val session = searchHolder ?: return@launch
            val rows = searchSuggestions(session)
            updateState { state ->
                val search = state.search ?: return@updateState state
                val fresh = search.copy(entries = rows)
                state.copy(search = if (keepSelection) adjustPosition(fresh, search) else fresh.copy(selected = 0))
            }
        }
    }

    /**
     * Only the error, the selected stream and the controller's background flag vary; the other
     * diagnostic arguments are fixed for live playback.
     */
    private fun reportError(error: PlaybackError) {
        val event = playbackDiagnostic(
            error, selectedStream, null, "live", 0L, 0L, controller.isInBackground.value, 0, null,
        )
        diagnostics.log(event)
    }

    /**
     * Reloads the guide when the current programme has ended (end ≤ now), or when there is no
     * current programme and the next one has started. Example: a show ending 20:00 checked at
     * 20:00:10 triggers a reload. clockJob calls this every 30 s.
     */
    fun refreshIfStale(now: Long) {
        val current = currentState() ?: return
        val channel = current.currentChannel() ?: return
        if (channel.epgId == null) return
        val nowProgramme = current.nowProgramme
        val ended = nowProgramme != null && nowProgramme.endMs <= now
        val nextStarted = nowProgramme == null &&
            current.nextProgramme.let { it != null && it.startMs <= now }
        if (ended || nextStarted) {
            loadEpgFor(channel)
        }
    }

    /**
     * The channel is looked up in the library by item id. When it is not found, or the lookup
     * fails, a channel is built from the launch arguments with every other field null.
     */
    suspend fun resolveLaunchChannel(instance: SourceInstance, args: PlayerLaunchArgs): Channel {
        val found = runCatching {
            library.itemsByIds(instance, listOf(args.itemId))
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            emptyList()
        }
        val match = found.firstOrNull { it.item.id == args.itemId }
        if (match != null) {
            return match
        }
        // Not in the library: build a bare channel from the launch arguments.
        val tag = SourceTag(args.sourceType, args.instanceId)
        val item = MediaItem(
            id = args.itemId,
            title = args.title,
            kind = MediaKind.LIVE,
            logoUrl = args.logoUrl,
            source = tag,
        )
        return Channel(item, null, null, null)
    }

    /**
     * Has an effect only while paused. It resumes playback and resets pausedAt to 0.
     */
    fun resumeLive() {
        val current = currentState() ?: return
        if (current.overlay != Overlay.Paused) return
        controller.play()
        _state.value = current.copy(overlay = Overlay.Live, pausedAt = 0L)
    }

    /**
     * Allows 3 attempts for HTTP 4xx errors and 5 otherwise. Attempt n reloads the selected stream
     * after n seconds. Example: with a 404, errors one to three reload after 1, 2 and 3 s, and a
     * fourth error publishes Failed with attempt 3 and logs a diagnostic.
     */
    fun scheduleRetry(type: ErrorType, message: String?, httpCode: Int?) {
        val name = currentState()?.currentChannel()?.item?.title ?: "this channel"
        val maxAttempts = if (httpCode != null && httpCode in 400..499) 3 else 5
        val attempt = retryCount
        if (attempt >= maxAttempts) {
            _retry.value = RetryState(
                status = RetryStatus.Failed,
                attempt = maxAttempts,
                maxAttempts = maxAttempts,
                channelName = name,
                errorType = type,
                message = message,
            )
            reportError(PlaybackError(type = type, context = "", detail = message, httpCode = httpCode))
            clearSearchIfNeeded()
            return
        }
        retryCount = attempt + 1
        if (retryCount == 1) {
            // Captured only on the first attempt, then reused for the rest of the run.
            retryInBackground = controller.isInBackground.value
        }
        val background = retryInBackground
        _retry.value = RetryState(
            status = RetryStatus.Retrying,
            attempt = retryCount,
            maxAttempts = maxAttempts,
            channelName = name,
            errorType = type,
            message = message,
            inBackground = background,
        )
        // While retrying in the background the overlay is left alone. In the foreground, any open
        // search or also-on panel is closed and the OSD is shown.
        if (!background) clearSearchIfNeeded()
        val currentAttempt = retryCount
        retryJob = viewModelScope.launch {
            delay(1_000L * currentAttempt)
            if (currentAttempt > maxAttempts) return@launch
            // Nothing is reloaded when no stream has been selected.
            val stream = selectedStream ?: return@launch
            controller.load(stream, 0L, live = true)
        }
    }

    /**
     * Runs block after delayMillis, replacing any pending job under the same key. A newer call
     * therefore pushes the action back instead of adding a second run.
     */
    fun launchDelayed(key: String, delayMillis: Long, block: () -> Unit) {
        timedJobs[key]?.cancel()
        timedJobs[key] = viewModelScope.launch {
            delay(delayMillis)
            block()
        }
    }

    /**
     * A newer toast replaces the text and restarts the two-second timer, so an earlier timer
     * cannot hide it early.
     */
    fun showToast(text: String) {
        _toast.value = text
        launchDelayed("toast", 2000L) { _toast.value = null }
    }

    /**
     * Plays the launched stream straight from the launch arguments before any channel list exists,
     * then wires the collectors and loads the list.
     */
    fun start(args: PlayerLaunchArgs) {
        val tag = SourceTag(args.sourceType, args.instanceId)
        val option = StreamOption(
            url = args.streamUrl,
            headers = args.headers,
            providerName = "Example Player",
            userAgent = args.userAgent,
            tag = tag,
        )
        selectedStream = option
        val categoryId = args.categoryId
        val categoryName = args.categoryName
        // Favourites take precedence over recents, which take precedence over a category. A
        // category needs both an id and a name; otherwise all channels are used.
        val origin: LaunchOrigin = when {
            args.favouritesOnly -> FavouritesOrigin
            args.recentsOnly -> RecentsOrigin
            categoryId != null && categoryName != null -> CategoryOrigin(args.sourceType, args.instanceId, categoryId)
            else -> AllChannelsOrigin
        }
        launchOrigin = origin
        // Favourites and recents wrap. A category wraps only when its catalogId has a non-blank
        // part after the last '/'. For example, "live/42" wraps, while "live/" and "42" (no slash,
        // so the default "" is used) do not.
        wrapAround = when (origin) {
            AllChannelsOrigin -> false
            FavouritesOrigin, RecentsOrigin -> true
            is CategoryOrigin -> {
                val catalogId = origin.catalogId
                catalogId != null && !catalogId.substringAfterLast('/', "").isBlank()
            }
        }
        liveNowPlaying.update(args.sourceType, args.instanceId, args.itemId, option, launchOrigin)
        controller.load(option, 0L, live = true)
        controller.play()
        nowPlayingWatchJob?.cancel()
        playbackWatchJob?.cancel()
        // Both this collector and the one below call updateNowPlaying, so a history record is
        // attempted whether playback starts first or the now-playing store updates first.
        playbackWatchJob = viewModelScope.launch {
            controller.playbackState.collect { updateNowPlaying() }
        }
        nowPlayingWatchJob = viewModelScope.launch {
            liveNowPlaying.current.collect { updateNowPlaying() }
        }
        sleepWatchJob?.cancel()
        sleepWatchJob = viewModelScope.launch {
            liveSleep.state.collect { sleep ->
                updateState { it.copy(sleepMinutes = sleep?.minutes, sleepEndsAt = sleep?.endsAt) }
            }
        }
        clockJob?.cancel()
        // Checks for guide staleness every 30 s for as long as the scope lives.
        clockJob = viewModelScope.launch {
            while (true) {
                delay(30_000L)
                refreshIfStale(clock())
            }
        }
        favoritesWatchJob?.cancel()
        favoritesWatchJob = viewModelScope.launch {
            // Keeps favourite marks current whenever the favourites change, not just at launch.
            favorites.all().collect { entries ->
                favoriteKeys = entries.filter { it.kind == MediaKind.LIVE }.map { it.key }.toSet()
                updateState { it.copy(favoriteKeys = favoriteKeys) }
            }
        }
        retryWatchJob?.cancel()
        retryWatchJob = viewModelScope.launch {
            controller.playbackState.collect {
                // Reaching the playing state ends an error run and clears its status.
                if (it is PlayingState && retryCount > 0) resetRetry()
            }
        }
        // The channel list loads concurrently, while the stream started above is already playing.
        viewModelScope.launch { loadInitial(args) }
        errorWatchJob?.cancel()
        errorWatchJob = viewModelScope.launch {
            // Every controller error becomes one retry attempt, or a final failure once the limit
            // is reached.
            controller.errors.collect { scheduleRetry(it.type, it.message, it.httpCode) }
        }
    }

    /**
     * Used for a held key. The direction is clamped to -1..1 and 0 is ignored. The first step
     * comes after 400 ms and then one every 100 ms, so holding for 1 s gives steps at 400, 500 …
     * 1000 ms, seven in all.
     */
    fun startRepeat(direction: Int, onStep: () -> Unit) {
        cancelChannelJob()
        val step = direction.coerceIn(-1, 1)
        if (step == 0) return
        channelJob = viewModelScope.launch {
            delay(400L)
            while (true) {
                movePanelSelection(step)
                onStep()
                delay(100L)
            }
        }
    }

    fun cancelChannelJob() {
        channelJob?.cancel()
        channelJob = null
    }

    /**
     * Subtitle tracks only, in the controller's order; openSheet derives its focus row from this
     * list.
     */
    fun subtitleTracks(): ArrayList<TrackInfo> =
        controller.tracks.value.filterTo(ArrayList()) { it.type == TrackType.SUBTITLE }

    fun cancelZapJob() {
        zapJob?.cancel()
        zapJob = null
    }

    /**
     * Resets retries, turns a pause into live, and clears the previous programmes so stale guide
     * data is not shown. It then loads the guide and resolves a stream. Cancelling the previous
     * stream job means rapid zapping only loads the last channel. When no stream is found, the
     * controller is not reloaded.
     */
    private fun selectChannelAt(
        source: GuideContent,
        channels: List<Channel>,
        index: Int,
        silent: Boolean,
    ) {
        resetRetry()
        val channel = channels[index]
        var overlay = source.overlay
        if (overlay == Overlay.Paused) {
            overlay = Overlay.Live
        }
        _state.value = source.copy(
            channels = channels,
            index = index,
            overlay = overlay,
            nowProgramme = null,
            nextProgramme = null,
            pausedAt = 0L,
        )
        // The banner appears only for non-silent switches made while the live overlay is showing.
        if (!silent && overlay == Overlay.Live) {
            _zapChannel.value = channel
            launchDelayed("zap", 2600L) { _zapChannel.value = null }
        }
        loadEpgFor(channel)
        streamJob?.cancel()
        streamJob = viewModelScope.launch {
            val stream = firstStream(channel) ?: return@launch
            selectedStream = stream
            controller.load(stream, 0L, live = true)
        }
    }

    /**
     * Does nothing for the current index or an out-of-range one.
     */
    fun selectChannel(index: Int, silent: Boolean) {
        cancelZapJob()
        val source = currentState() ?: return
        if (index != source.index && index >= 0 && index < source.channels.size) {
            @Suppress("UNCHECKED_CAST") selectChannelAt(source, source.channels as List<Channel>, index, silent)
        }
    }

    /** Finds the launched channel in [channels], or puts it in front when it is missing. */
    suspend fun placeInitial(
        channels: List<Channel>,
        instance: SourceInstance,
        args: PlayerLaunchArgs,
    ): Pair<List<Channel>, Int> {
        // A match needs the item id, source type and instance id all to be equal.
        val index = channels.indexOfFirst {
            val item = it.item
            item.id == args.itemId &&
                item.source.sourceType == args.sourceType &&
                item.source.instanceId == args.instanceId
        }
        if (index >= 0) {
            return channels to index
        }
        val launched = resolveLaunchChannel(instance, args)
        // A missing launched channel is put at the front, so the index is 0.
        return (listOf(launched) + channels) to 0
    }

    /**
     * Does nothing unless the state is GuideContent. The transform may return any state type.
     */
    fun updateState(transform: (GuideContent) -> LiveUiState) {
        val current = _state.value as? GuideContent ?: return
        _state.value = transform(current)
    }

    /**
     * Wraps or clamps according to wrapAround and clamp. An empty list is returned unchanged.
     */
    fun shiftChannelFocus(state: GuideContent, delta: Int, clamp: Boolean): GuideContent {
        val size = state.channels.size
        if (size <= 0) return state
        return state.copy(channelFocus = shiftIndex(state.channelFocus, delta, size, wrapAround, clamp))
    }

    fun stepChannel(delta: Int, silent: Boolean) {
        val current = currentState() ?: return
        val size = current.channels.size
        if (size == 0) return
        // This always wraps, whatever wrapAround says. Example: with 10 channels, index 0 and
        // delta -1, ((-1 % 10) + 10) % 10 = 9.
        selectChannel(((current.index + delta) % size + size) % size, silent)
    }

    /**
     * Records the current channel in history once playback is running and the now-playing store
     * points at that same item. Synthetic ids and the channel already recorded last are skipped.
     */
    fun updateNowPlaying() {
        nowPlayingJob?.cancel()
        if (controller.playbackState.value !is PlayingState) return
        val current = currentState() ?: return
        val channel = current.currentChannel() ?: return
        val playing = liveNowPlaying.current.value ?: return
        val item = channel.item
        if (playing.itemId == item.id &&
            playing.sourceType == item.source.sourceType &&
            playing.instanceId == item.source.instanceId
        ) {
            if (isSyntheticId(item.id)) return
            if (channelKey(channel) == lastNowPlayingKey) return
            nowPlayingJob = viewModelScope.launch {
                liveChannelHistory.record(channel)
                // The key is set only after record returns, so a record cancelled by a newer call
                // is attempted again.
                lastNowPlayingKey = channelKey(channel)
            }
        }
    }

    fun audioTracks(): ArrayList<TrackInfo> =
        controller.tracks.value.filterTo(ArrayList()) { it.type == TrackType.AUDIO }

    /**
     * Ends any error or stall handling, cancels pending retry, stall and recovery jobs, and clears
     * the published retry status.
     */
    private fun resetRetry() {
        retryJob?.cancel()
        retryJob = null
        retryCount = 0
        retryInBackground = false
        stallDetected = false
        recovering = false
        stallCount = 0
        _retry.value = null
        stallJob?.cancel()
        stallJob = null
        recoveryJob?.cancel()
    }

    fun goLive() {
        cancelChannelJob()
        val current = _state.value as? GuideContent
        if (current != null) {
            _state.value = current.copy(overlay = Overlay.Live)
        }
    }

    /**
     * Closes both the search and also-on panels together and stops their background loads.
     */
    fun closeSearch() {
        cancelChannelJob()
        cancelJobs()
        val current = _state.value as? GuideContent
        if (current != null) {
            _state.value = current.copy(overlay = Overlay.Live, search = null, alsoOn = null)
        }
    }

    /**
     * Closing a sheet returns to the OSD rather than to live.
     */
    fun closeSheet() {
        val current = _state.value as? GuideContent
        if (current != null) {
            _state.value = current.copy(overlay = Overlay.Osd, sheetTab = null)
        }
    }

    fun showOverlay() {
        val current = _state.value as? GuideContent
        if (current != null) {
            _state.value = current.copy(overlay = Overlay.Osd)
        }
    }

    /**
     * Coroutines in viewModelScope are cancelled by the framework when the ViewModel is cleared;
     * this additionally drops the search session.
     */
    override fun onCleared() {
        cancelJobs()
    }

    private fun currentState(): GuideContent? = _state.value as? GuideContent

    /**
     * Cancels the suggestion refresh and the job in searchJob, which openAlsoOn also uses for its
     * load, and drops the session.
     */
    fun cancelJobs() {
        refreshJob?.cancel()
        refreshJob = null
        searchJob?.cancel()
        searchJob = null
        searchHolder = null
    }

    /**
     * Stops search or also-on work only when one of those panels is open, but always switches the
     * overlay to the OSD.
     */
    fun clearSearchIfNeeded() {
        val overlay = currentState()?.overlay
        if (overlay == Overlay.Search || overlay == Overlay.AlsoOn) {
            cancelChannelJob()
            cancelJobs()
        }
        updateState { it.copy(overlay = Overlay.Osd) }
    }

    /**
     * Passing null as the catalogue asks for the whole source. A failure gives an empty list,
     * which callers treat as no channels.
     */
    suspend fun loadAll(instance: SourceInstance): List<Channel> =
        runCatching {
            library.channels(instance, null)
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            emptyList()
        }

    /**
     * Without a catalogId, this is the same as loadAll. The catalogue is passed with an empty
     * name.
     */
    suspend fun loadCategory(instance: SourceInstance, args: PlayerLaunchArgs): List<Channel> {
        val catalogId = args.catalogId ?: return loadAll(instance)
        return runCatching {
            library.channels(instance, BrowseCatalog(catalogId, ""))
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            emptyList()
        }
    }

    /**
     * A newer range cancels the older request. Results are stored only when a guide panel exists
     * at that time.
     */
    fun loadForRange(from: Long, to: Long) {
        rangeJob?.cancel()
        val channels = currentState()?.channels ?: return
        rangeJob = viewModelScope.launch {
            @Suppress("UNCHECKED_CAST") val programmes = programmesInRange(channels as List<Channel>, from, to)
            updateState { it.copy(guide = it.guide?.copy(programmes = programmes)) }
        }
    }

    /**
     * Replaces any earlier guide load. A channel without a guide id clears now and next at once.
     */
    fun loadEpgFor(channel: Channel) {
        epgJob?.cancel()
        val epgId = channel.epgId
        if (epgId == null) {
            val current = _state.value as? GuideContent
            if (current != null) {
                _state.value = current.copy(nowProgramme = null, nextProgramme = null)
            }
            return
        }
        val instanceId = channel.item.source.instanceId
        epgJob = viewModelScope.launch {
            val now = clock()
            val programmes = runCatching {
                // The window runs from 2 h before now to 12 h after, and a missing id gives an
                // empty list.
                epg.programmes(instanceId, listOf(epgId), now - 7_200_000L, now + 43_200_000L)[epgId].orEmpty()
            }.getOrElse { error ->
                if (error is CancellationException) throw error
                emptyList()
            }
            val nowProgramme = programmes.firstOrNull { it.startMs <= now && it.endMs > now }
            // Next is the first returned programme starting strictly after now.
            val nextProgramme = programmes.firstOrNull { it.startMs > now }
            updateState { state ->
                if (state.currentChannel() == channel) {
                    state.copy(nowProgramme = nowProgramme, nextProgramme = nextProgramme)
                } else state
            }
        }
    }

    /**
     * Loads the programme airing now for every channel into nowByChannel. A call returns at once
     * if a job has already been started.
     */
    fun loadNowProgrammes() {
        if (nowProgrammesJob != null) return
        val current = currentState() ?: return
        if (current.channels.isEmpty()) return
        nowProgrammesJob = viewModelScope.launch {
            @Suppress("UNCHECKED_CAST") val programmes = nowProgrammes(current.channels as List<Channel>)
            updateState { it.copy(nowByChannel = programmes) }
        }
    }

    fun openChannels() {
        cancelZapJob()
        val current = currentState() ?: return
        // Opens the channel list focused on the channel that is playing.
        _state.value = current.copy(overlay = Overlay.Channels, channelFocus = current.index)
        loadNowProgrammes()
    }

    fun startLiveSearch() {
        cancelJobs()
        // Each new session is stamped with the current time and replaces the previous one.
        val now = clock()
        searchHolder = LiveSearchSession(liveSearch, now)
    }

    /** Opens the search panel empty over a fresh [startLiveSearch] session, which fills it with suggestions. */
    fun openSearch() {
        cancelZapJob()
        val current = currentState() ?: return
        cancelChannelJob()
        startLiveSearch()
        _state.value = current.copy(overlay = Overlay.Search, search = SearchPanelState(null, 4095))
        scheduleRefresh(false)
    }

    /**
     * Opens the "also on" panel on the channel now playing, focused on its header, and fills it with
     * that channel on the other enabled sources: a channel with the same key name (the channel
     * table's name_key) or the same guide channel id, each with the stream to play it by and its
     * source's name.
     */
    fun openAlsoOn() {
        cancelZapJob()
        val current = currentState() ?: return
        val channel = current.currentChannel() ?: return
        cancelChannelJob()
        val item = channel.item
        // A name from the channel-name rules takes precedence; otherwise the display name parsed
        // from the title is used.
        val name = channelNames.rules.value.byChannel[ChannelKey(item.source.sourceType, item.source.instanceId, item.id)]
            ?: parseChannelName(item.title).displayName
        _state.value = current.copy(overlay = Overlay.AlsoOn, alsoOn = ChannelDetailState(name, emptyList<AlsoOnEntry>(), -1, true, false, 0))
        cancelJobs()
        searchJob = viewModelScope.launch {
            val instances = runCatching { sources.instances().first() }.getOrElse { error ->
                if (error is CancellationException) throw error
                emptyList()
            }
            // Every enabled instance differing in source type or instance id counts as another
            // source.
            val others = instances.filter {
                it.enabled && (it.sourceType != item.source.sourceType || it.instanceId != item.source.instanceId)
            }
            val nameKey = parseChannelName(item.title).key
            val entries = ArrayList<AlsoOnEntry>()
            for (other in others) {
                for (candidate in loadAll(other)) {
                    // A candidate matches on the same non-empty parsed key, or the same non-null
                    // guide id. Candidates without a stream are skipped.
                    val sameName = nameKey.isNotEmpty() && parseChannelName(candidate.item.title).key == nameKey
                    if (!sameName && (channel.epgId == null || candidate.epgId != channel.epgId)) continue
                    val stream = firstStream(candidate) ?: continue
                    entries.add(alsoOnEntry(AlsoOnMatch(stream, sourceDisplayName(other, instances), candidate)))
                }
            }
            updateState { state ->
                val panel = state.alsoOn ?: return@updateState state
                // Keeps the query, selection and active flag as they are now, so a move made
                // during loading survives, and records how many other sources were searched.
                state.copy(alsoOn = ChannelDetailState(panel.searchQuery, entries, panel.selected, false, panel.active, others.size))
            }
        }
    }

    /**
     * Sets the sleep timer to [minutes] as the player's sleep sheet does (0 or less turns it off):
     * the running countdown is cancelled, a new one starts in the timer's own scope, and a toast
     * says so.
     */
    fun setSleepTimer(minutes: Int) {
        liveSleep.job?.cancel()
        if (minutes <= 0) {
            liveSleep.sleepState.value = null
        } else {
            // Example: 30 minutes gives an end time 1,800,000 ms after the timer's current time.
            val endsAt = minutes * 60_000L + liveSleep.currentTimeMillis()
            liveSleep.sleepState.value = SleepTimerState(minutes, endsAt)
            liveSleep.job = l62.a0(liveSleep.scope, null, null, SleepTimerCoroutine(endsAt, liveSleep, null), 3)
        }
        showToast(if (minutes <= 0) "Sleep timer off" else "Sleep in $minutes min")
    }

    /**
     * Opens a settings sheet with focus on the option currently in effect for that tab.
     */
    fun openSheet(tab: SettingCategory) {
        val current = currentState() ?: return
        val focus = when (tab) {
            // Audio focuses the selected track, or 0 when none is selected.
            SettingCategory.Audio -> audioTracks().indexOfFirst { it.selected }.coerceAtLeast(0)
            // Subtitles shift the index by one and use 0 when none is selected, so a selected
            // track at index 2 gives focus 3.
            SettingCategory.Subtitles -> subtitleTracks().indexOfFirst { it.selected }.let { if (it < 0) 0 else it + 1 }
            SettingCategory.Aspect -> current.resizeMode.ordinal
            // A sleep time of null counts as 0. A value not in SLEEP_OPTIONS focuses the first
            // option.
            SettingCategory.Sleep -> SLEEP_OPTIONS.indexOf(current.sleepMinutes ?: 0).coerceAtLeast(0)
        }
        _state.value = current.copy(overlay = Overlay.Sheet, sheetTab = tab, sheetFocus = focus)
    }

    companion object {
        /** The selected row of the panel that the current overlay shows, if any. */
        fun panelSelection(state: GuideContent): Int? = when (state.overlay) {
            Overlay.Channels -> state.channelFocus
            Overlay.Guide -> state.guide?.selected
            Overlay.Search -> state.search?.takeIf { !it.loading && it.entries.isNotEmpty() }?.selected
            Overlay.AlsoOn -> state.alsoOn?.takeIf { it.entries.isNotEmpty() }?.selected
            else -> null
        }

        /**
         * Finds the row in targetList for the channel selected in sourceList. If that channel is
         * absent, the old index is clamped into range. Example: index 5 into a 3-row target
         * without the channel gives 2. An empty target, or an index with no source row, gives 0.
         */
        fun findMatchingIndex(index: Int, sourceList: List<ChannelRow>, targetList: List<ChannelRow>): Int {
            if (targetList.isEmpty()) return 0
            val currentKey = sourceList.getOrNull(index)?.let { channelKey(it.channel) } ?: return 0
            val targetIndex = targetList.indexOfFirst { channelKey(it.channel) == currentKey }
            return if (targetIndex >= 0) targetIndex else index.coerceIn(0, targetList.size - 1)
        }

        /**
         * Shifts the selection of the open search or also-on panel by radius, clamping without
         * wrapping. Other overlays, a loading search and empty lists are returned unchanged.
         */
        fun withIndexShift(source: GuideContent, radius: Int): GuideContent = when (source.overlay) {
            Overlay.Search -> {
                val search = source.search?.takeIf { !it.loading && it.entries.isNotEmpty() }
                if (search == null) {
                    source
                } else {
                    val size = search.entries.size
                    source.copy(search = search.copy(selected = shiftIndex(search.selected, radius, size, false, true)))
                }
            }
            Overlay.AlsoOn -> {
                val alsoOn = source.alsoOn?.takeIf { it.entries.isNotEmpty() }
                if (alsoOn == null) {
                    source
                } else {
                    val entries = alsoOn.entries
                    // From the header, moving down lands on the entries below it.
                    val selected = if (!alsoOn.isHeaderFocused()) {
                        shiftIndex(alsoOn.selected, radius, entries.size, false, true)
                    } else if (radius > 0) {
                        // Example: from the header, radius 1 lands on 0, and radius 5 with 3
                        // entries lands on 2. Moving up stays on -1.
                        minOf(radius - 1, entries.size - 1)
                    } else {
                        -1
                    }
                    source.copy(alsoOn = alsoOn.copy(selected = selected))
                }
            }
            else -> source
        }
    }
}
