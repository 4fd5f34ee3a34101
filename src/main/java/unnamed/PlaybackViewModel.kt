/*
 * Runs one player session from launch args. start() builds the base option and an optional
 * catch-up program, takes a new attempt id through resetAttempt, and loads the stream. A direct
 * option loads at once; a remux or transcode option loads only after the coordinator grants a
 * lease. start() also launches collectors that copy the controller's flows into the exposed state.
 * Every asynchronous attempt path compares its captured attemptId with the current one, and a
 * superseded result only releases its lease. Stops feed saveProgress, onCleared sends the final
 * pause scrobble and lease release on appScope, and seeking uses plain seekTo or rebuilt catch-up
 * URLs depending on whether the controller reports a catch-up window.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.feature.player.shared.PlayerLaunchArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AspectMode as ResizeMode
import unnamed.PlayerUiState as PlayerState

/**
 * One playback session: starts the direct or adapted attempt for the launch request,
 * handles catch-up seeking and recovery, and reports progress and scrobbles.
 */
@HiltViewModel
open class PlaybackViewModel
/**
 * appScope is used for lease releases and scrobbles, so that work keeps running after
 * viewModelScope is cancelled in onCleared.
 */
@Inject
constructor(
    @JvmField val playerController: PlayerController,
    private val watchedStore: WatchedStore,
    private val streamAggregator: StreamAggregator,
    private val settings: SettingsStore,
    private val autoSelector: AutoSelector,
    private val progressReporter: ProgressTracker,
    private val watchEvents: WatchEventSink,
    private val watchlistLifecycle: WatchlistLifecycle,
    private val diagnostics: Diagnostics,
    private val coordinator: PlaybackCoordinator,
    private val appScope: CoroutineScope,
    private val catchupReresolver: CatchupReresolver,
    private val progressIdentity: ProgressIdentity,
    @JvmField val entitlementPolicy: EntitlementPolicy,
) : ViewModel() {

    private val playbackTuning = PlaybackTuning.DEFAULT

    // The state starts idle, at speed 1.0 and with the Fit resize mode; start() and the collectors
    // fill in the rest.
    private val _state = MutableStateFlow(
        PlayerState(
            "",
            MediaKind.MOVIE,
            null,
            null,
            null,
            null,
            null,
            null,
            PlaybackIdle,
            false,
            false,
            0L,
            0L,
            1.0f,
            emptyList<Any>(),
            emptyList<Any>(),
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            false,
            false,
            emptyList<Any>(),
            null,
            null,
            ResizeMode.Fit,
        )
    )

    val state: StateFlow<PlayerState> = _state.asStateFlow()

    // The preview loop reads this on every tick, so startSeekPreview can change the direction or
    // size of a running preview without restarting its job.
    private var previewSeekStep = 1
    // Taken from a counter shared by all instances, so each ViewModel gets a distinct, increasing
    // id; it goes into every scrobble payload.
    val sessionId: Long = sessionCounter.incrementAndGet()
    private var attemptPhase: AttemptPhase = AttemptPhase.DirectAttempt
    // Recorded into the failure context of every report, so it must be set before failAttempt or
    // reportFailure runs.
    private var leaseState: LeaseState = LeaseState.NONE
    val events = playerController.events

    // Recovery log throttle, used by onCatchupFailure: a count of entries written and a flag for
    // the one "suppressed" line.
    private var recoveryLogCount = 0
    private var recoveryLogSuppressed = false
    private var stallLogCount = 0
    private var stallLogSuppressed = false
    private var errorLogCount = 0
    private var errorLogSuppressed = false
    // The option that retry and catch-up recovery reload. start sets it from the launch args, and
    // switchToAdapted replaces it with the adapted option.
    private var baseOption: StreamOption? = null
    // Target of a seek the player has not reported yet. Seek bases prefer it over the last
    // reported position, so quick repeated presses add up instead of restarting from a stale
    // position.
    private var pendingSeekMs: Long? = null
    private var previewSeekJob: Job? = null
    // The stepped catch-up scrub in progress, or null when no scrub is active.
    private var catchupScrub: CatchupScrub? = null
    private var scrubCommitJob: Job? = null
    // Last position loaded through a rebuilt catch-up URL. seekCatchup ignores a repeat of it, and
    // it is the first anchor for a new catch-up scrub.
    private var lastCatchupSeekMs: Long? = null
    private var upNextJob: Job? = null
    private var upNextDismissed = false
    private var resolvingNext = false
    // Generation number from coordinator.attemptCounter. Coroutines capture it at launch and drop
    // their result when it has changed.
    private var attemptId = 0L
    private var adaptedRequested = false
    private var stallObserved = false
    private var firstFrameRendered = false
    private var watchStartDispatched = false
    private var reachedContinueWatching = false
    // Only one scrobble stop is sent per session. Once it is sent, onCleared sends no pause
    // scrobble either.
    private var scrobbleSent = false
    // The last item whose first save has been done. A save for a different key marks the title as
    // started; later saves for the same key only update progress.
    private var lastMovieProgressKey: Pair<SourceTag, String>? = null
    private var lastEpisodeProgressKey: Pair<SourceTag, String>? = null
    private var scrobblePauseDispatched = false
    private var startPositionMs = 0L
    private var pendingError: PlaybackError? = null
    // The option whose lease onCleared releases. releaseLeaseLater clears it only when it is that
    // same instance.
    private var leasedOption: StreamOption? = null
    private var launchArgs: PlayerLaunchArgs? = null
    private var initialized = false
    private var catchupProgram: CatchupProgram? = null
    // Null until start checks it, then whether the controller reported a catch-up window.
    private var catchupAvailable: Boolean? = null
    private var catchupSession: CatchupSession? = null
    // Retries in the current recovery cycle, at most three. The watchdog sets it back to 0 once
    // playback stays active past its grace second.
    private var catchupRecoveryAttempts = 0
    private var catchupRecoveryCycles = 0
    private var catchupRecoveryJob: Job? = null
    private var catchupWatchdogJob: Job? = null

    /** Resolves streams for the next episode and offers it, or closes the player when nothing plays. */
    private suspend fun resolveNextEpisode(item: MediaItem) {
        // Without launch args there is no series context to carry over, so nothing is resolved.
        val args = launchArgs ?: return
        // This flag stops offerNextEpisode from starting a second resolution while this one runs;
        // it is cleared on cancellation and when no option is found.
        resolvingNext = true
        val options: List<StreamOption> = try {
            streamAggregator.resolve(item)
        } catch (e: CancellationException) {
            resolvingNext = false
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
        // Only add-on streams compete in auto-selection; the candidates are the first list
        // returned by partition.
        val addOns = options.filter { it.category == StreamCategory.ADD_ON }
        val hint = SelectionHints.hintFor(item, args.seriesItem)
        val filter = CandidateFilter.DEFAULT
        val preferred = autoSelector.pickPreferred(addOns, hint)
        val candidates = filter.partition(addOns, 0, preferred).first
        // When no add-on candidate remains, the first resolved option of any category is used; an
        // Empty selection result counts as no option.
        val option: StreamOption? = if (candidates.isEmpty()) {
            options.firstOrNull()
        } else {
            when (val result = autoSelector.select(candidates, hint)) {
                is SelectionResult.Selected -> result.option
                is SelectionResult.Empty -> null
            }
        }
        // With nothing to play, the countdown is cleared. The screen is asked to close only if
        // playback has already ended.
        if (option == null) {
            resolvingNext = false
            cancelUpNext()
            if (playerController.playbackState.value is PlaybackEnded) {
                _state.update { it.copy(closeRequested = true) }
            }
        } else {
            val source = item.source
            // The next launch keeps the series id and series item and drops the head of upcoming,
            // the episode now offered, so the following end offers the one after it. It marks
            // itself auto-advance, and every resolved option becomes an alternative.
            val next = PlayerLaunchArgs(
                itemId = item.id,
                providerId = source.providerId,
                instanceId = source.instanceId,
                title = item.title,
                url = option.url,
                headers = option.headers,
                subtitles = option.subtitles,
                kind = MediaKind.EPISODE,
                alternatives = options,
                posterUrl = item.posterUrl,
                imdbId = item.imdbId,
                tmdbId = item.tmdbId,
                year = item.year,
                seriesId = args.seriesId,
                season = item.season,
                episode = item.episode,
                seriesItem = args.seriesItem,
                upcoming = args.upcoming.drop(1),
                isAutoAdvance = true,
            )
            // nextEpisode also blocks offerNextEpisode from resolving again for this session.
            _state.update { it.copy(upNextCountdown = null, nextEpisode = next) }
        }
    }

    // Reads the current value of each setting once. "off" for subtitles gives no subtitle language
    // and sets the disable flag; for example, "spanish" and "off" give TrackPreferences("es",
    // null, true). A name outside languageCode's table gives a null code. The preferences are
    // applied at once only when a source is loaded; otherwise they stay on the controller.
    suspend fun applyLanguagePreferences() {
        val audio = settings.stringFlow("playback.audioLanguage", "english").first()
        val subtitles = settings.stringFlow("playback.subtitleLanguage", "off").first()
        val controller = playerController
        val preferences = TrackPreferences(
            languageCode(audio),
            if (subtitles == "off") null else languageCode(subtitles),
            subtitles == "off",
        )
        controller.trackPreferences = preferences
        val source = controller.currentSource
        if (source != null) {
            controller.applyTrackPreferences(source)
        }
    }

    // Returns false at once if playback is not active now; otherwise playback must still be active
    // one second later.
    private suspend fun isPlaybackActiveAfterGrace(): Boolean {
        if (!isPlaybackActive()) {
            return false
        }
        delay(1000L)
        return isPlaybackActive()
    }

    /** Waits up to 20 s for playback; true when it never became active. */
    private suspend fun stallPersists(): Boolean {
        // Polls once a second, about 20 times, then checks a final time. It returns false as soon
        // as playback is active.
        var elapsed = 0L
        while (elapsed < 20000L) {
            if (isPlaybackActive()) {
                return false
            }
            delay(1000L)
            elapsed += 1000L
        }
        return !isPlaybackActive()
    }

    // A direct option loads first and then takes its lease, and the lease result is ignored. A
    // remux or transcode option needs an adaptation key, an item and an ACQUIRED lease before
    // anything loads; every other outcome ends in failAdaptedLease.
    private suspend fun startAttempt(item: MediaItem?, option: StreamOption, startMs: Long, attemptId: Long, seek: Boolean) {
        if (!isTranscodeOrRemux(option)) {
            leasedOption = option
            loadOption(option, startMs, seek)
            if (item != null) {
                coordinator.acquireLease(item, option, attemptId)
            }
            return
        }
        if (option.adaptationKey == null || item == null) {
            failAdaptedLease()
            return
        }
        when (coordinator.acquireLease(item, option, attemptId)) {
            LeaseResult.UNAVAILABLE -> failAdaptedLease()
            LeaseResult.ACQUIRED -> startAdaptedPlayback(item, option, startMs, attemptId, seek)
            LeaseResult.STALE -> failAdaptedLease()
        }
    }

    // Called on every playing-to-paused transition. streamKey is the series id when there is one,
    // otherwise a key parsed from the item.
    private suspend fun saveProgress(item: MediaItem, positionMs: Long, durationMs: Long, streamKey: String) {
        // Nothing is saved before the first frame or for clips shorter than a minute.
        if (!firstFrameRendered || (1L <= durationMs && durationMs < 60000L)) {
            return
        }
        // Continue watching is reached at home.continueWatchingAppearsAfter percent (5 by default);
        // an unknown duration counts as reached.
        val appearsAfterPercent = settings.observeInt(5, "home.continueWatchingAppearsAfter").first()
        // For example, 3 minutes into a 60-minute title gives 100 × 180000 / 3600000 = 5, which
        // reaches the default 5.
        reachedContinueWatching = durationMs <= 0L || 100L * positionMs / durationMs >= appearsAfterPercent
        // A stop at or past playback.markWatchedAtPercent of the title (95% by default) marks it
        // watched in place of its resume point.
        val watchedPercent = settings.observeInt(95, "playback.markWatchedAtPercent").first()
        // For a 60-minute title at the default 95, the threshold is 95 × 3600000 / 100 = 3420000
        // ms (57 minutes). An unknown duration never counts as watched.
        val watched = durationMs > 0L && positionMs >= watchedPercent * durationMs / 100
        if (item.kind == MediaKind.EPISODE) {
            if (watched) {
                watchedStore.completeEpisode(item, positionMs, durationMs, streamKey, launchArgs?.seriesItem)
            } else {
                watchedStore.saveEpisodeProgress(item, positionMs, durationMs, streamKey, launchArgs?.seriesItem)
            }
            // The started mark and the queue sync run only on the first save for each episode key.
            // NonCancellable lets the started mark finish even if the collecting coroutine is
            // cancelled while it runs.
            val key = Pair(item.source, item.id)
            if (key != lastEpisodeProgressKey) {
                val season = item.season
                if (season != null) {
                    val episode = item.episode
                    if (episode != null) {
                        withContext(NonCancellable) {
                            watchedStore.markEpisodeStarted(streamKey, season, episode)
                        }
                    }
                }
                val args = launchArgs
                if (args != null) {
                    val seriesId = args.seriesId
                    if (seriesId != null) {
                        WatchedQueueSync.syncQueue(watchedStore, seriesId, args.seriesItem, args.upcoming)
                    }
                }
                lastEpisodeProgressKey = key
            }
        } else {
            // For movies, the first save per key marks the movie started and later saves update
            // its progress.
            val key = Pair(item.source, item.id)
            if (key == lastMovieProgressKey) {
                watchedStore.saveMovieProgress(item)
            } else {
                withContext(NonCancellable) {
                    watchedStore.markMovieStarted(item)
                }
                lastMovieProgressKey = key
            }
        }
        // A watched non-episode is also recorded as completed, with no stream key or series item,
        // and the watchlist lifecycle is told it was watched as a movie.
        if (watched && !item.id.isBlank() && item.kind != MediaKind.EPISODE) {
            watchedStore.completeEpisode(item, positionMs, durationMs, null, null)
            watchlistLifecycle.onWatched(item, MediaKind.MOVIE)
        }
        // Only the first stop builds a payload. The stop scrobble runs on appScope so it outlives
        // the ViewModel, and it is awaited last so it runs alongside the progress report.
        val payload = if (!scrobbleSent) buildScrobblePayload(item, positionMs, durationMs) else null
        val scrobble = if (payload != null) {
            scrobbleSent = true
            appScope.async { watchEvents.scrobbleStop(payload) }
        } else {
            null
        }
        // Titles past the watched threshold are not reported as in progress.
        if (!watched) {
            progressReporter.report(item, positionMs, durationMs, true)
        }
        scrobble?.await()
    }

    private suspend fun observeDuration() {
        // Like every collector here, this runs in its own viewModelScope coroutine started by
        // start().
        playerController.durationMs.collect { duration -> _state.update { it.copy(durationMs = duration) } }
    }

    private suspend fun observePosition() {
        playerController.positionMs.collect { position ->
            // A pending seek is done once the player reports another position.
            if (position != pendingSeekMs) {
                pendingSeekMs = null
            }
            _state.update { it.copy(positionMs = position) }
        }
    }

    private suspend fun observePlaybackState() {
        playerController.playbackState.collect { status ->
            // A player failure is the session's error too, which the screen shows with its retry.
            _state.update { it.copy(status = status, error = status as? PlaybackError ?: it.error) }
            // Each Ready emission calls onFirstFrame; the watch-start event is still sent only
            // once.
            if (status is PlaybackReady) {
                onFirstFrame()
            }
            if (status is PlaybackEnded) {
                offerNextEpisode()
            }
        }
    }

    /** At the end of an episode, the first of the launch's upcoming episodes is resolved and offered. */
    private fun offerNextEpisode() {
        // Nothing is offered when upcoming is empty or its first entry is not a MediaItem.
        val next = launchArgs?.upcoming?.firstOrNull() as? MediaItem ?: return
        // No second resolution starts while one is running or after an episode has been offered.
        if (resolvingNext || _state.value.nextEpisode != null) {
            return
        }
        upNextJob = viewModelScope.launch { resolveNextEpisode(next) }
    }

    /** Saves the resume point each time playback stops: a pause, the end, a failure, leaving the screen. */
    private suspend fun observeStops() {
        // Only a playing-to-not-playing transition saves, and starting from false means an initial
        // not-playing emission saves nothing.
        var wasPlaying = false
        playerController.isPlaying.collect { playing ->
            val item = currentMediaItem()
            if (wasPlaying && !playing && item != null) {
                // The live source position is preferred over the last collected one, which may be
                // up to one update old.
                val position = playerController.currentSource?.currentPosition ?: playerController.positionMs.value
                saveProgress(item, position, _state.value.durationMs, launchArgs?.seriesId ?: KeyParser.keyOf(item))
            }
            wasPlaying = playing
        }
    }

    private suspend fun observePlaybackSpeed() {
        playerController.playbackSpeed.collect { speed -> _state.update { it.copy(speed = speed) } }
    }

    private suspend fun observeIsPlaying() {
        playerController.isPlaying.collect { playing -> _state.update { it.copy(isPlaying = playing) } }
    }

    private suspend fun observeAudioTracks() {
        playerController.audioTracks.collect { tracks -> _state.update { it.copy(audioTracks = tracks) } }
    }

    /**
     * The subtitle tracks and the audio and subtitle tracks the player plays, as it reports them;
     * the audio tracks come from [observeAudioTracks].
     */
    private suspend fun observeTrackChoice() {
        // A selected id is the first track flagged selected of its type, or null when none is.
        playerController.tracks.collect { tracks ->
            val audio = tracks.filter { it.type == TrackType.AUDIO }
            val subtitles = tracks.filter { it.type == TrackType.SUBTITLE }
            _state.update {
                it.copy(
                    subtitleTracks = subtitles,
                    selectedAudioId = audio.firstOrNull { track -> track.selected }?.id,
                    selectedSubtitleId = subtitles.firstOrNull { track -> track.selected }?.id,
                )
            }
        }
    }

    // For example, with a window, 185000 ms snaps to 180000 ms before being converted to a stream
    // position from the window anchor. Without a window both preview fields get the raw position.
    private fun updateSeekPreview(positionMs: Long, window: CatchupWindow?) {
        var preview = positionMs
        val step: Long? = if (window != null) 60000L else null
        if (step != null) {
            // Catch-up previews snap to whole minutes.
            preview = if (step <= 0L) {
                preview.coerceAtLeast(0L)
            } else {
                preview.coerceAtLeast(0L) / step * step
            }
        }
        val streamPosition = if (window == null) {
            preview
        } else {
            CatchupMath.toStreamPosition(preview, window.anchorMs, 60000L)
        }
        _state.update { it.copy(seekPreviewMs = preview, catchupPreviewMs = streamPosition) }
    }

    // The error passed in is the failure being recovered from, and every dead end reports it.
    // After each suspension the attempt id is checked again, and an adapted option from a
    // superseded attempt is only released. A STALE lease gets one fresh request and one more
    // acquire; anything other than ACQUIRED releases the option and fails.
    suspend fun requestAdaptedStream(
        item: MediaItem,
        option: StreamOption,
        startMs: Long,
        error: PlaybackError,
        attemptId: Long,
    ) {
        val adapted = coordinator.adapterFor(item)?.requestAdapted(item, option, startMs)
        val currentAttempt = this.attemptId
        if (attemptId != currentAttempt) {
            if (adapted != null) {
                coordinator.releaseLease(item, adapted)
            }
            return
        }
        if (adapted == null) {
            leaseState = LeaseState.UNAVAILABLE
            failAttempt(error)
            return
        }
        when (coordinator.acquireLease(item, adapted, currentAttempt)) {
            LeaseResult.UNAVAILABLE -> {
                leaseState = LeaseState.LEASE_UNAVAILABLE
                coordinator.releaseLease(item, adapted)
                failAttempt(error)
            }
            LeaseResult.ACQUIRED -> switchToAdapted(item, adapted, attemptId)
            LeaseResult.STALE -> {
                val retried = coordinator.adapterFor(item)?.requestAdapted(item, option, startMs)
                val latestAttempt = this.attemptId
                if (attemptId != latestAttempt) {
                    if (retried != null) {
                        coordinator.releaseLease(item, retried)
                    }
                    return
                }
                if (retried != null && coordinator.acquireLease(item, retried, latestAttempt) == LeaseResult.ACQUIRED) {
                    switchToAdapted(item, retried, attemptId)
                    return
                }
                leaseState = LeaseState.LEASE_UNAVAILABLE
                if (retried != null) {
                    coordinator.releaseLease(item, retried)
                }
                failAttempt(error)
            }
        }
    }

    // A new MediaItem is rebuilt from the launch args on each call; it is null before start.
    fun currentMediaItem(): MediaItem? {
        val args = launchArgs
        return if (args != null) toMediaItem(args) else null
    }

    // A denial only logs the media kind and requests close; no error is shown.
    fun onPlaybackDenied(args: PlayerLaunchArgs) {
        diagnostics.log(LogCategory.PLAYBACK, "playback_denied:" + args.kind.name)
        _state.update { it.copy(closeRequested = true) }
    }

    // Sent on appScope so it survives onCleared. The flag stops onCleared from sending a second
    // pause.
    fun dispatchScrobblePause(payload: ScrobblePayload) {
        scrobblePauseDispatched = true
        appScope.launch { watchEvents.scrobblePause(payload) }
    }

    // Resets the first-frame flag so saveProgress waits for the new stream's first frame. Loading
    // always starts playback and carries the catch-up session if there is one.
    fun loadOption(option: StreamOption, startMs: Long, seek: Boolean) {
        startPositionMs = startMs
        stallObserved = false
        firstFrameRendered = false
        val session = catchupSession
        playerController.load(option, startMs, seek, session)
        playerController.play()
    }

    // The failure is reported on the direct path with whatever leaseState the attempt reached.
    fun failAttempt(error: PlaybackError) {
        attemptPhase = AttemptPhase.Failed
        _state.update { it.copy(error = error) }
        reportFailure(error, FailureContext(StreamDelivery.DIRECT, true, leaseState, DeliveryPath.DIRECT))
    }

    // leasedOption is set before the staleness check, so releaseLeaseLater can clear it. A
    // successful load returns and keeps the lease. A non-cancellation load failure goes through
    // failAdaptedLease and then releases. Cancellation, including from ensureActive, releases the
    // lease and is rethrown.
    suspend fun startAdaptedPlayback(item: MediaItem, option: StreamOption, startMs: Long, attemptId: Long, seek: Boolean) {
        leasedOption = option
        if (attemptId != this.attemptId) {
            releaseLeaseLater(item, option)
            return
        }
        try {
            coroutineContext.ensureActive()
            try {
                loadOption(option, startMs, seek)
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failAdaptedLease()
            }
        } catch (e: Throwable) {
            releaseLeaseLater(item, option)
            throw e
        }
        releaseLeaseLater(item, option)
    }

    // For example, a 60-minute program at 20 minutes has 40 minutes left, which is at least 5
    // minutes, and 1200000 < 2520000 ms (70%), so restart is offered. At 45 minutes the 70% check
    // fails.
    fun shouldOfferRestart(positionMs: Long): Boolean {
        val program = catchupProgram ?: return false
        val length = program.endMs - program.startMs
        if (length <= 0L) {
            return false
        }
        val position = positionMs.coerceAtLeast(0L)
        return position < length && length - position >= 300000L && position < length * 0.7
    }

    // A repeat of the last catch-up target is ignored. With a catch-up URL, a session and a
    // current option, the position becomes a stream position, the URL is rebuilt from whole
    // seconds, and the option reloads. isCatchupSwitching is cleared in finally even if load
    // throws. Otherwise it falls back to seekTo, with pendingSeekMs set in both cases.
    fun seekCatchup(positionMs: Long) {
        val last = lastCatchupSeekMs
        if (last != null && last == positionMs) {
            return
        }
        startPositionMs = positionMs
        stallObserved = false
        firstFrameRendered = false
        pendingSeekMs = positionMs
        val controller = playerController
        val url = controller.catchupUrl()
        if (url != null) {
            val session = controller.catchupSession
            if (session != null) {
                val current = controller.currentOption
                if (current != null) {
                    val streamPosition = CatchupMath.toStreamPosition(positionMs, controller.liveEdgeOffset(), 60000L)
                    val builtUrl = CatchupMath.buildCatchupUrl(streamPosition / 1000L, url)
                    if (builtUrl != null) {
                        controller.isCatchupSwitching = true
                        try {
                            val option = current.copy(url = builtUrl, catchupAnchor = controller.catchupAnchor)
                            controller.load(option, streamPosition, true, session)
                        } finally {
                            controller.isCatchupSwitching = false
                        }
                        controller.catchupMetrics?.lastSwitchAtMs = SystemClock.elapsedRealtime()
                        lastCatchupSeekMs = positionMs
                        _state.update { it.copy(catchupSeekTargetMs = positionMs) }
                        return
                    }
                }
            }
        }
        controller.seekTo(positionMs)
    }

    // Takes a snapshot of position, duration and frame state at the moment of failure. The
    // alternatives count is 0 without launch args.
    fun reportFailure(error: PlaybackError, context: FailureContext) {
        val option = currentOption()
        val kind = launchArgs?.kind
        val positionMs = _state.value.positionMs
        val durationMs = _state.value.durationMs
        val hasRenderedFrame = _state.value.hasRenderedFrame
        val alternatives = launchArgs?.alternatives?.size ?: 0
        val report = FailureReports.build(error, option, kind, "vod", positionMs, durationMs, hasRenderedFrame, alternatives, context)
        diagnostics.report(report)
    }

    // Ignored while a recovery job is active or before a base option exists. Cancelling the
    // watchdog keeps it from resetting the count during recovery. Attempts 0 to 2 wait 1.5 s, 5 s
    // and 10 s, then reload at the current position. On the next failure the watchdog restarts: a
    // non-recoverable failure is exhausted at once, and a recoverable one gets up to 20 s to
    // become active.
    fun onCatchupFailure(failure: CatchupFailure) {
        val reason = failure.reason
        val running = catchupRecoveryJob
        if (running != null && running.isActive) {
            return
        }
        val option = baseOption ?: return
        catchupWatchdogJob?.cancel()
        val attempts = catchupRecoveryAttempts
        if (attempts >= 3) {
            startCatchupWatchdog()
            if (!failure.recoverable) {
                onCatchupRecoveryExhausted()
            } else {
                catchupRecoveryJob = viewModelScope.launch {
                    if (stallPersists()) {
                        onCatchupRecoveryExhausted()
                    }
                }
            }
            return
        }
        catchupRecoveryAttempts = attempts + 1
        val position = playerController.positionMs.value.coerceAtLeast(0L)
        val logCount = recoveryLogCount
        // Recovery logging is throttled to six entries per session.
        val shouldLog = logCount < 6
        if (shouldLog) {
            recoveryLogCount = logCount + 1
            diagnostics.log(LogCategory.PLAYBACK, "catchup_recovery:" + reason)
        } else if (!recoveryLogSuppressed) {
            recoveryLogSuppressed = true
            diagnostics.log(LogCategory.PLAYBACK, "catchup_recovery_suppressed")
        }
        catchupRecoveryJob = viewModelScope.launch {
            // attempts is read before the increment and is below 3 here, so the index stays within
            // RETRY_DELAYS.
            delay(RETRY_DELAYS[attempts])
            loadOption(option, position, true)
        }
    }

    // Only a player-reported error triggers a retry; an error set only on the state does not.
    fun retryIfFailed() {
        if (_state.value.status is PlaybackError) {
            retry()
        }
    }

    // The identity check clears leasedOption only for this exact option instance. The release runs
    // on appScope so it completes after the ViewModel is cleared.
    fun releaseLeaseLater(item: MediaItem, option: StreamOption) {
        if (leasedOption === option) {
            leasedOption = null
        }
        appScope.launch { coordinator.releaseLease(item, option) }
    }

    // Requires a started session. Catch-up content goes through seekCatchup, which can rebuild the
    // URL for position 0; other content seeks in place.
    fun startOver() {
        val args = launchArgs ?: return
        val program = catchupProgram
        if (program != null) {
            viewModelScope.launch { seekCatchup(0L) }
            return
        }
        viewModelScope.launch { playerController.seekTo(0L) }
    }

    // The current option, the alternatives match for the base URL, is preferred over the base
    // itself. A new attempt id is taken before launching, so any older attempt still running
    // becomes stale.
    fun retry() {
        var option = baseOption ?: return
        val position = playerController.positionMs.value.coerceAtLeast(0L)
        val current = currentOption()
        if (current != null) {
            option = current
        }
        val item = currentMediaItem()
        resetAttempt(option, position)
        val attempt = attemptId
        _state.update { it.copy(showErrorDetails = false, error = null) }
        viewModelScope.launch { startAttempt(item, option, position, attempt, true) }
    }

    // There is no preview without a known duration. When a preview is already running, only the
    // step is updated. The anchor is the active scrub's target, then a pending seek, then the last
    // position, and any catch-up scrub is dropped before the loop starts.
    fun startSeekPreview(step: Int) {
        val durationMs = _state.value.durationMs
        if (durationMs <= 0L) {
            return
        }
        previewSeekStep = step
        val running = previewSeekJob
        if (running != null && running.isActive) {
            return
        }
        val window = playerController.catchupWindow()
        val scrub = catchupScrub
        val anchor = if (scrub != null) {
            resolveScrubTarget(scrub).positionMs
        } else {
            pendingSeekMs ?: _state.value.positionMs
        }
        cancelScrub()
        // The anchor is clamped to the duration. Each second the preview moves by the step, as
        // many seconds as BUFFER_LADDER gives for how long the key has been held (30 at first).
        previewSeekJob = viewModelScope.launch {
            var preview = anchor.coerceAtMost(durationMs)
            var heldMs = 0L
            while (true) {
                updateSeekPreview(preview, window)
                delay(1000L)
                heldMs += 1000L
                // For example, after 1 s held the step is 30 s; from 2 s it is 120 s, from 5 s 360
                // s and from 10 s 960 s. The loop runs until commitSeekPreview or clearSeekPreview
                // cancels it.
                val seconds = BUFFER_LADDER.last { heldMs >= it.first }.second
                preview = (preview + previewSeekStep * seconds * 1000L).coerceIn(0L, durationMs)
            }
        }
    }

    // The catch-up stream position is preferred as the target, and rawTarget keeps the snapped
    // preview. A target strictly after the window start and at least 2 s before its end seeks
    // inside the current stream. Anything else reloads through seekCatchup with the raw preview.
    fun commitSeekPreview() {
        previewSeekJob?.cancel()
        previewSeekJob = null
        val target = _state.value.catchupPreviewMs ?: _state.value.seekPreviewMs ?: return
        val rawTarget = _state.value.seekPreviewMs ?: target
        clearSeekPreview()
        cancelUpNext()
        val controller = playerController
        val window = controller.catchupWindow()
        if (window == null) {
            pendingSeekMs = target
            controller.seekTo(target)
        } else {
            cancelScrub()
            if (target > window.startMs && target <= window.endMs - 2000L) {
                pendingSeekMs = target
                controller.seekTo(target)
            } else {
                seekCatchup(rawTarget)
            }
        }
    }

    /** Steps the seek position; returns false when the seek was applied directly (no catch-up window). */
    fun scrubBy(deltaMs: Long): Boolean {
        cancelUpNext()
        val controller = playerController
        val window = controller.catchupWindow()
        if (window == null) {
            // Without a window, deltas add to any pending seek, so two quick +10 s presses from 60
            // s land on 80 s; the result never goes below 0.
            val target = ((pendingSeekMs ?: _state.value.positionMs) + deltaMs).coerceAtLeast(0L)
            pendingSeekMs = target
            controller.seekTo(target)
            return false
        }
        // A zero delta changes nothing but still returns true.
        if (deltaMs != 0L) {
            val forward = deltaMs > 0L
            val scrub = catchupScrub
            // A first press anchors the scrub and uses the size of the delta as its step. Further
            // presses in the scrub's direction add a step and presses the other way remove one;
            // reaching zero steps cancels the scrub and its preview.
            val next: CatchupScrub? = if (scrub == null) {
                val anchor = lastCatchupSeekMs ?: pendingSeekMs ?: _state.value.positionMs
                val bounds = ScrubBounds(window.startMs, window.endMs, window.anchorMs, abs(deltaMs))
                CatchupScrub(anchor.coerceAtLeast(0L), bounds, forward, 1)
            } else {
                val steps = if (forward == scrub.forward) scrub.steps + 1 else scrub.steps - 1
                if (steps <= 0) null else CatchupScrub(scrub.anchorMs, scrub.bounds, scrub.forward, steps)
            }
            if (next == null) {
                scrubCommitJob?.cancel()
                scrubCommitJob = null
                catchupScrub = null
                clearSeekPreview()
            } else {
                val target = resolveScrubTarget(next)
                val sameDirection = scrub == null || forward == scrub.forward
                val position = target.positionMs
                // A forward press that still resolves at or before the window start does not move
                // the preview; it only re-commits when a scrub is already active.
                if (forward && sameDirection && position <= window.startMs) {
                    if (catchupScrub != null) {
                        scrubCommitJob?.cancel()
                        scrubCommitJob = viewModelScope.launch { commitSeekPreview() }
                    }
                } else {
                    catchupScrub = next
                    _state.update { it.copy(seekPreviewMs = position, catchupPreviewMs = position) }
                    scrubCommitJob?.cancel()
                    // Each accepted press replaces the pending commit job with a new one.
                    scrubCommitJob = viewModelScope.launch { commitSeekPreview() }
                }
            }
        }
        return true
    }

    // A catch-up program exists only when its id, start and end are all present. The first load
    // runs synchronously here; a direct option takes its lease afterwards, and an adapted one
    // waits for startAttempt. With resumeFromCache, a cached segment at 0 starts from the
    // beginning without a seek; otherwise the player resets and seeks to the launch position.
    fun start(args: PlayerLaunchArgs) {
        launchArgs = args
        val programId = args.catchupProgramId
        var program: CatchupProgram? = null
        if (programId != null) {
            val programStart = args.catchupStartMs
            if (programStart != null) {
                val programEnd = args.catchupEndMs
                if (programEnd != null) {
                    program = CatchupProgram(programStart, programEnd, programId)
                }
            }
        }
        catchupProgram = program
        catchupAvailable = null
        catchupSession = if (program != null) {
            val resolver = catchupReresolver.resolverFor(program, args.providerId, args.instanceId)
            CatchupSession(resolver, program.endMs - program.startMs)
        } else {
            null
        }
        val option = toStreamOption(args)
        baseOption = option
        // initialOption from the args is preferred, while baseOption stays the option built from
        // the launch URL.
        val startOption = args.initialOption() ?: option
        val startMs = args.startPositionMs
        resetAttempt(startOption, startMs)
        val attempt = attemptId
        val item = currentMediaItem()
        val adapted = isTranscodeOrRemux(startOption)
        val controller = playerController
        if (adapted) {
            controller.resetPlayer()
        } else {
            leasedOption = startOption
            if (args.resumeFromCache) {
                stallObserved = false
                firstFrameRendered = false
                val session = catchupSession
                val cache = controller.lookupCache(StreamKeys.keyFor(startOption.url, startOption.type))
                val loadedAt: Long
                // Start from the beginning when it is already cached, else resume at the launch position.
                if (controller.hasCachedSegment(startOption.url, 0L, false, cache)) {
                    controller.load(startOption, 0L, false, session)
                    loadedAt = 0L
                } else {
                    controller.resetPlayer()
                    loadedAt = args.startPositionMs
                    controller.load(startOption, loadedAt, true, session)
                }
                startPositionMs = loadedAt
                controller.play()
            } else {
                controller.resetPlayer()
                loadOption(startOption, startMs, true)
            }
        }
        val provider = option.source?.providerId ?: "unknown"
        diagnostics.log(LogCategory.PLAYBACK, "player_start:" + provider + ":" + args.kind.name)
        viewModelScope.launch { applyLanguagePreferences() }
        _state.update {
            it.copy(
                title = args.title,
                kind = args.kind,
                year = args.year,
                season = args.season,
                episode = args.episode,
                showErrorDetails = false,
                hasRenderedFrame = false,
                alternatives = args.alternatives,
            )
        }
        viewModelScope.launch { observeDuration() }
        viewModelScope.launch { observePosition() }
        viewModelScope.launch { observePlaybackState() }
        viewModelScope.launch { observePlaybackSpeed() }
        viewModelScope.launch { observeIsPlaying() }
        viewModelScope.launch { observeAudioTracks() }
        viewModelScope.launch { observeTrackChoice() }
        viewModelScope.launch { observeStops() }
        // For catch-up, the session fails if nothing plays within 20 s, the retry count resets
        // once playback holds past a grace second, and availability is recorded.
        if (catchupSession != null) {
            viewModelScope.launch {
                if (stallPersists()) {
                    onCatchupRecoveryExhausted()
                }
            }
            viewModelScope.launch {
                if (isPlaybackActiveAfterGrace()) {
                    catchupRecoveryAttempts = 0
                }
            }
            viewModelScope.launch { catchupAvailable = playerController.catchupWindow() != null }
            viewModelScope.launch { startCatchupWatchdog() }
        }
        // The entitlement check runs alongside the load just started and closes the screen when it
        // fails.
        viewModelScope.launch {
            if (!entitlementPolicy.isAllowed(args)) {
                onPlaybackDenied(args)
            }
        }
        if (adapted) {
            viewModelScope.launch { startAttempt(item, startOption, args.startPositionMs, attempt, true) }
        } else {
            viewModelScope.launch {
                if (item != null) {
                    coordinator.acquireLease(item, startOption, attempt)
                }
            }
        }
    }

    // Increments the session generation token. An error already on the state is kept rather than
    // replaced.
    fun onCatchupRecoveryExhausted() {
        val generation = catchupSession?.generation
        if (generation != null) {
            (generation.token as AtomicLong).incrementAndGet()
        }
        if (_state.value.error != null) {
            return
        }
        _state.update {
            it.copy(
                error = PlaybackError(
                    kind = ErrorKind.NETWORK,
                    message = "This recording stopped playing and couldn't be restarted.",
                    title = "Playback stopped",
                    code = "DORDAVAN_CATCHUP_RECOVERY_EXHAUSTED",
                )
            )
        }
    }

    // Uses the wall clock for watchedAtMs. For example, 30 minutes of a 60-minute title gives
    // 50.0; an unknown duration gives 0.0. A target is built only when the subject is a movie or
    // series, so an episode without a series item has none.
    fun buildScrobblePayload(item: MediaItem?, positionMs: Long, durationMs: Long): ScrobblePayload? {
        val seriesItem = launchArgs?.seriesItem
        val session: Long? = sessionId
        val now = System.currentTimeMillis()
        if (item == null || item.id.isBlank()) {
            return null
        }
        val isEpisode = item.kind == MediaKind.EPISODE
        // Episodes scrobble against their series when it is known.
        val subject = if (isEpisode && seriesItem != null) seriesItem else item
        val progress = if (durationMs > 0L) {
            (positionMs.toDouble() / durationMs * 100.0).coerceIn(0.0, 100.0)
        } else {
            0.0
        }
        val kind = subject.kind
        val target = when (kind) {
            MediaKind.MOVIE, MediaKind.SERIES -> {
                val source = subject.source
                ScrobbleTarget(kind, source.providerId, source.instanceId, subject.id)
            }
            else -> null
        }
        return ScrobblePayload(
            isEpisode = isEpisode,
            imdbId = subject.imdbId,
            tmdbId = subject.tmdbId,
            title = subject.title,
            year = subject.year,
            season = item.season,
            episode = item.episode,
            progressPercent = progress,
            watchedAtMs = now,
            target = target,
            sessionId = session,
        )
    }

    // Any pending commit is always cancelled, but the preview is cleared only when a scrub was
    // active.
    fun cancelScrub() {
        scrubCommitJob?.cancel()
        scrubCommitJob = null
        if (catchupScrub != null) {
            scrubCommitJob = null
            catchupScrub = null
            clearSeekPreview()
        }
    }

    // The order is: bump the catch-up generation, then send a pause scrobble only if no stop was
    // sent, continue watching was reached and no pause went out yet, then release any leased
    // option. Everything that outlives this call runs on appScope because viewModelScope is
    // cancelled here.
    override fun onCleared() {
        val generation = catchupSession?.generation
        if (generation != null) {
            (generation.token as AtomicLong).incrementAndGet()
        }
        if (launchArgs != null && !scrobbleSent) {
            if (!reachedContinueWatching) {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_scrobble_below_cw:exit")
            } else if (scrobblePauseDispatched) {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_scrobble_pause_dispatched:exit")
            } else {
                val payload = buildScrobblePayload(currentMediaItem(), playerController.positionMs.value, _state.value.durationMs)
                if (payload != null) {
                    dispatchScrobblePause(payload)
                }
            }
        }
        val option = leasedOption ?: return
        val item = currentMediaItem() ?: return
        leasedOption = null
        appScope.launch { coordinator.releaseLease(item, option) }
    }

    // Each call replaces the previous watchdog; after a grace second of active playback it resets
    // the recovery count.
    fun startCatchupWatchdog() {
        catchupWatchdogJob?.cancel()
        catchupWatchdogJob = viewModelScope.launch {
            if (isPlaybackActiveAfterGrace()) {
                catchupRecoveryAttempts = 0
            }
        }
    }

    // Cancels catch-up recovery, scrubbing and the remembered catch-up seek, and resets every
    // per-attempt flag. The phase follows the option's delivery. The new id is returned and also
    // stored, and callers read it from attemptId.
    fun resetAttempt(option: StreamOption, startMs: Long): Long {
        catchupRecoveryJob?.cancel()
        catchupRecoveryJob = null
        cancelScrub()
        clearCatchupSeek()
        catchupRecoveryAttempts = 0
        catchupRecoveryCycles = 0
        catchupWatchdogJob?.cancel()
        attemptId = coordinator.attemptCounter.incrementAndGet()
        adaptedRequested = false
        stallObserved = false
        firstFrameRendered = false
        pendingError = null
        leaseState = LeaseState.NONE
        startPositionMs = startMs
        attemptPhase = if (isTranscodeOrRemux(option)) AttemptPhase.AdaptedAttempt else AttemptPhase.DirectAttempt
        return attemptId
    }

    // The report carries the current option's delivery and whether an adapted stream was
    // requested.
    fun failAdaptedLease() {
        attemptPhase = AttemptPhase.Failed
        val error = PlaybackError(
            kind = ErrorKind.SOURCE_INVALID,
            message = "adapted session unavailable",
            title = "Stream unavailable",
            code = "DORDAVAN_ADAPTED_LEASE_UNAVAILABLE",
        )
        _state.update { it.copy(error = error) }
        reportFailure(error, FailureContext(currentOption()?.delivery, adaptedRequested, leaseState, DeliveryPath.ADAPTED))
    }

    // Cancelling the job also cancels a resolution in progress, and resolveNextEpisode clears
    // resolvingNext when cancelled. State is written only when a countdown is showing.
    fun cancelUpNext() {
        upNextJob?.cancel()
        upNextJob = null
        if (_state.value.upNextCountdown != null) {
            _state.update { it.copy(upNextCountdown = null) }
        }
    }

    fun clearCatchupSeek() {
        if (lastCatchupSeekMs == null) {
            return
        }
        lastCatchupSeekMs = null
        _state.update { it.copy(catchupSeekTargetMs = null) }
    }

    // Buffering counts as active only while the player is also flagged as playing.
    fun isPlaybackActive(): Boolean {
        val controller = playerController
        return controller.isPlaying.value &&
            (controller.playbackState.value is PlaybackReady || controller.playbackState.value is PlaybackBuffering)
    }

    // The job reference is left set; startSeekPreview checks isActive, so a cancelled job does not
    // block a new preview.
    fun clearSeekPreview() {
        previewSeekJob?.cancel()
        _state.update { it.copy(seekPreviewMs = null, catchupPreviewMs = null) }
    }

    // A stale attempt only releases the lease. Otherwise the adapted option becomes the base
    // option, so later retries and catch-up recovery reload it; it loads at the current position
    // without a seek. On failure the lease is marked FAILED and released, and the state shows
    // pendingError when one is set.
    fun switchToAdapted(item: MediaItem, option: StreamOption, attemptId: Long) {
        if (attemptId != this.attemptId) {
            appScope.launch { coordinator.releaseLease(item, option) }
            return
        }
        baseOption = option
        attemptPhase = AttemptPhase.AdaptedAttempt
        leasedOption = option
        val failure = runCatching {
            loadOption(option, playerController.positionMs.value.coerceAtLeast(0L), false)
        }.exceptionOrNull()
        if (failure == null) {
            _state.update { it.copy(error = null) }
        } else {
            leaseState = LeaseState.FAILED
            attemptPhase = AttemptPhase.Failed
            releaseLeaseLater(item, option)
            val error = PlaybackError(kind = ErrorKind.UNKNOWN, message = "adapted load failed", cause = failure)
            _state.update { it.copy(error = pendingError ?: error) }
            reportFailure(error, FailureContext(option.delivery, true, leaseState, DeliveryPath.ADAPTED))
        }
    }

    // The flag is set even before launch args exist. The watch-start event goes out at most once
    // per session, and only when the args ask for it.
    fun onFirstFrame() {
        firstFrameRendered = true
        val args = launchArgs ?: return
        if (args.reportsWatchStart && !watchStartDispatched) {
            watchStartDispatched = true
            viewModelScope.launch { watchEvents.onPlaybackStarted(args) }
        }
    }

    /** The launch option matching the base option's URL, preferring the alternatives list. */
    fun currentOption(): StreamOption? {
        val option = baseOption ?: return null
        val args = launchArgs ?: return option
        val match = args.alternatives.firstOrNull { it.url == option.url }
        if (match != null) {
            return match
        }
        // With no alternatives match, the launch's initial option is used if its URL matches;
        // otherwise the base option itself is returned.
        val initial = args.initialOption()
        return if (initial != null && initial.url == option.url) initial else option
    }

    companion object {
        /**
         * Pairs of a held-time threshold in ms and the seconds moved per tick. The thresholds must
         * ascend, because last picks the highest one reached, and the 0 entry guarantees a match
         * so last never throws.
         */
        val BUFFER_LADDER: List<Pair<Long, Long>> = listOf(
            Pair(0L, 30L),
            Pair(2000L, 120L),
            Pair(5000L, 360L),
            Pair(10000L, 960L),
        )

        /**
         * Shared by all instances in the process; the first session gets id 1.
         */
        val sessionCounter = AtomicLong(0L)

        /**
         * onCatchupFailure indexes this by attempt count, and its limit of three attempts keeps
         * the index in range.
         */
        val RETRY_DELAYS: List<Long> = listOf(1_500L, 5_000L, 10_000L)

        /**
         * A null option or any other delivery counts as direct.
         */
        fun isTranscodeOrRemux(option: StreamOption?): Boolean =
            option?.delivery == StreamDelivery.REMUX || option?.delivery == StreamDelivery.TRANSCODE

        /**
         * Maps the stored setting names to codes; any other name, "off" included, gives null.
         */
        fun languageCode(id: String): String? = when (id) {
            "english" -> "en"
            "spanish" -> "es"
            "french" -> "fr"
            "german" -> "de"
            else -> null
        }

        /**
         * Rebuilt from launch args alone, with the source tag made from the provider and instance
         * ids.
         */
        fun toMediaItem(args: PlayerLaunchArgs): MediaItem = MediaItem(
            id = args.itemId,
            title = args.title,
            kind = args.kind,
            posterUrl = args.posterUrl,
            year = args.year,
            source = SourceTag(args.providerId, args.instanceId),
            imdbId = args.imdbId,
            tmdbId = args.tmdbId,
            season = args.season,
            episode = args.episode,
        )

        /**
         * Carries the launch URL, headers and subtitles, and marks the option as VOD.
         */
        fun toStreamOption(args: PlayerLaunchArgs): StreamOption = StreamOption(
            url = args.url,
            headers = args.headers,
            name = "Nimbus Viewer",
            subtitles = args.subtitles,
            source = SourceTag(args.providerId, args.instanceId),
            type = StreamType.VOD,
        )
    }
}
