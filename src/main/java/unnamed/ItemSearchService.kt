/*
 * Cross-source search over the enabled, searchable saved sources. It merges each source's catalog
 * results with live channels found by their custom names, and ranks the hits by match strength,
 * source order and title. Programme (EPG) matches are fetched alongside and returned unranked. The
 * channel-name snapshot is read once, so the same names drive both matching and display.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.api.SourceInstance
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.ItemMatchKind as MatchKind
import unnamed.ItemSearchHit as SearchHit

class ItemSearchService(
    private val sources: SavedSourceRepository,
    private val library: CatalogRepository,
    private val programmeSearcher: EpgSearch,
    private val channelNames: ChannelCustomNameStore,
) : SearchService {

    suspend fun searchItems(query: String, perSourceLimit: Int, limit: Int): ItemSearchResult {
        // For example, "  News " becomes "news". Every later comparison lowercases the other side
        // and expects this needle to be trimmed and lowercase.
        val needle = query.trim().lowercase()
        if (needle.isEmpty()) {
            return ItemSearchResult(needle, emptyList(), emptyList(), emptyMap(), emptyList())
        }
        val enabled = (sources.observeSavedSources().first() as List<SourceInstance>).filter { it.isAnyEnabled() }
        if (enabled.isEmpty()) {
            return ItemSearchResult(needle, emptyList(), emptyList(), emptyMap(), emptyList())
        }
        // Searchability checks and the searches themselves run on Dispatchers.Default, off the
        // caller's thread.
        val searchable = withContext(Dispatchers.Default) {
            enabled.filter { instance -> library.isSearchable(instance) }
        }
        val names = channelNames.snapshot()
        val (perSource, programmeMatches) = withContext(Dispatchers.Default) {
            val perSource = searchable.map { instance ->
                instance to (library.search(instance, needle, perSourceLimit) + searchChannelNames(instance, needle, names))
            }
            perSource to programmeSearcher.search(needle, searchable)
        }

        val seen = HashSet<String>()
        val ranked = ArrayList<RankedHit>()
        val countsBySource = LinkedHashMap<String, Int>()
        val sourceKeys = ArrayList<String>()
        perSource.forEachIndexed { index, (instance, items) ->
            val sourceKey = instance.providerId + "/" + instance.instanceId
            sourceKeys.add(sourceKey)
            for (item in items) {
                val kindEnabled = if (item.kind == MediaKind.LIVE) instance.liveEnabled else instance.catalogEnabled
                // The provider/instance/id key keeps only the first copy of an item. This matters
                // because a channel can come back from both the catalog search and the custom-name
                // search. Items whose kind is turned off for their source are dropped before they
                // are recorded.
                if (kindEnabled && seen.add(instance.providerId + "/" + instance.instanceId + "/" + item.id)) {
                    // Live channels are matched by their displayed (possibly customised) name.
                    val title = if (item.kind == MediaKind.LIVE) names.displayFor(item).title else item.title
                    val lowered = title.lowercase()
                    // Checks run in order. A needle of "news" gives TitlePrefix for "News 24" and
                    // TitleContains for "BBC News". If only the description matches, the hit is
                    // DescriptionContains. If nothing matches, the continue skips the item.
                    val match = when {
                        lowered.startsWith(needle) -> MatchKind.TitlePrefix
                        lowered.contains(needle) -> MatchKind.TitleContains
                        item.description?.lowercase()?.contains(needle) == true -> MatchKind.DescriptionContains
                        else -> null
                    } ?: continue
                    ranked.add(RankedHit(SearchHit(item, match), index, sourceKey, title.lowercase()))
                }
            }
        }
        // Sorting is by MatchKind ordinal first, then by each source's position in the searchable
        // list, then by the lowercased display title.
        ranked.sortWith(compareBy<RankedHit>({ it.hit.match }, { it.sourceIndex }, { it.titleKey }))
        val top = ranked.take(limit)
        for (hit in top) {
            // Counts cover only the hits kept within limit, so a source whose hits were all cut
            // off has no entry. sourceKeys still lists every searched source in order.
            countsBySource[hit.sourceKey] = (countsBySource[hit.sourceKey] ?: 0) + 1
        }
        return ItemSearchResult(needle, top.map { it.hit }, programmeMatches, countsBySource, sourceKeys)
    }

    suspend fun searchChannelNames(
        instance: SourceInstance,
        query: String,
        names: ChannelNameSnapshot,
    ): List<MediaItem> {
        if (!instance.liveEnabled) {
            return emptyList()
        }
        // Keeps the channel ids whose custom name contains the query. The query must already be
        // lowercase, because only the name side is lowercased here.
        val channelIds = names.namesFor(instance.providerId, instance.instanceId)
            .filterValues { it.lowercase().contains(query) }
            .keys.toList()
        if (channelIds.isEmpty()) {
            return emptyList()
        }
        // Cancellation is rethrown so that coroutine cancellation still propagates. Any other
        // failure yields no channel-name hits, and the catalog results for this source are still
        // used.
        return try {
            library.channelsByIds(instance, channelIds).map { it.item }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
    }

    private companion object
}
