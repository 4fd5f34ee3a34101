package unnamed

import com.dordavan.core.connections.sync.OutboxItemRef

/*
 * The watchlist sinks' own vocabulary: what a local watchlist change hands the Trakt worker
 * (WatchlistSyncWorker) and the MDBList sink (MdbListWatchlistSink), and the two sinks' members.
 * Both are a [WatchlistSink], which WatchEventsHolder holds per service.
 */

/** The Trakt watchlist worker's side of [WatchlistSink]: a title added to or removed from the watchlist. */
interface TraktWatchlistChanges : WatchlistSink {
    suspend fun syncWatchlistAdd(item: WatchlistItem)

    suspend fun syncWatchlistRemove(item: WatchlistItem)
}

/** The MDBList watchlist sink's side of [WatchlistSink]. */
interface MdbListWatchlistChanges : WatchlistSink {
    suspend fun processAddition(request: WatchlistChange)

    suspend fun processRemoval(request: WatchlistChange)
}

/**
 * A title of the local watchlist as the Trakt worker queues it: its catalogue item key
 * ("provider/instance/item"), its [type], its ids, [title] and [year], and when it was listed.
 */
data class WatchlistItem(
    val key: String,
    val type: MediaType2,
    val imdbId: String?,
    val tmdbId: String?,
    val traktId: Long?,
    val title: String?,
    val year: Int?,
    val watchedAt: Long,
)

/**
 * A local watchlist change as the MDBList sink queues it: the catalogue item ([itemId], a
 * "provider/instance/item" key), its [kind] and ids, an episode's numbers, and when it was made.
 */
data class WatchlistChange(
    val itemId: String,
    val kind: MediaType2,
    val imdbId: String?,
    val tmdbId: String?,
    val season: Int?,
    val episode: Int?,
    val recordedAt: Long,
)

/** The capability switches under the Trakt worker's name for them. */
typealias SyncRunner = CapabilityBlock

/** Whether the capability step [key] ("sync_watchlist", "sync_watchlist_removals") is switched on. */
suspend fun CapabilityBlock.runStep(key: String): Boolean = invoke(key)

/**
 * A catalogue item key ("provider/instance/item"; the item part may hold further slashes) as the
 * outbox's item reference; a series stays SERIES, any other kind is stored as MOVIE. Null with
 * fewer than three parts or a blank one. (MiscUtils.kt, out of the build, has the same function
 * over ItemKind.)
 */
fun parseItemKey(itemKey: String, kind: MediaType2): OutboxItemRef? {
    val parts = itemKey.split('/', limit = 3)
    if (parts.size != 3 || parts.any { it.isBlank() }) return null
    val mediaKind = if (kind == MediaType2.SERIES) MediaKind.SERIES else MediaKind.MOVIE
    return OutboxItemRef(parts[0], parts[1], parts[2], mediaKind.name)
}
