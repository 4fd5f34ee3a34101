package unnamed

import com.dordavan.core.domain.model.SourceTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The remote watchlist's matches in the local catalogs, as WatchlistMatchQuery.watchlistMatches
 * gives them: each time the query's tables change, its rows (ListRow, one per matched item) as
 * RemoteWatchlistMatch. A row whose kind is not a MediaType2 name is dropped. SettingsFlowStage's
 * stage 5 is the same mapping, in the collector R8 merged it into.
 */
class WatchlistMatchFlow(private val rows: ChannelFlowSource<*>) : Flow<List<RemoteWatchlistMatch>> {
    override suspend fun collect(collector: FlowCollector<List<RemoteWatchlistMatch>>) {
        rows.collect { value -> collector.emit((value as List<ListRow>).mapNotNull { it.toRemoteWatchlistMatch() }) }
    }
}

/** The row as a match, or null when its kind is not a MediaType2 name. */
fun ListRow.toRemoteWatchlistMatch(): RemoteWatchlistMatch? {
    val mediaType = runCatching { MediaType2.valueOf(kind) }.getOrNull() ?: return null
    return RemoteWatchlistMatch(
        tag = SourceTag(providerId, instanceId),
        entryKey = entryKey,
        accountKey = accountKey,
        identityKey = identityKey,
        kind = mediaType,
        rank = rank,
        listedAtMillis = listedAt,
        traktId = traktId,
        itemId = itemId,
        title = title,
        posterUrl = posterUrl,
        imdbId = imdbId,
        tmdbId = tmdbId,
        connectorId = connectorId,
    )
}
