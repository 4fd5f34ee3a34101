/*
 * Drives one ExoPlayer for live and timeshift streams and publishes its state, position,
 * buffering, tracks and player generation through state flows, plus one-slot shared flows for
 * events and recovery requests. getOrCreatePlayer builds the player lazily and attaches the three
 * ControllerListener instances, and release detaches them and resets the session fields to idle. A
 * buffering watchdog, started through setWatchdogEnabled on a main-thread scope, counts seconds
 * without incoming data. It either emits a recovery request or ends playback with a network error.
 * In timeshift, player positions are relative to seekBaseMs, so seekTo and timeshiftProgress
 * translate between window positions and player positions, while diagnostics pass through a
 * per-window crumb throttle.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.DefaultAllocator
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
import kotlinx.coroutines.launch

class LivePlaybackController(
    val context: Context,
    val sourceFactory: DataSource.Factory,
    val playbackTuning: PlaybackTuning,
    val diagnostics: Diagnostics,
) {
    var liveSession: LiveSession? = null
    var forceLive = false
    var watchdog: BufferingWatchdog? = null
    var startPending = false
    var timeshiftUrl: String? = null
    /**
     * Offset of the player's position zero inside the timeshift window. Player position plus this
     * gives the window position, and seekTo subtracts it back.
     */
    var seekBaseMs = 0L
    var pendingSeekMs: Long? = null
    var lastCheckpointMs: Long? = null
    var initialized = false
    var refreshJob: Job? = null
    var recoveryScheduled = false
    var retryJob: Job? = null
    var recoveryPending = false
    var lastPositionMs: Long? = null
    /**
     * While this is null, logCrumb drops every message; release sets it back to null.
     */
    var crumbThrottle: CrumbThrottle? = null
    var watchdogJob: Job? = null
    var allocator: DefaultAllocator? = null
    var player: ExoPlayer? = null
    var loadJob: Job? = null
    var streamOption: StreamOption? = null
    var loadControlConfig: LoadControlConfig? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and the Main dispatcher
     * makes the watchdog read the player on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Starts idle and returns to PlaybackIdleEvent on release. An ApiError2 value here ends the
     * watchdog loop and blocks a second buffering timeout.
     */
    val _state = MutableStateFlow<ErrorInfo>(PlaybackIdleEvent.INSTANCE)
    val state: StateFlow<ErrorInfo> = _state.asStateFlow()
    /** The same playback state under the name the main screen's update prompt reads. */
    @JvmField val sharedPlayer: StateFlow<ErrorInfo> = state
    val _positionMs = MutableStateFlow(0L)
    val positionMs: StateFlow<Long> = _positionMs.asStateFlow()
    val _bufferedPositionMs = MutableStateFlow(0L)
    val bufferedPositionMs: StateFlow<Long> = _bufferedPositionMs.asStateFlow()
    val _tracks = MutableStateFlow<List<TrackInfo>>(emptyList())
    val tracks: StateFlow<List<TrackInfo>> = _tracks.asStateFlow()
    val _isBuffering = MutableStateFlow(false)
    val isBuffering: StateFlow<Boolean> = _isBuffering.asStateFlow()
    val _playbackStarted = MutableStateFlow(false)
    val playbackStarted: StateFlow<Boolean> = _playbackStarted.asStateFlow()
    /**
     * Incremented each time getOrCreatePlayer builds a new player and not reset by release, so
     * collectors can tell a fresh player instance from the previous one.
     */
    val _playerGeneration = MutableStateFlow(0)
    val playerGeneration: StateFlow<Int> = _playerGeneration.asStateFlow()
    val _isRecovering = MutableStateFlow(false)
    val isRecovering: StateFlow<Boolean> = _isRecovering.asStateFlow()

    /**
     * Lazy, so the factory is built on first use, when getOrCreatePlayer creates the first player.
     */
    val mediaSourceFactory: MediaSource.Factory by lazy { DefaultMediaSourceFactory(sourceFactory) }

    val recoveryTracker: RecoveryTracker = RecoveryTracker()

    /**
     * One buffer slot: tryEmit never suspends, and an emission made while the previous one is
     * still unconsumed by a subscriber is dropped.
     */
    val _playerEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val playerEvents: SharedFlow<Unit> = _playerEvents
    /**
     * The watchdog emits here with tryEmit when a stall crosses its threshold.
     */
    val _recoveryRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val recoveryRequests: SharedFlow<Unit> = _recoveryRequests
    val _sessionEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val sessionEvents: SharedFlow<Unit> = _sessionEvents

    val eventListener = ControllerListener(this, 2)
    val errorListener = ControllerListener(this, 0)
    var trackPreferences: TrackPreferences = TrackPreferences.DEFAULT
    val stateListener = ControllerListener(this, 1)

    /**
     * Flattens the player's track groups into TrackInfo rows for audio, video and text only. Other
     * group types and unsupported tracks are skipped, and each row records whether the track is
     * currently selected.
     */
    internal fun buildTrackList(tracks: Tracks): ArrayList<TrackInfo> {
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
                val codecs = format.codecs
                // The label falls back from the format label to the codec string, then to the
                // language, then to a running number. The number counts rows across all kinds
                // added so far, so a third row with nothing else is "Track 3".
                val label = format.label
                    ?: codecs
                    ?: format.language?.let { "Track ($it)" }
                    ?: "Track ${list.size + 1}"
                // Track ids are "<groupIndex>:<trackIndex>", parsed back in selectTrack
                val id = "$groupIndex:$trackIndex"
                // Video quality buckets by the lower bound reached: a height of 1440 gives
                // "1080p", 719 gives "480p", and an unknown or zero height gives no quality. Audio
                // names 1, 2, 6 and 8 channels, so 4 channels gives "4ch".
                val quality = when (kind) {
                    TrackType.VIDEO -> {
                        val height = format.height
                        if (height != Format.NO_VALUE && height > 0) {
                            when {
                                height >= 2160 -> "4K"
                                height >= 1080 -> "1080p"
                                height >= 720 -> "720p"
                                height >= 480 -> "480p"
                                else -> "SD"
                            }
                        } else {
                            null
                        }
                    }
                    TrackType.AUDIO -> {
                        val channels = format.channelCount
                        when {
                            channels <= 0 -> null
                            channels == 1 -> "Mono"
                            channels == 2 -> "2.0"
                            channels == 6 -> "5.1"
                            channels == 8 -> "7.1"
                            else -> "${channels}ch"
                        }
                    }
                    else -> null
                }
                // Dolby Vision is checked first, by MIME type or by a codec string containing "dv"
                // in any case, so it wins over the ST 2084 (PQ) and HLG transfer checks on the
                // color info.
                val dynamicRange = if (kind == TrackType.VIDEO) {
                    if (format.sampleMimeType == "video/dolby-vision" ||
                        (codecs != null && codecs.contains("dv", ignoreCase = true))
                    ) {
                        "DV"
                    } else {
                        val colorInfo = format.colorInfo
                        if (colorInfo != null && colorInfo.colorTransfer == C.COLOR_TRANSFER_ST2084) {
                            "HDR"
                        } else if (colorInfo != null && colorInfo.colorTransfer == C.COLOR_TRANSFER_HLG) {
                            "HLG"
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
                val selected = group.isTrackSelected(trackIndex)
                list.add(TrackInfo(id, kind, label, format.language, quality, dynamicRange, selected))
            }
        }
        return list
    }

    /**
     * Returns without logging when there is no player. Memory figures are divided down to
     * megabytes and clamped to 0..8192, and buffered duration to 0..600000 ms. With no allocator,
     * the allocated figure is -1.
     */
    internal fun logBufferSnapshot(reason: SnapshotReason) {
        val player = this.player ?: return
        val allocator = this.allocator
        val allocatedMb = if (allocator != null) allocator.totalBytesAllocated / 1048576L else -1L
        val runtime = Runtime.getRuntime()
        val heapUsedMb = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
        val heapMaxMb = runtime.maxMemory() / 1048576L
        val bufferedMs = player.totalBufferedDuration.coerceIn(0L, 600000L)
        val allocated = if (allocatedMb >= 0L) allocatedMb.coerceAtMost(8192L) else -1L
        val heapUsed = heapUsedMb.coerceIn(0L, 8192L)
        val heapMax = heapMaxMb.coerceIn(0L, 8192L)
        val message = "live_buffer_snapshot:" + reason.name + ":bd" + bufferedMs + ":al" + allocated +
            ":hu" + heapUsed + ":hm" + heapMax
        // TICK snapshots go straight to diagnostics, bypassing the crumb throttle; other reasons
        // count against it.
        if (reason == SnapshotReason.TICK) {
            diagnostics.record(DiagnosticArea.LIVE_PLAYBACK, message)
        } else {
            logCrumb(message)
        }
    }

    // Polls once a second while the player is buffering and either asks for a recovery or gives up
    internal suspend fun runBufferingWatchdog() {
        // Without a live session nothing is watched. The watchdog object is reused across runs:
        // its stall counter and signal flag restart at zero for each run, while extensionMs
        // carries over.
        val session = liveSession ?: return
        var watchdog = this.watchdog
        if (watchdog == null) {
            watchdog = BufferingWatchdog()
            this.watchdog = watchdog
        }
        watchdog.stalledMs = 0L
        watchdog.recoverySignalled = false
        val initialExtensionMs = watchdog.extensionMs
        var extended = false
        // The first check waits one second. Each iteration adds exactly 1000 ms to the stall
        // count, so stalledMs counts loop ticks rather than measured time.
        delay(1000L)
        while (true) {
            val player = this.player
            // The loop ends once the player is gone, leaves buffering, or the state already holds
            // an error.
            if (player == null || player.playbackState != Player.STATE_BUFFERING || _state.value is ApiError2) {
                break
            }
            val started = _playbackStarted.value
            val receiving = session.transferMonitor.receiving.get()
            val now = SystemClock.elapsedRealtime()
            var action = WatchdogAction.NONE
            // Incoming data resets the stall count and re-arms the recovery signal, so a later
            // stall can request recovery again.
            if (receiving) {
                watchdog.stalledMs = 0L
                watchdog.recoverySignalled = false
            } else {
                val stalledMs = watchdog.stalledMs + 1000L
                watchdog.stalledMs = stalledMs
                // Give-up is checked before the threshold, so once giveUpMs is reached no further
                // recovery request is sent.
                if (stalledMs >= watchdog.giveUpMs) {
                    action = WatchdogAction.GIVE_UP
                } else {
                    // Example: with a threshold of 5000 ms and no data, ticks 1 to 4 do nothing
                    // and tick 5 signals. recoverySignalled then holds off further signals until
                    // data arrives again.
                    val thresholdMs = if (started) watchdog.startedThresholdMs else watchdog.initialThresholdMs
                    if (!watchdog.recoverySignalled && stalledMs >= thresholdMs) {
                        // While extensionMs is below maxExtensionMs, a seek within seekGraceMs
                        // adds 1000 ms to extensionMs and skips the signal for this tick. The
                        // check repeats on the next tick, so the signal comes once the grace
                        // passes or the extension cap is hit. A negative time since the seek, or
                        // no recorded seek, signals at once.
                        if (watchdog.extensionMs < watchdog.maxExtensionMs) {
                            val lastSeekAt = watchdog.lastSeekAtMs
                            if (lastSeekAt != null) {
                                val sinceSeekMs = now - lastSeekAt
                                // A recent seek earns more time before a recovery is requested
                                if (sinceSeekMs >= 0L && sinceSeekMs < watchdog.seekGraceMs) {
                                    watchdog.extensionMs += 1000L
                                } else {
                                    watchdog.recoverySignalled = true
                                    action = WatchdogAction.SIGNAL_RECOVERY
                                }
                            } else {
                                watchdog.recoverySignalled = true
                                action = WatchdogAction.SIGNAL_RECOVERY
                            }
                        } else {
                            watchdog.recoverySignalled = true
                            action = WatchdogAction.SIGNAL_RECOVERY
                        }
                    }
                }
            }
            if (!extended && watchdog.extensionMs > initialExtensionMs) {
                extended = true
            }
            when (action) {
                WatchdogAction.NONE -> Unit
                WatchdogAction.SIGNAL_RECOVERY -> _recoveryRequests.tryEmit(Unit)
                WatchdogAction.GIVE_UP -> {
                    // onBufferingTimeout sets the error state and stops the player, and the loop
                    // exits without waiting for the next state check.
                    onBufferingTimeout()
                    break
                }
            }
            delay(1000L)
        }
    }

    /**
     * Copies the stored preferences into the player's track selection parameters. The audio
     * language is set on every call. Subtitles are then either disabled with their language list
     * cleared, enabled with one preferred language, or enabled with no preference.
     */
    fun applyTrackPreferences(player: ExoPlayer) {
        val preferences = trackPreferences
        val builder = player.trackSelectionParameters.buildUpon()
        builder.setPreferredAudioLanguage(preferences.audioLanguage)
        if (preferences.subtitlesDisabled) {
            builder.setPreferredTextLanguages()
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
        } else {
            val subtitleLanguage = preferences.subtitleLanguage
            if (subtitleLanguage != null) {
                builder.setPreferredTextLanguage(subtitleLanguage)
                builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
            } else {
                builder.setPreferredTextLanguages()
                builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
            }
        }
        player.trackSelectionParameters = builder.build()
    }

    /**
     * Zero unless a timeshift is active; a negative session window is clamped to zero.
     */
    fun timeshiftWindowMs(): Long {
        var windowMs = 0L
        if (activeTimeshiftUrl() != null) {
            windowMs = (liveSession?.windowMs ?: 0L).coerceAtLeast(0L)
        }
        return windowMs
    }

    /**
     * Returns null with no player or no active timeshift. Example: seekBaseMs 60000 and a player
     * position of 15000 give a window position of 75000, capped at the window length when one is
     * known. The buffered figure adds seekBaseMs to the player's buffered position without
     * clamping the base.
     */
    fun timeshiftProgress(): TimeshiftProgress? {
        val player = this.player ?: return null
        if (activeTimeshiftUrl() == null) return null
        val currentMs = player.currentPosition
        val baseMs = seekBaseMs
        val windowMs = timeshiftWindowMs()
        val offsetMs = baseMs.coerceAtLeast(0L)
        val absoluteMs = currentMs.coerceAtLeast(0L) + offsetMs
        val positionMs = if (windowMs > 0L) absoluteMs.coerceAtMost(windowMs) else absoluteMs
        val bufferedMs = seekBaseMs + player.bufferedPosition.coerceAtLeast(0L)
        return TimeshiftProgress(positionMs, bufferedMs, timeshiftWindowMs())
    }

    /**
     * Null until a stream option is set; otherwise the type is detected from its URL and
     * container.
     */
    fun currentStreamType(): LiveStreamFormat? {
        val option = streamOption
        return if (option != null) {
            StreamTypeDetector.detect(option.url, option.container)
        } else {
            null
        }
    }

    /**
     * Allows maxPerWindow messages per windowMs, then one "live_crumb_capped" marker, then drops
     * the rest until the window rolls over. Example: with a cap of 3, messages 1 to 3 are
     * recorded, the 4th is replaced by the marker, and later ones vanish. A negative windowStartMs
     * starts a window on the first call.
     */
    fun logCrumb(message: String) {
        val throttle = crumbThrottle ?: return
        val now = throttle.clock()
        val windowStart = throttle.windowStartMs
        if (windowStart < 0L || now - windowStart >= throttle.windowMs) {
            throttle.windowStartMs = now
            throttle.count = 0
            throttle.cappedLogged = false
        }
        val count = throttle.count
        val decision = if (count < throttle.maxPerWindow) {
            throttle.count = count + 1
            CrumbDecision.EMIT
        } else if (!throttle.cappedLogged) {
            throttle.cappedLogged = true
            CrumbDecision.EMIT_CAPPED_MARKER
        } else {
            CrumbDecision.DROP
        }
        when (decision) {
            CrumbDecision.EMIT -> diagnostics.record(DiagnosticArea.LIVE_PLAYBACK, message)
            CrumbDecision.EMIT_CAPPED_MARKER -> diagnostics.record(DiagnosticArea.LIVE_PLAYBACK, "live_crumb_capped")
            CrumbDecision.DROP -> Unit
        }
    }

    /**
     * Returns the timeshift URL only while a live session exists whose timeshift reports itself
     * available. Otherwise seekTo, timeshiftWindowMs and timeshiftProgress fall back to
     * non-timeshift behavior.
     */
    fun activeTimeshiftUrl(): String? {
        val url = timeshiftUrl
        if (url != null) {
            val session = liveSession
            if (session != null) {
                val timeshift = session.timeshift
                if (timeshift != null && timeshift.available.get()) {
                    return url
                }
            }
        }
        return null
    }

    /**
     * True only when a stream type is known, no live session exists, and either forceLive is set
     * or the type reports itself live.
     */
    fun isLivePlayback(): Boolean {
        val type = currentStreamType()
        val force = forceLive
        val session = liveSession
        return type != null && session == null && (force || type.isLive())
    }

    /**
     * Reuse needs all of the following: no forced reload, an existing player, a start position of
     * zero or less, the same URL as the current option, a state of started, buffering or resumed,
     * and an equal load control config.
     */
    fun canReusePlayer(url: String, startPositionMs: Long, forceReload: Boolean, config: LoadControlConfig): Boolean {
        val current = _state.value
        val active = current == PlaybackStartedEvent.INSTANCE ||
            current == PlaybackBufferingEvent.INSTANCE ||
            current == PlaybackResumedEvent.INSTANCE
        if (!forceReload && player != null && startPositionMs <= 0L) {
            val option = streamOption
            if (option?.url == url && active && config == loadControlConfig) {
                return true
            }
        }
        return false
    }

    /**
     * Built with the standard preset, which is also recorded as loadControlConfig, so
     * canReusePlayer compares against the config the player uses. The player starts with
     * playWhenReady true.
     */
    fun getOrCreatePlayer(): ExoPlayer {
        var player = this.player
        if (player == null) {
            val config = LoadControlPresets.standard
            player = ExoPlayer.Builder(context, mediaSourceFactory)
                .setLoadControl(config.toLoadControl(null))
                .build()
            player.addListener(stateListener)
            player.addListener(eventListener)
            player.addListener(errorListener)
            player.playWhenReady = true
            this.player = player
            loadControlConfig = config
            _playerGeneration.value = _playerGeneration.value + 1
        }
        return player
    }

    fun pause() {
        player?.playWhenReady = false
    }

    fun resume() {
        player?.playWhenReady = true
    }

    /**
     * Jobs, recovery bookkeeping and the watchdog are cancelled first. The session's connection
     * generation is then incremented before the session reference is dropped.
     */
    fun release() {
        loadJob?.cancel()
        loadJob = null
        refreshJob?.cancel()
        refreshJob = null
        retryJob?.cancel()
        retryJob = null
        recoveryTracker.pendingReason = null
        recoveryTracker.attemptStartedAtMs = 0L
        recoveryTracker.lastError = null
        recoveryTracker.inFlight = false
        setWatchdogEnabled(false)
        recoveryPending = false
        lastPositionMs = null
        crumbThrottle = null
        allocator = null
        liveSession?.connection?.generation?.incrementAndGet()
        val player = this.player
        if (player != null) {
            // Listeners are removed before player.release so this controller gets no further
            // callbacks from the old player.
            player.removeListener(stateListener)
            player.removeListener(eventListener)
            player.removeListener(errorListener)
            player.release()
        }
        this.player = null
        streamOption = null
        loadControlConfig = null
        liveSession = null
        forceLive = false
        watchdog = null
        timeshiftUrl = null
        seekBaseMs = 0L
        pendingSeekMs = null
        _isRecovering.value = false
        // Published flows return to idle values, while playbackStarted and playerGeneration keep
        // theirs.
        _state.value = PlaybackIdleEvent.INSTANCE
        _positionMs.value = 0L
        _bufferedPositionMs.value = 0L
        _tracks.value = emptyList()
        _isBuffering.value = false
    }

    /** True while the player plays, as the state flow last reported. */
    fun isPlaying(): Boolean = _state.value == PlaybackStartedEvent.INSTANCE

    /** Stops playback and lets the player go, as when the screen leaves the foreground. */
    fun stop() = release()

    /** Ends the current player session, so the next stream starts with a new player. */
    fun releaseSession() = release()

    /**
     * Only LIVE_TS and LIVE_HLS with a configured liveBufferSeconds get a custom config. Every
     * other case picks a preset by enum ordinal, and an ordinal above 5 throws.
     */
    fun loadControlConfigFor(type: LiveStreamFormat): LoadControlConfig {
        val liveBufferSeconds = playbackTuning.liveBufferSeconds
        return if ((type != LiveStreamFormat.LIVE_TS && type != LiveStreamFormat.LIVE_HLS) || liveBufferSeconds == null) {
            when (type.ordinal) {
                0, 1 -> LoadControlPresets.secondary
                2, 3, 4, 5 -> LoadControlPresets.standard
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // Seconds are clamped to 5..120 before conversion. Example: 30 s gives 30000 for both
            // buffer values and a last value of 15000 clamped to 5000, while 2 s is raised to 5 s,
            // giving 5000 and 2500.
            val bufferMs = liveBufferSeconds.coerceIn(5, 120) * 1000
            LoadControlConfig(true, bufferMs, bufferMs, 1500, (bufferMs / 2).coerceIn(2000, 5000))
        }
    }

    /**
     * Cancelling first keeps at most one watchdog coroutine running, and re-enabling restarts it
     * with fresh stall counters.
     */
    fun setWatchdogEnabled(enabled: Boolean) {
        watchdogJob?.cancel()
        watchdogJob = null
        if (!enabled) return
        watchdogJob = scope.launch { runBufferingWatchdog() }
    }

    /**
     * Without an active timeshift, the target is clamped to 0..duration, or only at zero when the
     * duration is unknown or not positive. Each seek stamps lastSeekAtMs so the watchdog can grant
     * its seek grace.
     */
    fun seekTo(positionMs: Long) {
        val player = this.player ?: return
        if (activeTimeshiftUrl() == null) {
            val durationMs = player.duration.coerceAtLeast(0L)
            val targetMs = positionMs.coerceIn(0L, if (durationMs > 0L) durationMs else Long.MAX_VALUE)
            watchdog?.lastSeekAtMs = SystemClock.elapsedRealtime()
            player.seekTo(targetMs)
            return
        }
        val baseMs = seekBaseMs
        val currentMs = player.currentPosition
        val bufferedMs = player.bufferedPosition
        val windowMs = timeshiftWindowMs()
        // Window positions are clamped to the window length, then made player-relative by
        // subtracting seekBaseMs. Example: a base of 60000 and a request of 90000 give 30000.
        val relativeMs = positionMs.coerceIn(0L, if (windowMs > 0L) windowMs else Long.MAX_VALUE) - baseMs
        // Targets ahead of the playhead and well inside the buffer stay within the loaded media
        val plan = if (relativeMs > currentMs && relativeMs <= bufferedMs - 2000L) {
            InBufferSeek(relativeMs)
        } else {
            ReloadSeek(relativeMs)
        }
        val planTargetMs = when (plan) {
            is InBufferSeek -> plan.targetMs
            is ReloadSeek -> plan.targetMs
            else -> throw NoWhenBranchMatchedException()
        }
        watchdog?.lastSeekAtMs = SystemClock.elapsedRealtime()
        // A request before seekBaseMs yields a negative relative target, clamped here to 0. The
        // same value is stored in the session's seek target.
        val targetMs = planTargetMs.coerceAtLeast(0L)
        liveSession?.seekTarget?.positionMs?.set(targetMs.coerceAtLeast(0L))
        player.seekTo(targetMs)
    }

    /**
     * Parses the "groupIndex:trackIndex" ids built by buildTrackList against the player's current
     * tracks, so an id from an older list may point at a different track. Malformed ids and
     * out-of-range indexes are ignored. The override replaces any override for that track type and
     * re-enables the type, which undoes a subtitle disable from applyTrackPreferences.
     */
    fun selectTrack(trackId: String) {
        val player = this.player ?: return
        val parts = trackId.split(':')
        if (parts.size != 2) return
        val groupIndex = parts[0].toIntOrNull() ?: return
        val trackIndex = parts[1].toIntOrNull() ?: return
        val tracks = player.currentTracks
        if (groupIndex >= 0 && groupIndex < tracks.groups.size) {
            val group = tracks.groups[groupIndex]
            if (trackIndex >= 0 && trackIndex < group.length) {
                val override = TrackSelectionOverride(group.mediaTrackGroup, trackIndex)
                player.trackSelectionParameters = player.trackSelectionParameters
                    .buildUpon()
                    .setTrackTypeDisabled(group.type, false)
                    .setOverrideForType(override)
                    .build()
            }
        }
    }

    /**
     * Acts only while the player is still buffering and no error is shown, so repeated calls post
     * a single error. The state is set before the player stops, and the connection generation is
     * incremented between them.
     */
    fun onBufferingTimeout() {
        val player = this.player ?: return
        if (player.playbackState == Player.STATE_BUFFERING && _state.value !is ApiError2) {
            _state.value = ApiError2(
                ErrorType.NETWORK,
                "The stream isn't responding. It may not be available right now \u2014 try a different source.",
                null,
                "Timed out",
                null,
                "NOVIRA_BUFFERING_WATCHDOG",
            )
            liveSession?.connection?.generation?.incrementAndGet()
            player.stop()
        }
    }

    companion object {
        @JvmStatic
        fun httpResponseCode(error: PlaybackException): Int? {
            var cause: Throwable? = error
            while (cause != null) {
                if (cause is HttpDataSource.InvalidResponseCodeException) {
                    return cause.responseCode
                }
                cause = cause.cause
            }
            return null
        }
    }
}
