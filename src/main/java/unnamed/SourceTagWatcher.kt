/*
 * Waits ten seconds, then checks that the player is still in PlayingState on the same item from
 * the same source type and id. If so, it records the item's key, and only a key that differs from
 * the last recorded one launches the cache job in the view model scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SourceTagWatcher(
    private val viewModel: LiveChannelViewModel,
    private val item: CatalogKey,
) {
    suspend fun run() {
        delay(10000)
        val playerState = viewModel.playerController.state.value
        if (playerState !is PlayingState) return
        val channel = viewModel.nowPlaying.current.value ?: return
        if (channel.itemId != item.mediaItem.id) return
        if (channel.sourceType != item.mediaItem.sourceTag.type || channel.sourceId != item.mediaItem.sourceTag.id) return
        item.toSourceId().let { id ->
            if (id != viewModel.lastNowPlayingKey) {
                viewModel.lastNowPlayingKey = id
                viewModel.viewModelScope.launch {
                    MediaItemCacheJob(viewModel, item.mediaItem)
                }
            }
        }
    }
}
