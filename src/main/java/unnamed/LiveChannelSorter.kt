package unnamed

import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class LiveChannelSorter(
    val favorites: FavoriteRepository,
    private val library: CatalogRepository,
    val channelNames: ChannelNameResolver,
) {
    /**
     * Resolves the live favorites of [sources] through [library], source by source in the given order,
     * then sorts the result stably by the current channel name ordering. A source whose lookup fails
     * contributes nothing; cancellation is rethrown.
     */
    suspend fun sortLiveChannels(sources: List<SourceInstance>): List<ChannelEntry> {
        // If favorites cannot be read, the map is empty and the whole result is an empty list;
        // cancellation still propagates.
        val byKey: Map<SourceTag, List<FavoriteItem>> = runCatching {
            favorites.observeAll().first()
                .filter { it.kind == MediaKind.LIVE }
                .groupBy { it.tag }
        }.getOrElse {
            if (it is CancellationException) throw it
            emptyMap()
        }
        val grouped = buildList {
            for (source in sources) {
                // A favorite belongs to a source only when both providerId and instanceId match.
                val items = byKey[SourceTag(source.providerId, source.instanceId)]
                    .orEmpty()
                val ids = items.map(FavoriteItem::itemId)
                // Sources with no live favorites skip the library lookup.
                if (ids.isEmpty()) continue
                val statuses = runCatching {
                    library.filterByIds(source, ids)
                }.getOrElse {
                    if (it is CancellationException) throw it
                    emptyList()
                }
                addAll(statuses)
            }
        }
        // sortedWith is stable, so items with equal keys keep source order, then the order
        // filterByIds returned.
        return grouped.sortedWith(getSortOrder())
    }

    /** The ordering for the current channel name state. */
    private suspend fun getSortOrder(): Comparator<ChannelEntry> {
        val state = channelNames.currentState()
        return comparatorFor(state)
    }

    companion object {
        private val defaultOrder = comparatorFor(ChannelNameState.DEFAULT)

        /** The ordering of live channels for a channel name [state]. */
        fun comparatorFor(state: ChannelNameState): Comparator<ChannelEntry> =
            compareBy { item -> state.sortKeyOf(item) }
    }
}
