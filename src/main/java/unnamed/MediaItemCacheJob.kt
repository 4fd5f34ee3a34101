package unnamed

import com.dordavan.core.domain.model.MediaItem

/**
 * Records [item] through the repository's channel history. A failure is
 * caught and ignored.
 */
class MediaItemCacheJob(
    private val repository: LiveChannelViewModel,
    private val item: MediaItem,
) {
    /**
     * A failed insert is caught, so run() never throws; only the item's source tag, id, title and
     * poster are recorded.
     */
    suspend fun run() {
        runCatching {
            repository.channelHistory.insertHistory(
                sourceProvider = item.sourceTag.provider,
                sourceAccount = item.sourceTag.account,
                id = item.id,
                title = item.title,
                poster = item.poster,
            )
        }.onFailure { item.id }
    }
}
