/*
 * Returns catalog entries for the channels in the first history snapshot, limited to the given
 * sources and kept in history order. Each history entry is matched to a source by provider and
 * instance id. The library is asked once per source for all of its channel ids, and the results
 * are re-sorted through a provider/instance/id key.
 */
package unnamed

import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.CancellationException

class MediaItemRepository(
    val history: ChannelHistoryRepository,
    private val library: CatalogRepository,
) {
    companion object {}

    suspend fun fetchMediaItems(sources: List<SourceInstance>): List<CatalogKey> {
        if (sources.isEmpty()) return emptyList()

        val historyEntries =
            CoroutineLauncher.firstValue(history.observeHistory()) as List<ChannelHistoryEntry>

        if (historyEntries.isEmpty()) return emptyList()

        // Sources with the same provider and instance id collapse to the last one.
        val sourceMap: Map<SourceTag, SourceInstance> = sources.associateBy {
            SourceTag(providerId = it.providerId, instanceId = it.instanceId)
        }

        val tagged = ArrayList<EntityEntry>()
        for (entry in historyEntries) {
            // History entries whose source is not in the list are dropped.
            val pair = sourceMap[SourceTag(providerId = entry.providerId, instanceId = entry.instanceId)]?.let {
                EntityEntry(it, entry.channelId)
            }
            pair?.let { tagged.add(it) }
        }

        // Sources keep the order of their first history entry, and a channel repeated in history
        // is requested repeatedly.
        val grouped = LinkedHashMap<SourceInstance, MutableList<String>>()
        for (pair in tagged) {
            grouped.getOrPut(pair.first as SourceInstance) { ArrayList() }.add(pair.second as String)
        }

        // A failing source contributes nothing; cancellation still propagates.
        val media = ArrayList<CatalogKey>()
        for ((source, channelIds) in grouped) {
            val items = try {
                library.filterByIds(source, channelIds)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val providerId = source.providerId
                emptyList()
            }
            media.addAll(items)
        }

        val index = LinkedHashMap<String, CatalogKey>()
        for (entry in media) {
            val tag = entry.mediaItem.sourceTag
            // Example: provider p, instance i and item 42 give key p/i/42; a later item with the
            // same key overwrites the earlier one.
            index["${tag.providerId}/${tag.instanceId}/${entry.mediaItem.id}"] = entry
        }

        // Keep the order of the history entries.
        val ordered = ArrayList<CatalogKey>()
        for (history in historyEntries) {
            val key = "${history.providerId}/${history.instanceId}/${history.channelId}"
            // History entries with no catalog match are skipped, and repeated history entries add
            // the same item again.
            index[key]?.let(ordered::add)
        }
        return ordered
    }
}
