package unnamed

import com.dordavan.core.connections.sync.OutboxItemRef

/*
 * The names the MDBList watchlist sink (MdbListWatchlistSink, binding 175) uses for a queued
 * watchlist write and its identity check (reportMdblistConflict is MdbListSinkParts.kt's).
 */

/** The kind of a queued MDBList write, under the watchlist sink's name. */
typealias OutboxOperation = OutboxKind

/**
 * The catalogue item a watchlist change names, as the identity resolver looks it up: its ids, and
 * for an episode its series (a series lookup). Null when the item key names no catalogue item.
 */
@Suppress("UNUSED_PARAMETER")
fun toMediaItem(id: OutboxItemRef?, season: Int?, episode: Int?, imdbId: String?, tmdbId: String?): LookupRequest? {
    if (id == null) return null
    val kind = runCatching { MediaKind.valueOf(id.kind) }.getOrNull() ?: return null
    val lookupKind = if (kind == MediaKind.MOVIE && season == null && episode == null) MediaKind.MOVIE else MediaKind.SERIES
    return LookupRequest(
        id.providerId,
        id.instanceId,
        id.itemId,
        lookupKind,
        "",
        null,
        imdbId?.takeIf { it.isNotBlank() },
        tmdbId?.takeIf { it.isNotBlank() },
    )
}

/** [MdbListWatchlistSink] under the name its failure block (SinkFailureCoroutine) takes it by. */
internal typealias WatchlistSinkCoordinator = MdbListWatchlistSink
