package unnamed

import com.dordavan.source.api.SourceInstance

/*
 * The live view model's names for the channel sources it reads: the recently watched channels
 * (MediaItemRepository, binding 232, which LiveChannelViewModel.kt names RecentChannels) and the
 * channel history it writes to.
 */

/** The recently watched channels of [enabled] sources, in history order. */
suspend fun MediaItemRepository.channels(enabled: List<SourceInstance>): List<CatalogKey> = fetchMediaItems(enabled)

/** Records that [channel] was watched: its source, id, title and logo. */
suspend fun ChannelHistoryRepository.record(channel: CatalogKey) {
    val item = channel.item
    addEntry(item.sourceTag.providerId, item.sourceTag.instanceId, item.id, item.title, item.poster)
}
