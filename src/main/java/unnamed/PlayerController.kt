package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import com.dordavan.core.domain.model.StreamOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The on-demand player's controller: owns one ExoPlayer at a time, loads stream options into it
 * (plain titles and catch-up programmes), and publishes what the player reports (state, position,
 * duration, speed, tracks, failures) as flows for the player screen, the guide preview and the
 * catch-up screen. The live full-screen player has its own controller, LivePlaybackController.
 */
class PlayerController(
    val context: Context,
    val diagnostics: Diagnostics,
) {
    /** Main-thread scope of the position ticker; a failing child does not cancel the others. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val _playbackState = MutableStateFlow<ErrorInfo>(PlaybackIdleEvent.INSTANCE)
    /** Idle, buffering, ready (PlaybackReady), ended, or a PlaybackError. */
    val playbackState: StateFlow<ErrorInfo> = _playbackState.asStateFlow()
    /** The same state under the guide's and the live screen's names. */
    val state: StateFlow<ErrorInfo> get() = playbackState
    val uiState: StateFlow<ErrorInfo> get() = playbackState

    private val _positionMs = MutableStateFlow(0L)
    val positionMs: StateFlow<Long> = _positionMs.asStateFlow()
    private val _durationMs = MutableStateFlow(0L)
    val durationMs: StateFlow<Long> = _durationMs.asStateFlow()
    private val _playbackSpeed = MutableStateFlow(1.0f)
    val playbackSpeed: StateFlow<Float> = _playbackSpeed.asStateFlow()
    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()
    private val _tracks = MutableStateFlow<List<TrackInfo>>(emptyList())
    /** Every audio, video and subtitle track of the current stream. */
    val tracks: StateFlow<List<TrackInfo>> = _tracks.asStateFlow()
    private val _audioTracks = MutableStateFlow<List<TrackInfo>>(emptyList())
    val audioTracks: StateFlow<List<TrackInfo>> = _audioTracks.asStateFlow()
    private val _isInBackground = MutableStateFlow(false)
    /** Whether the screen holding the player has gone to the background. */
    val isInBackground: StateFlow<Boolean> = _isInBackground.asStateFlow()
    private val _playerGeneration = MutableStateFlow(0)
    /** Counts the players built, so a screen can tell a rebuilt player from the old one. */
    val playerGeneration: StateFlow<Int> = _playerGeneration.asStateFlow()

    /** One signal per player event worth redrawing for (state, tracks, position jumps). */
    private val _events = MutableSharedFlow<ErrorInfo>(extraBufferCapacity = 8)
    val events: SharedFlow<ErrorInfo> = _events

    /** Failures as they happen (the live screen schedules its retries from these). */
    private val _errors = MutableSharedFlow<PlayerFailure>(extraBufferCapacity = 8)
    val errors: SharedFlow<PlayerFailure> = _errors

    /** Catch-up failures a reload may cure; the view model decides on the retry. */
    private val _catchupFailures = MutableSharedFlow<CatchupFailure>(extraBufferCapacity = 4)
    val catchupFailures: SharedFlow<CatchupFailure> = _catchupFailures

    var trackPreferences: TrackPreferences = TrackPreferences.DEFAULT

    /** The player now holding the loaded stream, if any. */
    var currentSource: ExoPlayer? = null
        private set
    var currentOption: StreamOption? = null
        private set
    /** The stream under the guide's name. */
    val currentStream: StreamOption? get() = currentOption

    var catchupSession: CatchupSession? = null
        private set
    /** Where the current catch-up stream's programme ends, counted from the archive's origin. */
    var catchupAnchor: Long? = null
        private set
    /** True while a catch-up seek swaps the stream, so the swap's transient states are not failures. */
    var isCatchupSwitching = false
    var catchupMetrics: CatchupMetrics? = null
        private set

    private var player: ExoPlayer? = null
    private var session: PlayerSession? = null
    private var tickerJob: Job? = null
    private val warmCaches = HashMap<String, SegmentCache>()

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) = publishState()

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            _isPlaying.value = isPlaying
            publishState()
        }

        override fun onTracksChanged(tracks: Tracks) {
            val list = buildTrackList(tracks)
            _tracks.value = list
            _audioTracks.value = list.filter { it.type == TrackType.AUDIO }
        }

        override fun onPlayerError(error: PlaybackException) {
            val failure = PlaybackError(
                kind = if (error.errorCode in 2000..2999) ErrorType.NETWORK else ErrorType.UNKNOWN,
                message = error.message ?: "Playback failed",
                code = error.errorCodeName,
                cause = error,
            )
            _playbackState.value = failure
            _events.tryEmit(failure)
            _errors.tryEmit(PlayerFailure(failure.kind as ErrorType, failure.message, LivePlaybackController.httpResponseCode(error)))
            if (catchupSession != null && !isCatchupSwitching) {
                _catchupFailures.tryEmit(CatchupFailure(error.errorCodeName, failure.kind == ErrorType.NETWORK))
            }
        }
    }

    /** The player, built on first use. */
    fun player(): ExoPlayer {
        var current = player
        if (current == null) {
            current = ExoPlayer.Builder(context).build()
            current.addListener(listener)
            player = current
            session = PlayerSession(_playerGeneration.value + 1, current)
            _playerGeneration.value = _playerGeneration.value + 1
        }
        return current
    }

    /** The current player session, or null when no player is built. */
    fun currentSession(): PlayerSession? = session

    /** The session of a player built on demand; null when building one failed. */
    fun getOrCreatePlayerSafe(): PlayerSession? =
        try {
            player()
            session
        } catch (e: IllegalStateException) {
            diagnostics.log(LogCategory.PLAYBACK, "player_create_failed")
            null
        }

    /**
     * Loads [option] at [startMs]. With [seek] false the player starts from its default position
     * (the warm cache's start). [session] makes it a catch-up load; [live] plays from the live edge.
     */
    fun load(option: StreamOption, startMs: Long, seek: Boolean = true, session: CatchupSession? = null, live: Boolean = false) {
        val player = player()
        currentOption = option
        currentSource = player
        catchupSession = session
        catchupAnchor = if (session != null) option.catchupProgrammeEndFromOriginMs else null
        if (session != null && catchupMetrics == null) {
            catchupMetrics = CatchupMetrics()
        }
        val item = MediaItem.fromUri(option.url)
        if (seek && !live && startMs > 0L) {
            player.setMediaItem(item, startMs)
        } else {
            player.setMediaItem(item)
        }
        player.prepare()
        applyTrackPreferences(player)
        _positionMs.value = if (seek && !live) startMs.coerceAtLeast(0L) else 0L
        startTicker()
    }

    fun play() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    /** The player controls' names for [pause] and [play]. */
    fun pausePlayback() = pause()

    fun resumePlayback() = play()

    /** Seeks within the loaded stream, kept inside its known duration. */
    fun seekTo(positionMs: Long) {
        val player = this.player ?: return
        val durationMs = player.duration
        val target = if (durationMs > 0L) positionMs.coerceIn(0L, durationMs) else positionMs.coerceAtLeast(0L)
        player.seekTo(target)
        _positionMs.value = target
        catchupMetrics?.lastSeekAtMs = SystemClock.elapsedRealtime()
    }

    fun setSpeed(speed: Float) {
        _playbackSpeed.value = speed
    }

    /** Applies the language preferences to [player]'s track selection. */
    fun applyTrackPreferences(player: ExoPlayer) {
        val preferences = trackPreferences
        val builder = player.trackSelectionParameters.buildUpon()
        builder.setPreferredAudioLanguage(preferences.audioLanguage)
        val subtitleLanguage = preferences.subtitleLanguage
        if (preferences.subtitlesDisabled || subtitleLanguage == null) {
            builder.setPreferredTextLanguages()
        } else {
            builder.setPreferredTextLanguage(subtitleLanguage)
        }
        builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, preferences.subtitlesDisabled)
        player.trackSelectionParameters = builder.build()
    }

    /**
     * Plays track [trackId] ("groupIndex:trackIndex", as [tracks] gives it) of the current stream in
     * place of the one its type plays now; an id that names no current track is ignored.
     */
    fun selectTrack(trackId: String) {
        val player = this.player ?: return
        val parts = trackId.split(':')
        val groupIndex = parts.getOrNull(0)?.toIntOrNull() ?: return
        val trackIndex = parts.getOrNull(1)?.toIntOrNull() ?: return
        val group = player.currentTracks.groups.getOrNull(groupIndex) ?: return
        if (parts.size != 2 || trackIndex !in 0 until group.length) return
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(group.type, false)
            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, trackIndex))
            .build()
    }

    /** Stops what is loaded and forgets it, keeping the player for the next load. */
    fun resetPlayer() {
        tickerJob?.cancel()
        tickerJob = null
        player?.stop()
        player?.clearMediaItems()
        currentOption = null
        currentSource = null
        catchupSession = null
        catchupAnchor = null
        catchupMetrics = null
        isCatchupSwitching = false
        _playbackState.value = PlaybackIdleEvent.INSTANCE
        _positionMs.value = 0L
        _durationMs.value = 0L
        _isPlaying.value = false
        _tracks.value = emptyList()
        _audioTracks.value = emptyList()
    }

    /** Lets the player go; the next use builds a new one. */
    fun release() {
        resetPlayer()
        session?.stale = true
        session = null
        val player = this.player ?: return
        player.removeListener(listener)
        player.release()
        this.player = null
    }

    fun isBuffering(): Boolean = _playbackState.value is PlaybackBufferingEvent

    /** Prepares and plays the current stream again after a failure or a stop. */
    fun retryPlayback() {
        val option = currentOption ?: return
        val session = catchupSession
        load(option, _positionMs.value, true, session)
        play()
    }

    fun setInBackground(inBackground: Boolean) {
        _isInBackground.value = inBackground
    }

    // Catch-up

    /** The catch-up stream's URL, when a catch-up programme is loaded. */
    fun catchupUrl(): String? = if (catchupSession != null) currentOption?.url else null

    /** The play window of the loaded catch-up programme, from its start to its known length. */
    fun catchupWindow(): CatchupWindow? {
        val session = catchupSession ?: return null
        val length = if (_durationMs.value > 0L) _durationMs.value else session.durationMs
        return if (length > 0L) CatchupWindow(0L, length) else null
    }

    /** How far the catch-up stream's timeline starts from the programme's start (0: at it). */
    fun liveEdgeOffset(): Long = catchupWindow()?.start ?: 0L

    // Warm start

    /** The warm cache of a stream key, if one was kept. */
    fun lookupCache(key: String): SegmentCache? = warmCaches[key]

    /** Whether [cache] holds [url] from [positionMs] (with [exact], only at that very position). */
    fun hasCachedSegment(url: String, positionMs: Long, exact: Boolean, cache: SegmentCache?): Boolean {
        if (cache == null || cache.url != url) return false
        return if (exact) cache.startMs == positionMs else cache.startMs <= positionMs && positionMs < cache.endMs
    }

    /** Keeps what was loaded of a stream, so the next launch of the same stream can start warm. */
    fun rememberCache(key: String, cache: SegmentCache) {
        warmCaches[key] = cache
    }

    private fun publishState() {
        val player = this.player ?: return
        val state: ErrorInfo = when (player.playbackState) {
            Player.STATE_BUFFERING -> PlaybackBufferingEvent.INSTANCE
            Player.STATE_READY -> if (player.isPlaying) PlaybackStartedEvent.INSTANCE else PlaybackResumedEvent.INSTANCE
            Player.STATE_ENDED -> PlaybackEndedEvent.INSTANCE
            else -> if (_playbackState.value is PlaybackError) _playbackState.value else PlaybackIdleEvent.INSTANCE
        }
        val duration = player.duration
        if (duration > 0L) _durationMs.value = duration
        if (_playbackState.value != state) {
            _playbackState.value = state
            _events.tryEmit(state)
        }
    }

    /** Publishes the position twice a second while something is loaded. */
    private fun startTicker() {
        tickerJob?.cancel()
        tickerJob = scope.launch {
            while (isActive) {
                val player = this@PlayerController.player ?: break
                _positionMs.value = player.currentPosition.coerceAtLeast(0L)
                val duration = player.duration
                if (duration > 0L) _durationMs.value = duration
                delay(500L)
            }
        }
    }

    private fun buildTrackList(tracks: Tracks): List<TrackInfo> {
        val list = ArrayList<TrackInfo>()
        tracks.groups.forEachIndexed { groupIndex, group ->
            val kind = when (group.mediaTrackGroup.type) {
                C.TRACK_TYPE_AUDIO -> TrackType.AUDIO
                C.TRACK_TYPE_VIDEO -> TrackType.VIDEO
                C.TRACK_TYPE_TEXT -> TrackType.SUBTITLE
                else -> return@forEachIndexed
            }
            for (trackIndex in 0 until group.length) {
                if (!group.isTrackSupported(trackIndex)) continue
                val format = group.getTrackFormat(trackIndex)
                val label = format.label ?: format.language?.let { "Track ($it)" } ?: "Track ${list.size + 1}"
                list.add(TrackInfo("$groupIndex:$trackIndex", kind, label, format.language, null, null, group.isTrackSelected(trackIndex)))
            }
        }
        return list
    }
}

/** A failure as the retry logic weighs it: its kind, message and HTTP status when there was one. */
data class PlayerFailure(val type: ErrorType, val message: String, val httpCode: Int?)

/** One player's lifetime as the guide and the catch-up screen see it; stale once the player was let go. */
class PlayerSession(val generation: Int, private val player: Player) {
    @Volatile var stale = false

    fun isStale(): Boolean = stale

    /** Whether this session's player plays now; a stale session plays nothing. */
    fun isPlaying(): Boolean = !stale && player.isPlaying
}

/** Timing of the catch-up stream swaps and seeks of one session. */
class CatchupMetrics {
    var lastSwitchAtMs: Long? = null
    var lastSeekAtMs: Long? = null
}

/** What is kept of a stream for a warm start: its URL and the span held, in stream positions. */
data class SegmentCache(val url: String, val startMs: Long, val endMs: Long)
