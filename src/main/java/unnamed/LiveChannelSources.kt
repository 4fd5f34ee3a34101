package unnamed

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.source.api.SourceInstance

/*
 * The live view model's names for the channel sources it reads: the catalog's channels, the
 * recently watched channels (MediaItemRepository, binding 232, which LiveChannelViewModel.kt names
 * RecentChannels) and the channel history it writes to.
 */

/** All channels of [instance], or of one [catalog] (category) of it, in the provider's order. */
suspend fun CatalogRepository.channels(instance: SourceInstance, catalog: BrowseCatalog?): List<CatalogKey> =
    listChannelsByCategory(instance, catalog, Int.MAX_VALUE, ChannelSortMode.DEFAULT).map { it.toCatalogKey() }

/** The channels of [instance] with the given item ids. */
suspend fun CatalogRepository.itemsByIds(instance: SourceInstance, ids: List<String>): List<CatalogKey> =
    filterByIds(instance, ids).map { it.toCatalogKey() }

/** The catalog's channel as the live screens hold it (the same four fields). */
fun ChannelEntry.toCatalogKey(): CatalogKey = CatalogKey(item, epgChannelId, number, group)

/** The recently watched channels of [enabled] sources, in history order. */
suspend fun MediaItemRepository.channels(enabled: List<SourceInstance>): List<CatalogKey> = fetchMediaItems(enabled)

/** Records that [channel] was watched: its source, id, title and logo. */
suspend fun ChannelHistoryRepository.record(channel: CatalogKey) {
    val item = channel.item
    addEntry(item.sourceTag.providerId, item.sourceTag.instanceId, item.id, item.title, item.poster)
}
