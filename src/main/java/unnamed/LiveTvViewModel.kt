/*
 * Holds the state of the live-TV catch-up screen. It finds the saved sources that offer live
 * channels with archives and loads the first one's channels, categories and favorites into a
 * LiveTvContent, then answers the screen's choices. Choosing a channel builds its archive day
 * windows and loads the first day's schedule. Choosing a day also starts catch-up playback through
 * the playback controller, and opening a programme resolves catch-up streams and hands them to a
 * callback. Every action reads the current content, copies it and writes it back, and each
 * asynchronous load checks that the selection is unchanged before writing its result.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.CatchupWindow as TimeWindow
import unnamed.EpgProgramme as Programme

/**
 * Built by Hilt from the injected repositories; besides the screen state it keeps the loaded
 * channel list and playback bookkeeping in private fields.
 */
@HiltViewModel
class LiveTvViewModel @Inject constructor(
    private val sourceRegistry: SavedSourceRepository,
    private val mediaLibrary: CatalogRepository,
    private val epgRepository: EpgRepository2,
    private val backfillRepository: EpgRepository,
    private val favoritesRepository: FavoriteRepository,
    private val customizeRepository: HiddenCategoryRepository,
    private val catchupStreamRepository: CatchupResolver,
    private val playerController: LivePlaybackController,
    private val settingsStore: Settings4,
    private val entitlementPolicy: PlaybackActionResolver,
    private val channelNameResolver: ChannelNameResolver,
) : ViewModel() {

    /**
     * Typed as Any so it can hold LiveTvLoading or LiveTvContent. It stays LiveTvLoading when no
     * live source is found, since loadSource is then never called, and every public action returns
     * early unless it holds LiveTvContent.
     */
    private val mutableState = MutableStateFlow<Any>(LiveTvLoading)
    val state: StateFlow<Any> = mutableState.asStateFlow()
    /**
     * Wall-clock milliseconds, read when archive windows are built and when programmes are marked
     * upcoming, so both depend on the moment each load runs.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Replaced by playCurrentSelection, which cancels the old job first, so an earlier play call
     * is cancelled before a new one starts.
     */
    private var playbackJob: Job? = null
    private val hiddenKeys = hashSetOf<String>()
    private val unavailableIds = hashSetOf<String>()
    private val pendingIds = hashSetOf<String>()

    /**
     * Rebuilt by each loadSource: favorites first, with channels of hidden categories removed.
     */
    private var channels: List<TaggedStream> = emptyList()
    private var gridScale = GridScale.DEFAULT
    /**
     * Maps a category key (the part of the catalog id after its last '/') to the catalog title,
     * used to name each channel's group.
     */
    private var categoryNames: Map<String, String> = emptyMap()
    val playerState = playerController.playerState

    private var stopJob: Job? = null
    private var activeStreamId: String? = null
    /**
     * Read only when no LiveTvContent exists yet; later contents copy the flag from the content
     * they replace.
     */
    private var initialLoad = true

    /**
     * The first coroutine does the initial load. The second skips the flow's first emission, which
     * that load already reads, and reloads on each later change. Both pick index 0, so a change of
     * saved sources returns the screen to the first source and clears every selection.
     */
    init {
        viewModelScope.launch {
            val sources = loadLiveSources()
            if (sources.isNotEmpty()) loadSource(sources, 0)
        }
        viewModelScope.launch {
            sourceRegistry.observeInstances().drop(1).collect {
                val sources = loadLiveSources()
                if (sources.isNotEmpty()) loadSource(sources, 0)
            }
        }
    }

    // Sources that support live TV and report live channels in the library.
    private suspend fun loadLiveSources(): List<SourceInstance> =
        runCatching {
            // Reads one snapshot of the saved sources. A source whose archive check throws is
            // dropped instead of failing the whole list, cancellation is rethrown so the caller
            // still stops, and any other failure gives an empty list, so nothing is loaded.
            sourceRegistry.observeInstances().first()
                .filter { it.supports(MediaKind.LIVE) }
                .filter { source ->
                    runCatching { mediaLibrary.hasArchivedChannels(source) }.getOrDefault(false)
                }
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            emptyList()
        }

    /**
     * Rebuilds the whole screen for sources[index]. Each library call that throws falls back to an
     * empty or default value, and the new content resets category, channel, day, query and
     * schedule.
     */
    private suspend fun loadSource(sources: List<SourceInstance>, index: Int) {
        val source = sources[index]
        // Holds the library's per-category counts here; it is replaced below by a scale counting
        // only the channels left after hidden categories are removed.
        gridScale = runCatching { mediaLibrary.countArchivedByCategory(source) }.getOrDefault(GridScale.DEFAULT)
        val hidden = runCatching {
            customizeRepository.queryHiddenCategories(source.providerId, source.instanceId, MediaKind.LIVE)
        }.getOrDefault(emptySet())
        val catalogs = runCatching { mediaLibrary.listCategories(source) }
            .getOrDefault(emptyList())
            .filter { it.kind == MediaKind.LIVE }
        // An id with no '/' is used whole: 'live/7' maps key '7', and 'sports' maps key 'sports'.
        categoryNames = catalogs.associate { it.id.substringAfterLast('/', it.id) to it.title }
        val favorites = loadFavoriteKeys(source)
        val streams = runCatching { mediaLibrary.liveChannels(source, 2000) }.getOrDefault(emptyList())
        val rows = streams.map { channel ->
            val isFavorite = favorites.contains(channel.item.media.id)
            val categoryName = channel.item.group?.let { categoryNames[it] }
            val now = clock()
            // The number of archive day windows at this moment.
            val archiveCount = archiveWindows(channel.archive, now).size
            TaggedStream(channel, isFavorite, archiveCount, categoryName)
        }
        // Favorites first, then the rest, without the hidden categories.
        val (favoriteRows, otherRows) = rows.partition { it.isFavorite }
        // partition keeps the library's order inside each half.
        channels = favoriteRows + otherRows
        // filter keeps that order; hidden keys are matched against each channel's group.
        channels = channels.filter { it.stream.item.group !in hidden }
        val total = channels.size
        // Hidden keys are dropped from the per-category counts too, so the chip threshold and the
        // chip counts ignore them.
        val counts = gridScale.categoryCounts.filterKeys { it !in hidden }
        val scale = GridScale(total, counts)
        gridScale = scale
        val largeCategoryCount = counts.values.count { it >= 5 }
        // Chips need at least two categories of five or more channels and at least 40 visible
        // channels. Counts {a:10, b:6, c:3} with 45 channels show chips for a and b; with 39
        // channels none show.
        val showCategories = largeCategoryCount >= 2 && scale.total >= 40
        val largeCategories = gridScale.categoryCounts.filterValues { it >= 5 }.keys
        val categories = if (!showCategories) {
            emptyList()
        } else {
            catalogs.mapNotNull { catalog ->
                val key = catalog.id.substringAfterLast('/', "")
                if (!key.isBlank() && key !in hidden && key in largeCategories) {
                    CategoryChip(gridScale.categoryCounts[key] ?: 0, key, catalog.title)
                } else {
                    null
                }
            }
        }
        val visible = channels
        // 31 channels set the flag; 30 do not.
        val manyChannels = visible.size > 30
        val title = sourceDisplayName(source, sources)
        val previous = mutableState.value as? LiveTvContent
        // Carries the flag over from the content being replaced, so a reload after a source change
        // does not reset it.
        val keepInitialLoad = previous?.initialLoad ?: initialLoad
        mutableState.value = LiveTvContent(
            sources = sources,
            selectedSourceIndex = index,
            categories = categories,
            selectedCategory = null,
            channels = visible,
            selectedChannelId = null,
            manyChannels = manyChannels,
            query = "",
            timeSlots = emptyList(),
            selectedTimeSlot = 0,
            sourceTitle = title,
            schedule = ScheduleIdle,
            focusedProgramme = null,
            pendingAction = PendingAction.None,
            recordingState = RecordingIdle,
            message = null,
            initialLoad = keepInitialLoad,
        )
    }

    private fun channelsInGroup(group: String?): List<TaggedStream> {
        return group?.let { selectedGroup ->
            channels.filter { it.stream.item.group == selectedGroup }
        } ?: channels
    }

    /**
     * Returns when there is nothing to clear, so no equal state is written.
     */
    fun clearPendingAction() {
        val current = mutableState.value as? LiveTvContent ?: return
        if (current.pendingAction == PendingAction.None) return
        mutableState.value = current.copy(pendingAction = PendingAction.None)
    }

    private suspend fun registerMissing(
        key: String,
        lastSeen: Long?,
        window: TimeWindow,
        source: SourceInstance,
        streamId: String,
    ): Boolean {
        val providerId = source.providerId
        if (lastSeen == null) return !unavailableIds.contains(key)
        val now = clock()
        val start = window.start
        val end = window.end
        val cutoff = if (now >= end || start > now) end else now
        // More than one hour behind the cutoff.
        if (lastSeen < cutoff - 3600000L) return hiddenKeys.add(key)
        if (providerId != "stalker") return false
        if (now < end) return false
        return if (isCatchupAvailable(source, streamId, window)) false else hiddenKeys.add(key)
    }

    /**
     * Asks the backfill repository whether the day starting at the window's start is complete. A
     * failure counts as unavailable, while cancellation still propagates.
     */
    private suspend fun isCatchupAvailable(
        source: SourceInstance,
        streamId: String,
        window: TimeWindow,
    ): Boolean =
        runCatching { backfillRepository.isDayComplete(source, streamId, window.start) }
            .getOrElse { error ->
                if (error is CancellationException) throw error
                false
            }

    private suspend fun loadEpgWindow(
        source: SourceInstance,
        streamId: String,
        window: TimeWindow,
    ): ChannelSchedule =
        runCatching {
            // One EPG id is requested, so only the first channel of the result is used; a missing
            // channel gives number 0 and no name.
            val channel = epgRepository.loadPrograms(source.instanceId, listOf(streamId), window.start, window.end)
                .values
                .firstOrNull()
            val now = clock()
            val programmes = channel?.programmes ?: emptyList()
            // Keeps programmes that start inside [start, end). A programme starting exactly at end
            // is left out, and so is one that started before start and is still running. Upcoming
            // means starting at or after now.
            val entries = programmes
                .filter { it.start >= window.start && it.start < window.end }
                .map { ScheduleEntry(it, null, it.start >= now) }
            ChannelSchedule(channel?.number ?: 0, channel?.name, entries)
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            // Any failure except cancellation shows an empty schedule, not an error.
            ChannelSchedule(0, null, emptyList())
        }

    private suspend fun loadBackfill(
        source: SourceInstance,
        channel: LiveChannel,
        window: TimeWindow,
    ): BackfillResult? =
        runCatching {
            // Null on failure, so the schedule still loads without the provider's guide.
            backfillRepository.fetchChannelEpg(source, channel.item.media.id, window.start, window.end)
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            null
        }

    private suspend fun loadFavoriteKeys(source: SourceInstance): Set<String> =
        runCatching {
            // One snapshot of this provider and instance's favorites; only live items count, keyed
            // by the item id that loadSource compares with channel media ids.
            favoritesRepository.observeFavoritesBySource(SourceTag(source.providerId, source.instanceId))
                .first()
                .filter { it.kind == MediaKind.LIVE }
                .mapTo(HashSet()) { it.itemId }
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            emptySet()
        }

    /**
     * Needs content, a day window at index and a selected channel; otherwise nothing changes.
     */
    fun selectTimeSlot(index: Int) {
        val current = mutableState.value as? LiveTvContent ?: return
        val window = current.timeSlots.getOrNull(index) ?: return
        val selected = current.selectedChannel() ?: return
        val channel = selected.stream
        // Clears programme focus, pending action, recording state and message before the load, so
        // nothing from the previous day stays on screen.
        mutableState.value = current.copy(
            selectedTimeSlot = index,
            schedule = ScheduleLoading,
            focusedProgramme = null,
            pendingAction = PendingAction.None,
            recordingState = RecordingIdle,
            message = null,
        )
        stopUnusedStream()
        // Playback of the chosen day starts at once, before its schedule arrives.
        playCurrentSelection(channel, window)
        // With no source, neither playback nor the load runs, and the schedule stays
        // ScheduleLoading.
        val source = current.sources.getOrNull(current.selectedSourceIndex) ?: return
        val channelId = channel.item.media.id
        viewModelScope.launch {
            // Backfill, guide and day check run one after another, as in selectChannel; a channel
            // without an EPG id gets an empty schedule.
            val backfill = loadBackfill(source, channel, window)
            val schedule = channel.item.epgChannelId?.let { loadEpgWindow(source, it, window) }
                ?: ChannelSchedule(0, null, emptyList())
            val catchupAvailable = isCatchupAvailable(source, channelId, window)
            val latest = mutableState.value as? LiveTvContent ?: return@launch
            // A channel or day chosen meanwhile keeps its own schedule.
            if (latest.selectedChannelId != channelId || latest.selectedTimeSlot != index) return@launch
            mutableState.value = latest.copy(
                schedule = ScheduleLoaded(schedule.entries, schedule.name, schedule.number, backfill, catchupAvailable),
            )
        }
    }

    private fun playCurrentSelection(channel: LiveChannel, window: TimeWindow) {
        val current = mutableState.value as? LiveTvContent ?: return
        val source = current.sources.getOrNull(current.selectedSourceIndex) ?: return
        playbackJob?.cancel()
        playbackJob = viewModelScope.launch {
            // Runs in viewModelScope, so clearing the view model cancels a play call still in
            // progress.
            playerController.play(catchupStreamRepository, source, channel, window)
        }
    }

    private fun setRecordingState(recordingState: RecordingState) {
        val current = mutableState.value as? LiveTvContent ?: return
        mutableState.value = current.copy(recordingState = recordingState)
    }

    private fun isSameProgram(current: Programme, candidate: Programme): Boolean {
        return current.start == candidate.start &&
            current.stop == candidate.stop
    }

    private fun applyRecordingStatus(
        channelId: String,
        programme: Programme,
        recordingState: RecordingState,
        status: RecordingStatus,
    ) {
        val current = mutableState.value as? LiveTvContent ?: return
        val loaded = current.schedule as? ScheduleLoaded
        var index = -1
        if (loaded != null) {
            val selectedId = current.selectedChannel()?.stream?.item?.media?.id
            if (selectedId == channelId) {
                index = loaded.entries.indexOfFirst { it.programme.start == programme.start }
            }
        }
        val updated = if (index >= 0) {
            val entries = loaded!!.entries.toMutableList()
            val entry = entries[index]
            entries[index] = ScheduleEntry(entry.programme, status, entry.isUpcoming)
            current.copy(
                schedule = ScheduleLoaded(
                    entries,
                    loaded.channelName,
                    loaded.channelNumber,
                    loaded.backfill,
                    loaded.catchupAvailable,
                ),
                pendingAction = PendingAction.RecordingUnavailable,
                recordingState = recordingState,
            )
        } else {
            current.copy(recordingState = recordingState)
        }
        mutableState.value = updated
    }

    private fun releaseIfIdle() {
        val session = playerController.activeSession()
        if (session == null || !session.isPlaying()) {
            playerController.release()
            activeStreamId = null
        }
    }

    /**
     * Stops the player only when a session exists, is paused, and the controller's current stream
     * has the id held in activeStreamId; in every other case the player is left alone.
     */
    private fun stopUnusedStream() {
        stopJob?.cancel()
        val session = playerController.activeSession()
        var ownsStream = false
        if (session != null && !session.isPlaying()) {
            val streamId = activeStreamId
            if (streamId != null) {
                ownsStream = playerController.currentStream?.id == streamId
            }
        }
        if (!ownsStream) return
        playerController.stop()
        activeStreamId = null
    }

    /** The state under the name the catch-up screen collects. */
    val uiState: StateFlow<Any> get() = state

    /** Keeps the text of the screen's channel search field. */
    fun setQuery(query: String) {
        val current = mutableState.value as? LiveTvContent ?: return
        if (current.query == query) return
        mutableState.value = current.copy(query = query)
    }

    /** Loads the selected day's programmes again, after the screen's retry. */
    fun retryDay() {
        val current = mutableState.value as? LiveTvContent ?: return
        // Reruns the whole day selection, so it also restarts playback of that day.
        selectTimeSlot(current.selectedTimeSlot)
    }

    /**
     * Selects a channel of the list: the day windows of its archive, today's first, and today's
     * programmes, the provider's guide for the day fetched first (EpgRepository.fetchChannelEpg)
     * and then read with the rest of the guide.
     */
    fun selectChannel(channelId: String) {
        // The channel must be in the visible list. A channel with no archive windows changes
        // nothing, since the state is written only after the first window is found.
        val current = mutableState.value as? LiveTvContent ?: return
        val source = current.sources.getOrNull(current.selectedSourceIndex) ?: return
        val channel = current.channels.firstOrNull { it.stream.item.media.id == channelId }?.stream ?: return
        val timeSlots = archiveWindows(channel.archive, clock())
        val window = timeSlots.firstOrNull() ?: return
        // Unlike selectTimeSlot, this starts no playback and keeps the pending action, recording
        // state and message.
        mutableState.value = current.copy(
            selectedChannelId = channelId,
            timeSlots = timeSlots,
            selectedTimeSlot = 0,
            schedule = ScheduleLoading,
            focusedProgramme = null,
        )
        viewModelScope.launch {
            val backfill = loadBackfill(source, channel, window)
            val schedule = channel.item.epgChannelId?.let { loadEpgWindow(source, it, window) }
                ?: ChannelSchedule(0, null, emptyList())
            val catchupAvailable = isCatchupAvailable(source, channelId, window)
            val latest = mutableState.value as? LiveTvContent ?: return@launch
            // A channel chosen meanwhile keeps its own schedule.
            if (latest.selectedChannelId != channelId) return@launch
            mutableState.value = latest.copy(
                schedule = ScheduleLoaded(schedule.entries, schedule.name, schedule.number, backfill, catchupAvailable),
            )
        }
    }

    /**
     * Opens [programme] of the selected channel full screen: the catch-up resolver's streams for
     * it go to [onOpen] (the main activity's openCatchupFullScreen); a rejection opens nothing.
     */
    fun openProgramme(programme: Programme, onOpen: (CatchupFullscreenLaunch) -> Any?) {
        val current = mutableState.value as? LiveTvContent ?: return
        val source = current.sources.getOrNull(current.selectedSourceIndex) ?: return
        // Works on the selected channel, not one passed in; with no channel selected nothing
        // happens.
        val channel = current.selectedChannel()?.stream?.item?.media ?: return
        // Focus is set at once and stays even when no streams are found.
        mutableState.value = current.copy(focusedProgramme = programme)
        viewModelScope.launch {
            // Any result but AvailableStreams ends the coroutine without calling onOpen. Because
            // the call runs in viewModelScope, onOpen is not reached once the view model is
            // cleared.
            val result = catchupStreamRepository.findCatchupChannel(source, channel.id, programme.start, programme.stop, null, 0)
            val streams = (result as? AvailableStreams)?.streams ?: return@launch
            // The launch id joins CatchupIds.PREFIX, the channel id, ':' and the programme start:
            // channel '42' with start 1000 gives PREFIX + '42:1000'.
            onOpen(
                CatchupFullscreenLaunch(
                    CatchupIds.PREFIX + channel.id + ":" + programme.start, source.providerId, source.instanceId,
                    programme.title, streams, 0L, channel.poster, channel.id, programme.start, programme.stop,
                ),
            )
        }
    }

    private companion object
}
