/*
 * Waits a backoff delay and picks a stream for the current channel. It then either posts a failed
 * reconnect to the error flow or restarts playback with that stream. Either way, it finally clears
 * the view model's retry job holder.
 */
package unnamed

class StreamSelector3(
    private val source: LiveChannelViewModel,
    private val minQuality: Int,
    private val maxQuality: Int,
) {
    suspend operator fun invoke() {
        val viewModel = source
        val attempt = minQuality
        // The delay is minQuality raised to at least 1, times 1500 ms, capped at 6000 ms; e.g. 0
        // or 1 gives 1500, 3 gives 4500 and 5 gives 6000.
        Delays.delay(AppHelpers2.coerceAtMost((if (attempt >= 1) attempt else 1).toLong() * 1500L, 6000L))
        val state = viewModel.currentState()
        val channel = state?.channel()
        // A fresh fetch happens only once minQuality has reached maxQuality and a channel exists;
        // a null fetch falls back to the current selection.
        val options = if (minQuality >= maxQuality && channel != null) {
            LiveChannelViewModel.fetchStreamsFor(viewModel, channel) ?: viewModel.selectedStream
        } else {
            viewModel.selectedStream
        }
        // With no stream at all, the error carries minQuality, 5 and the channel's title, or "this
        // channel" when there is none.
        if (options == null) {
            viewModel.errorFlow.updateState(null, LiveReconnect(
                ReconnectPhase.Failed,
                minQuality,
                5,
                channel?.media?.title ?: "this channel",
                ErrorType.SOURCE_INVALID,
                "No stream available.",
            ))
        } else {
            // The flag is consumed once: it is cleared, the index advanced and the current session
            // released before the new stream plays.
            if (viewModel.pendingFlagTwo) {
                viewModel.pendingFlagTwo = false
                viewModel.pendingIndex += 1
                viewModel.playerController.releaseSession()
            }
            viewModel.selectedStream = options
            viewModel.playerController.playStream(options, 0L, true, playWhenReady = true)
            viewModel.playerController.resumePlayback()
        }
        // Reached on both the failure and the playback paths.
        viewModel.retryJobHolder = null
    }
}
