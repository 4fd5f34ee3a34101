/*
 * Routes values from several player flows into a PlaybackViewModel, and stateIndex fixes how every
 * emitted value is read: as a recovery trigger, a log entry, a duration or position, a playback
 * event, a track list, or a playing or buffering flag. Playback events go through handleEvent. It
 * handles scrobbling on start or resume, queue advance on end, the switch from direct play to the
 * adapted leg, and catchup decoder recovery, in that order. It then writes one state update and,
 * for unrecovered errors, does the failure bookkeeping. All coordination runs through mutable
 * fields on the view model, such as fallbackActive, leaseState, seekPending, attemptState and
 * pendingOption, so the order of these steps matters.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Collects the player flows of a [PlaybackViewModel]; [stateIndex] selects which flow
 * this instance serves.
 */
class PlaybackEventHandler(
    val viewModel: PlaybackViewModel,
    val stateIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Later steps read flags set by earlier ones: seekPending gates the fallback check, and
     * fellBack and decoderRecovery choose fatalError and the log entry.
     */
    suspend fun handleEvent(event: PlaybackEvent) {
        val isStart = event is PlaybackEvent.PlaybackStarted
        if (isStart || event is PlaybackEvent.PlaybackResumed) {
            // A resume request made before playback ever started only leaves a diagnostic marker;
            // no scrobble is built.
            if (viewModel.resumeRequested && !viewModel.startedPlayback) {
                viewModel.diagnostics.log(LogCategory.CONNECTIONS, "connections_scrobble_below_cw:presence")
            }
            if (viewModel.resumeRequested && viewModel.startedPlayback && !viewModel.scrobbleDispatched) {
                val start = viewModel.buildScrobble(
                    viewModel.launchArgs?.let { PlaybackViewModel.toMediaItem(it) },
                    viewModel.playerController.positionFlow.value,
                    viewModel.state.value.durationMs,
                )
                if (start != null) {
                    // A start resets pauseDispatched and hands the scrobble to ProgressCoordinator
                    // in a new coroutine. A resume calls the view model's dispatchScrobble inside
                    // this handler instead.
                    if (isStart) {
                        viewModel.pauseDispatched = false
                        viewModel.viewModelScope.launch {
                            ProgressCoordinator.dispatchScrobble(viewModel, start)
                        }
                    } else {
                        viewModel.dispatchScrobble(start)
                    }
                }
            }
            // Once playback has started, resumed or ended, seekPending stays true, and the
            // fallback check below refuses to switch legs.
            viewModel.seekPending = true
            // A fallback is marked successful only once, because leaseState moves from NONE to
            // SUCCEEDED a single time. The same check appears in emit for progress and for
            // playing.
            if (viewModel.fallbackActive && viewModel.leaseState == ResultStatus.NONE) {
                viewModel.leaseState = ResultStatus.SUCCEEDED
                viewModel.diagnostics.log(LogCategory.PLAYBACK, "playback_fallback_success")
            }
        }
        val ended = event is PlaybackEvent.PlaybackEnded
        if (ended) {
            viewModel.seekPending = true
        }
        var queueAdvanced = false
        // A clean end inside the catchup window means the recording stops before the programme ends.
        val truncated = ended && viewModel.isWithinCatchupWindow(
            maxOf(
                viewModel.playerController.positionFlow.value,
                viewModel.state.value.positionMs,
            ),
        )
        // A clean end that is not truncated passes the current duration as both numeric arguments
        // of resolveSeekTarget.
        if (ended) {
            if (!truncated) {
                val launch = viewModel.launchArgs
                if (launch != null) {
                    val dur = viewModel.state.value.durationMs
                    viewModel.resolveSeekTarget(PlaybackViewModel.toMediaItem(launch), dur, dur, launch.seriesKey)
                }
            }
            // Setting queueAdvanced keeps finished false in the state update. If the up-next
            // countdown is running but the queue is empty, queueAdvanced stays false and the item
            // counts as finished.
            if (viewModel.upNextHandled) {
                queueAdvanced = true
            } else if (viewModel.upNextJob?.isActive == true) {
                // Skip the pending countdown and go straight to the first queued item.
                viewModel.upNextJob?.cancel(null)
                val next = viewModel.launchArgs?.queue?.firstOrNull()
                if (next != null) {
                    queueAdvanced = true
                    viewModel.viewModelScope.launch {
                        viewModel.playQueueItem(next)
                    }
                }
            }
        }
        // A direct-play failure before playback ever worked retries on the adapted leg.
        var fellBack = false
        if (event is PlaybackEvent.Error) {
            val option = viewModel.selectedOption
            if (option != null) {
                val item = viewModel.currentMediaItem()
                // Fallback needs all of these: an item, playback not yet started, no fallback
                // already active, DIRECT mode, an HTTP status other than 401 or 403, and an error
                // code outside the excluded set. For example, a DIRECT error with status 500
                // before the first start qualifies.
                if (item != null && !viewModel.seekPending && !viewModel.fallbackActive &&
                    option.playbackMode == PlaybackMode.DIRECT &&
                    event.httpStatus != 401 && event.httpStatus != 403 &&
                    event.errorCode !in PlaybackFallback.excludedErrorCodes
                ) {
                    // The flags are set before the coroutine is launched, so a second error that
                    // arrives before startFallback runs sees fallbackActive and does not start a
                    // second fallback.
                    viewModel.fallbackActive = true
                    viewModel.attemptState = AttemptState.Adapting
                    viewModel.directError = event
                    // The resume position and the clamped player position are read now, so
                    // startFallback gets the values from the moment of the error.
                    val resumePositionMs = viewModel.resumePositionMs
                    val positionMs = viewModel.playerController.positionFlow.value.coerceAtLeast(0L)
                    viewModel.viewModelScope.launch {
                        viewModel.startFallback(item, option, positionMs, event, resumePositionMs)
                    }
                    fellBack = true
                }
            }
        }
        var decoderRecovery = false
        if (!fellBack && event is PlaybackEvent.Error) {
            // Recovery is allowed only while recoveryAttempts is 0, 1 or 2. A fourth decoder
            // failure falls through to the fatal path.
            if (viewModel.catchupWindow != null && event.kind == PlaybackErrorKind.DECODER_FAILED &&
                viewModel.recoveryAttempts < 3 && viewModel.recoverySource != null
            ) {
                viewModel.recoverCatchup(RecoveryReason.DECODER)
                decoderRecovery = true
            }
        }
        // The order of checks decides the error. A truncated end always gets the synthetic error.
        // A handled error or a non-error gets null. Otherwise the stored direct error wins over
        // the current event, so a failure on the adapted leg still reports the first direct-play
        // error.
        val endedFatal = if (truncated) {
            PlaybackEvent.Error(
                PlaybackErrorKind.SOURCE_INVALID,
                "This recording is incomplete \u2014 it stops before the end of the programme.",
                title = "Recording incomplete",
                errorCode = "DORDAVAN_CATCHUP_TRUNCATED_RECORDING",
            )
        } else if (event !is PlaybackEvent.Error || fellBack || decoderRecovery) {
            null
        } else {
            viewModel.directError ?: event
        }
        // Every event produces exactly one state update. finished is true only for an end that
        // neither advanced the queue nor was truncated.
        viewModel.state.update {
            it.copy(
                playbackState = event,
                isStarted = event == PlaybackEvent.PlaybackStarted,
                fatalError = endedFatal,
                finished = event is PlaybackEvent.PlaybackEnded && !queueAdvanced && !truncated,
            )
        }
        // A fatal result stops the watchdog and the position updates, so neither keeps running
        // after playback has failed.
        if (endedFatal != null) {
            viewModel.cancelWatchdog()
            viewModel.stopPositionUpdates()
        }
        if (event is PlaybackEvent.Error) {
            if (fellBack) {
                viewModel.diagnostics.log(LogCategory.PLAYBACK, "playback_fallback")
            } else if (decoderRecovery) {
                viewModel.diagnostics.log(LogCategory.PLAYBACK, "catchup_decoder_recovery")
            } else {
                viewModel.attemptState = AttemptState.Failed
                // The play-when-ready flag is captured only the first time, while a resume
                // snapshot exists, and later failures do not overwrite it.
                if (viewModel.resumeSnapshot != null && viewModel.snapshotPlayWhenReady == null) {
                    viewModel.snapshotPlayWhenReady = viewModel.playerController.playWhenReady.value
                }
                viewModel.stopPlayback()
                // A recorded direct error marks the lease FAILED, even when the adapted leg is the
                // one that just failed.
                if (viewModel.directError != null) {
                    viewModel.leaseState = ResultStatus.FAILED
                }
                // pendingOption is cleared only when a current item exists to process it with;
                // otherwise it stays for a later attempt.
                val optionToRecord = viewModel.pendingOption
                if (optionToRecord != null) {
                    val item = viewModel.currentMediaItem()
                    if (item != null) {
                        viewModel.pendingOption = null
                        viewModel.coordinator.process(item, optionToRecord)
                    }
                }
                val option = viewModel.selectedOption
                val mode = option?.playbackMode
                // The report is null only when no fallback is active and no mode is selected. With
                // an active fallback, mode can still be null.
                val fallback = if (!viewModel.fallbackActive && mode == null) {
                    null
                } else {
                    val path = if (PlaybackViewModel.isTranscodeOrRemux(option)) PlaybackPath.ADAPTED else PlaybackPath.DIRECT
                    FallbackReport(mode, viewModel.fallbackActive, viewModel.leaseState, path)
                }
                viewModel.recordStreamFailure(event, fallback)
            }
        }
        // The rest of this method runs only for an end of playback.
        if (event !is PlaybackEvent.PlaybackEnded) {
            return
        }
        // This repeats the pending-option handling from the error path, so an option is processed
        // once, on whichever terminal event comes first.
        val optionToRecord = viewModel.pendingOption
        if (optionToRecord != null) {
            val item = viewModel.currentMediaItem()
            if (item != null) {
                viewModel.pendingOption = null
                viewModel.coordinator.process(item, optionToRecord)
            }
        }
        viewModel.diagnostics.log(
            LogCategory.PLAYBACK,
            if (truncated) "catchup_truncated" else "playback_ended",
        )
    }

    /**
     * Each value is cast to the type its index expects. A value of the wrong type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            // Indices 0 and 3 ignore the value and only trigger catchup recovery, for a frozen
            // player and for a stall respectively.
            0 -> viewModel.recoverCatchup(RecoveryReason.FROZEN)
            1 -> {
                val jump = value as PositionJump
                val count = viewModel.jumpLogCount
                // At most five jumps are logged, then one capped marker follows. For example, the
                // sixth jump logs the marker and the seventh logs nothing.
                if (count < 5) {
                    viewModel.jumpLogCount = count + 1
                    // A backward jump is floored at -3600000 ms before it is logged.
                    val deltaMs = jump.deltaMs.coerceAtLeast(-3600000L)
                    val atZero = if (jump.positionMs == 0L) 1 else 0
                    val reason = jump.reason
                    val reasonName = when (reason) {
                        0 -> "AUTO_TRANSITION"
                        1 -> "SEEK"
                        2 -> "SEEK_ADJUSTMENT"
                        3 -> "SKIP"
                        4 -> "REMOVE"
                        5 -> "INTERNAL"
                        6 -> "SILENCE_SKIP"
                        else -> "UNKNOWN_$reason"
                    }
                    // A typical entry reads catchup_position_jump:SEEK:d-5000:z0, where z is 1
                    // only when the jump landed on position 0.
                    viewModel.diagnostics.log(
                        LogCategory.PLAYBACK,
                        "catchup_position_jump:" + reasonName + ":d" + deltaMs + ":z" + atZero,
                    )
                } else if (!viewModel.jumpLogCapped) {
                    viewModel.jumpLogCapped = true
                    viewModel.diagnostics.log(LogCategory.PLAYBACK, "catchup_position_jump_capped")
                }
            }
            2 -> {
                val exhausted = value as ReopenBudgetExhausted
                val count = viewModel.reopenLogCount
                // At most ten budget exhaustions are logged with their reason, followed by one
                // capped marker.
                if (count >= 10) {
                    if (!viewModel.reopenLogCapped) {
                        viewModel.reopenLogCapped = true
                        viewModel.diagnostics.log(LogCategory.PLAYBACK, "catchup_reopen_budget_exhausted_capped")
                    }
                } else {
                    viewModel.reopenLogCount = count + 1
                    viewModel.diagnostics.log(
                        LogCategory.PLAYBACK,
                        "catchup_reopen_budget_exhausted:" + exhausted.reason,
                    )
                }
            }
            3 -> viewModel.recoverCatchup(RecoveryReason.STALL)
            4 -> {
                val durationMs = (value as Number).toLong()
                viewModel.state.update { it.copy(durationMs = durationMs) }
            }
            5 -> {
                val positionMs = (value as Number).toLong()
                // Every position update clears the pending stall check, whether or not it passes
                // the threshold.
                viewModel.pendingStallCheck = null
                // Only a position past progressThresholdMs counts as real progress. Real progress
                // confirms a fallback, resets recovery and confirms the attempt.
                if (positionMs > viewModel.progressThresholdMs) {
                    if (viewModel.fallbackActive && viewModel.leaseState == ResultStatus.NONE) {
                        viewModel.leaseState = ResultStatus.SUCCEEDED
                        viewModel.diagnostics.log(LogCategory.PLAYBACK, "playback_fallback_success")
                    }
                    viewModel.resetRecovery()
                    val attempt = viewModel.attemptState
                    // Only the two attempt states move to Confirmed. Adapting and Failed are left
                    // as they are.
                    if (attempt == AttemptState.DirectAttempt || attempt == AttemptState.AdaptedAttempt) {
                        viewModel.attemptState = AttemptState.Confirmed
                    }
                }
                viewModel.state.update { it.copy(positionMs = positionMs) }
            }
            6 -> handleEvent(value as PlaybackEvent)
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val tracks = value as List<TrackInfo>
                // Tracks of any type outside audio, subtitle and video are dropped.
                val audioTracks = tracks.filter { it.type == TrackType.AUDIO }
                val subtitleTracks = tracks.filter { it.type == TrackType.SUBTITLE }
                val videoTracks = tracks.filter { it.type == TrackType.VIDEO }
                // Video without any audio track while audio is expected.
                val audioUnavailable = videoTracks.isNotEmpty() && audioTracks.isEmpty() &&
                    viewModel.playerController.expectsAudio.value
                // The selected ids are null when no track of that type is selected. The formats
                // and the resolution fall back to the first track, so they can be set even when
                // nothing is selected.
                viewModel.state.update { current ->
                    val selectedAudioId = audioTracks.firstOrNull { it.isSelected }?.id
                    val selectedSubtitleId = subtitleTracks.firstOrNull { it.isSelected }?.id
                    val audioFormat = (audioTracks.firstOrNull { it.isSelected } ?: audioTracks.firstOrNull())?.format
                    val videoFormat = (videoTracks.firstOrNull { it.isSelected } ?: videoTracks.firstOrNull())?.format
                    val video = videoTracks.firstOrNull { it.isSelected } ?: videoTracks.firstOrNull()
                    current.copy(
                        videoFormat = videoFormat,
                        videoResolution = video?.resolution,
                        audioFormat = audioFormat,
                        audioTracks = audioTracks,
                        subtitleTracks = subtitleTracks,
                        selectedAudioId = selectedAudioId,
                        selectedSubtitleId = selectedSubtitleId,
                        audioUnavailable = audioUnavailable,
                    )
                }
            }
            8 -> {
                // Playing true confirms progress the same way a position past the threshold does,
                // and it also stops the watchdog. Playing false only updates isPlaying.
                val playing = value as Boolean
                if (playing) {
                    if (viewModel.fallbackActive && viewModel.leaseState == ResultStatus.NONE) {
                        viewModel.leaseState = ResultStatus.SUCCEEDED
                        viewModel.diagnostics.log(LogCategory.PLAYBACK, "playback_fallback_success")
                    }
                    viewModel.resetRecovery()
                    val attempt = viewModel.attemptState
                    if (attempt == AttemptState.DirectAttempt || attempt == AttemptState.AdaptedAttempt) {
                        viewModel.attemptState = AttemptState.Confirmed
                    }
                }
                if (playing) {
                    viewModel.cancelWatchdog()
                }
                viewModel.state.update { it.copy(isPlaying = playing) }
            }
            else -> {
                // Any index other than 0 to 8 is read as the buffering flag.
                val buffering = value as Boolean
                viewModel.state.update { it.copy(isBuffering = buffering) }
            }
        }
    }
}
