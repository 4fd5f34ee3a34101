package unnamed

/**
 * Where playback events go to be sent to a connected service (the Trakt scrobble sink
 * [ScrobbleSinkImpl], the MDBList sink [MdbListSink]); [WatchEventsHolder] holds one per service.
 *
 * The callers and the two sinks name the same five events differently: the playback side calls
 * scrobbleStart / scrobblePause / scrobbleStop / markWatched / markUnwatched, the Trakt sink
 * implements onPlaybackStarted / onPlaybackProgress / onPlaybackStopped / onWatchedChanged /
 * onUnwatchedChanged, the MDBList sink onPlayStarted / onPlayPaused / onPlaybackEnded / onWatched /
 * onUnwatched. Each name hands on to the next set, and the last set does nothing unless a sink
 * implements it, so a sink implements the set it names and every caller reaches it.
 */
interface ScrobbleSink {
    /** Playback of [playback]'s title started. */
    suspend fun scrobbleStart(playback: PendingPlayback) = onPlaybackStarted(playback)

    /** Playback paused, or reported its progress. */
    suspend fun scrobblePause(playback: PendingPlayback) = onPlaybackProgress(playback)

    /** Playback stopped (at [PendingPlayback.progressPercent]). */
    suspend fun scrobbleStop(playback: PendingPlayback) = onPlaybackStopped(playback)

    /** The title was marked watched. */
    suspend fun markWatched(playback: PendingPlayback) = onWatchedChanged(playback)

    /** The title's watched mark was cleared. */
    suspend fun markUnwatched(playback: PendingPlayback) = onUnwatchedChanged(playback)

    suspend fun onPlaybackStarted(playback: PendingPlayback) = onPlayStarted(playback)

    suspend fun onPlaybackProgress(playback: PendingPlayback) = onPlayPaused(playback)

    suspend fun onPlaybackStopped(playback: PendingPlayback) = onPlaybackEnded(playback)

    suspend fun onWatchedChanged(playback: PendingPlayback) = onWatched(playback)

    suspend fun onUnwatchedChanged(playback: PendingPlayback) = onUnwatched(playback)

    suspend fun onPlayStarted(playback: PendingPlayback) {}

    suspend fun onPlayPaused(playback: PendingPlayback) {}

    suspend fun onPlaybackEnded(playback: PendingPlayback) {}

    suspend fun onWatched(playback: PendingPlayback) {}

    suspend fun onUnwatched(playback: PendingPlayback) {}
}
