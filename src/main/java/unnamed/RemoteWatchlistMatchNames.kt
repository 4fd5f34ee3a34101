package unnamed

import com.dordavan.core.domain.model.SourceTag

/**
 * RemoteWatchlistMatch under the named arguments that the Kotlin callers use (the class is Java,
 * so its constructor takes no named arguments). Same parameters; [tag] comes first only so that
 * this function does not clash with the constructor.
 */
fun RemoteWatchlistMatch(
    tag: SourceTag,
    entryKey: String,
    accountKey: String,
    identityKey: String,
    kind: MediaType2,
    rank: Int,
    listedAtMillis: Long,
    traktId: Long?,
    itemId: String,
    title: String,
    posterUrl: String?,
    imdbId: String?,
    tmdbId: String?,
    connectorId: String,
): RemoteWatchlistMatch = RemoteWatchlistMatch(
    entryKey, accountKey, identityKey, kind, rank, listedAtMillis, traktId, tag, itemId, title,
    posterUrl, imdbId, tmdbId, connectorId,
)
