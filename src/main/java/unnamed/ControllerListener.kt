package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks

/**
 * The live player controller's player listener. The controller registers three, one per [mode]:
 * 0 writes stall diagnostics, 1 turns the player's state, tracks and errors into the controller's
 * flows (and runs the buffering watchdog while the player buffers), 2 reports positions and
 * signals each batch of player events. The catchup player has a listener of the same shape
 * (CatchupPlayerListener) for its own controller.
 */
class ControllerListener(
    @JvmField val controller: LivePlaybackController,
    @JvmField val mode: Int,
) : Player.Listener {
    /** When the current stall began (elapsed realtime), for mode 0; null while not stalled. */
    private var stallStartedAtMs: Long? = null

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (mode) {
            0 -> logStall(playbackState)
            1 -> updateState(playbackState)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (mode != 1 || controller._state.value is ApiError2) return
        val player = controller.player ?: return
        if (isPlaying) {
            controller._playbackStarted.value = true
            controller._state.value = PlaybackStartedEvent.INSTANCE
        } else if (player.playbackState == Player.STATE_READY) {
            controller._state.value = PlaybackResumedEvent.INSTANCE
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        if (mode != 1) return
        controller._tracks.value = controller.buildTrackList(tracks)
    }

    override fun onPlayerError(error: PlaybackException) {
        when (mode) {
            0 -> controller.logCrumb("live_error:" + error.errorCodeName)
            1 -> {
                controller.setWatchdogEnabled(false)
                controller._isBuffering.value = false
                val httpStatus = LivePlaybackController.httpResponseCode(error)
                val type = if (httpStatus != null || error.errorCode in NETWORK_ERROR_CODES) ErrorType.NETWORK else ErrorType.UNKNOWN
                controller._state.value = ApiError2(
                    type,
                    error.message ?: "Playback failed.",
                    error,
                    error.errorCodeName,
                    httpStatus,
                    error.errorCodeName,
                )
            }
        }
    }

    override fun onEvents(player: Player, events: Player.Events) {
        if (mode != 2) return
        val positionMs = player.currentPosition.coerceAtLeast(0L)
        controller._positionMs.value = positionMs
        controller._bufferedPositionMs.value = player.bufferedPosition.coerceAtLeast(0L)
        controller.lastPositionMs = positionMs
        controller._playerEvents.tryEmit(Unit)
    }

    private fun updateState(playbackState: Int) {
        val player = controller.player ?: return
        // An error stays on screen until the next load replaces it.
        if (controller._state.value is ApiError2) return
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                controller._isBuffering.value = true
                controller._state.value = PlaybackBufferingEvent.INSTANCE
                controller.setWatchdogEnabled(true)
            }
            Player.STATE_READY -> {
                controller._isBuffering.value = false
                controller.setWatchdogEnabled(false)
                controller._tracks.value = controller.buildTrackList(player.currentTracks)
                if (player.isPlaying) {
                    controller._playbackStarted.value = true
                    controller._state.value = PlaybackStartedEvent.INSTANCE
                } else {
                    controller._state.value = PlaybackResumedEvent.INSTANCE
                }
            }
            Player.STATE_ENDED -> {
                controller._isBuffering.value = false
                controller.setWatchdogEnabled(false)
                controller._state.value = PlaybackEndedEvent.INSTANCE
            }
            else -> {
                controller._isBuffering.value = false
                controller.setWatchdogEnabled(false)
                controller._state.value = PlaybackIdleEvent.INSTANCE
            }
        }
    }

    private fun logStall(playbackState: Int) {
        val now = android.os.SystemClock.elapsedRealtime()
        if (playbackState == Player.STATE_BUFFERING) {
            if (stallStartedAtMs == null) {
                stallStartedAtMs = now
                controller.logCrumb("live_stall_start")
            }
            return
        }
        val startedAt = stallStartedAtMs ?: return
        stallStartedAtMs = null
        controller.logCrumb("live_stall_end:" + (now - startedAt) + "ms")
    }

    private companion object {
        /** media3's IO error codes (2000-2999): the stream could not be read over the network. */
        val NETWORK_ERROR_CODES = 2000..2999
    }
}
