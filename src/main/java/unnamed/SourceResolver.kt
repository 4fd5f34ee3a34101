package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

/**
 * Opens the channel sheet for the row's channel within the channel list of its live source.
 * Does nothing when that source can't be found. A failed source lookup counts as no sources,
 * but a cancellation still propagates.
 */
internal suspend fun SourceResolver(row: LivePanelRow, viewModel: LiveChannelViewModel) {
    val channel = row.channel

    val sources = runCatching {
        // toList collects the whole flow, so this suspends until sourceFlow completes.
        viewModel.sourceRegistry.sourceFlow().toList().filter { it.liveEnabled }
    }.getOrElse { if (it is CancellationException) throw it else emptyList() }
    val tag = channel.key.tag
    val source = sources.firstOrNull { it.providerId == tag.providerId && it.instanceId == tag.instanceId } ?: return
    val fetched = viewModel.fetchChannels(source)
    // Channels are matched by channelKey, not by equality. For example, a match at index 3 opens
    // the sheet at 3.
    val found = fetched.indexOfFirst { channelKey(it) == channelKey(channel) }
    // A channel missing from the fetched list is put first.
    val (channels, startIndex) = if (found >= 0) fetched to found else (listOf(channel) + fetched) to 0

    // Returning here skips the sheet even though the channels were already fetched.
    val openerRow = viewModel.currentState() ?: return
    // The filter and search are reset because the sheet is opened with keepFilter = false.
    viewModel.filterRule = AnyFilterRule
    viewModel.searching = false
    viewModel.nowPlaying.push(AnyFilterRule)
    viewModel.openChannelSheet(openerRow, channels, startIndex, keepFilter = false)

    // The job is launched in viewModelScope, so it outlives this call.
    viewModel.subtitleJob = viewModel.viewModelScope.launch {
        ResolveSubtitles(viewModel, source, sources, channels)
    }
}
