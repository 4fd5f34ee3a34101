package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance

/*
 * The search screen's item search (ItemSearchService, binding 260): its result, its ranked hits
 * and what it reads from the catalog, the custom channel names and the guide search. ItemSearchService
 * takes ItemSearchHit as SearchHit and ItemMatchKind as MatchKind (import aliases): both names mean
 * other classes elsewhere (LibraryQueries' full-text hit; the channel search's SortMode).
 */

/** How an item matched the query; the order is the ranking, best first. */
enum class ItemMatchKind {
    /** The (displayed) title starts with the query. */
    TitlePrefix,

    /** The title holds the query elsewhere. */
    TitleContains,

    /** Only the description holds the query. */
    DescriptionContains,
}

/** One item the search found, and how it matched. */
data class ItemSearchHit(val item: MediaItem, val match: ItemMatchKind)

/** A hit with what it is ranked by after its match: its source's place and its lowercase title. */
data class RankedHit(val hit: ItemSearchHit, val sourceIndex: Int, val sourceKey: String, val titleKey: String)

/**
 * What one search found: the lowercased [query], the ranked [items], the [programmes] airing now
 * whose title matched, how many of the kept items each source gave ([countsBySource], keyed
 * "providerId/instanceId") and the searched sources' keys in their order ([sourceKeys]).
 */
data class ItemSearchResult(
    val query: String,
    val items: List<ItemSearchHit>,
    val programmes: List<AiringProgrammeHit>,
    val countsBySource: Map<String, Int>,
    val sourceKeys: List<String>,
)

/** Whether the source's VOD catalog (movies and series) is turned on. */
val SourceInstance.catalogEnabled: Boolean get() = vodEnabled

/**
 * Whether the catalog can search [instance] now: a built-in source through its mirror once that is
 * ready (as [CatalogRepository.search] does), any other source when the provider can search.
 */
suspend fun CatalogRepository.isSearchable(instance: SourceInstance): Boolean {
    val source = sources.getProvider(instance.providerId) ?: return false
    if (source is BuiltinInstance) return isMirrorAvailable(instance)
    val capabilities = try {
        source.capabilitiesFor(instance.instanceId)
    } catch (cancelled: kotlinx.coroutines.CancellationException) {
        throw cancelled
    } catch (failure: Throwable) {
        // Without the instance's own answer, the provider's static capabilities count.
        source.capabilities
    }
    return StateFlag.SEARCH in capabilities
}

/** The channels of [instance] with the given item ids ([CatalogRepository.filterByIds]). */
suspend fun CatalogRepository.channelsByIds(instance: SourceInstance, ids: List<String>): List<ChannelEntry> =
    filterByIds(instance, ids)

/** The custom channel names as one search reads them, all at once. */
typealias ChannelNameSnapshot = ChannelNames

/** The custom channel names as they are stored now. */
suspend fun ChannelCustomNameStore.snapshot(): ChannelNameSnapshot = loadAll()

/** The item as it is shown: a live channel under its custom name, when it has one. */
fun ChannelNames.displayFor(item: MediaItem): MediaItem {
    val name = byChannel[ChannelKey(item.sourceTag.providerId, item.sourceTag.instanceId, item.id)] ?: return item
    return item.copy(title = name)
}

/** The custom names of one source's channels, by channel id. */
fun ChannelNames.namesFor(providerId: String, instanceId: String): Map<String, String> =
    byChannel.filterKeys { it.providerId == providerId && it.instanceId == instanceId }
        .mapKeys { (key, _) -> key.itemId }

/**
 * The programmes airing now on the channels of [instances] whose title matches [query], by the
 * guide search over all enabled sources ([EpgSearch.searchSourceItems]) kept to those sources.
 */
suspend fun EpgSearch.search(query: String, instances: List<SourceInstance>): List<AiringProgrammeHit> {
    if (instances.isEmpty()) return emptyList()
    val wanted = instances.map { SourceTag(it.providerId, it.instanceId) }.toSet()
    return searchSourceItems(query, System.currentTimeMillis(), Int.MAX_VALUE).filter { it.channel.sourceTag in wanted }
}
