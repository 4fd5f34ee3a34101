/*
 * Picks a stream, preferring one fetched for the given key over the current selection, then either
 * publishes a failed load state or starts playback.
 */
package unnamed

import com.dordavan.core.domain.model.StreamOption

private suspend fun LiveChannelViewModel.resolveStream(job: CatalogKey?, sourceUrl: String) {
	val resolvedStream: StreamOption? = if (job == null) {
		selectedStream
	} else {
		fetchStreamsFor(job) ?: selectedStream
	}
	if (resolvedStream == null) {
		val title = job?.item?.title ?: "this channel"
		loadState.value = LoadState(
			PlaybackPhase.Failed,
			1,
			5,
			sourceUrl,
			ErrorType.SOURCE_INVALID,
			"No stream available for $title.",
		)
	} else {
		selectedStream = resolvedStream
		player.startPlayback(resolvedStream, 0L, true, playWhenReady = true)
		player.play()
	}
	// The retry holder is cleared on both the failure path and the playback path.
	retryJobHolder = null
}
