/*
 * Builds the guide state for a channel that is starting to play. When the request's channel has an
 * id, it loads the cached guide window, asks the view model whether the EPG needs refreshing, and
 * fetches it if so, recording unavailable and pending flags in the view model's shared sets. It
 * then reloads the window and writes a guide state into the current screen state, but only when
 * that state is Content2.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

internal suspend fun connectionSync(
    request: PlayRequest,
    streamItem: StreamTarget,
    viewModel: LiveTvViewModel,
    sourceInstance: SourceInstance,
) {
    val item = request.channel
    // The key pairs the source id with the stream id, for example "s1|42", so the unavailable flag
    // is kept per stream and not per source.
    val cacheKey = item.source.id + "|" + streamItem.id
    val channelId = item.channelId

    var fetchedCount = 0
    var epgAuthFailed = false

    if (channelId != null) {
        val initialWindow = viewModel.loadGuideWindow(sourceInstance, channelId, streamItem)
        // This is the first programme's timestamp, or null when the window is empty.
        val existing = initialWindow.programmes.map { it.programme.timestamp }.firstOrNull()
        val needsFetch = viewModel.shouldRefreshEpg(cacheKey, existing, streamItem, sourceInstance, item.source.id)

        if (needsFetch) {
            val details = viewModel.fetchGuide(sourceInstance, request, streamItem)
            if (details is FetchedGuide) {
                fetchedCount = details.count
                if (details.unavailable) viewModel.unavailableIds.add(cacheKey)
                if (details.pending) viewModel.pendingIds.add(item.source.id)
            } else if (details is FailedGuideFetch) {
                // A failed fetch marks the guide unavailable only when nothing was cached; cached
                // programmes are still shown.
                epgAuthFailed = initialWindow.programmes.isEmpty()
            }
        }
    }

    // Reload the guide so the state reflects any refresh done above.
    val guideWindow = channelId?.let { viewModel.loadGuideWindow(sourceInstance, it, streamItem) }
        ?: GuideWindow(0, null, emptyList())

    // The state is read after the suspending calls, so the copy builds on the latest value.
    val currentState = viewModel.mutableState.value as? Content2 ?: return
    val updatedGuideState = if (epgAuthFailed) {
        GuideUnavailable
    } else {
        LoadedGuide(
            guideWindow.programmes,
            fetchedCount,
            guideWindow.cursor,
            guideWindow.count,
            item.source.id in viewModel.pendingIds,
        )
    }

    viewModel.mutableState.value = currentState.copy(guideState = updatedGuideState)
}
