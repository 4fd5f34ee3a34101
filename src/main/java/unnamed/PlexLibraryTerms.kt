package unnamed

import com.dordavan.source.plex.internal.PlexGuid
import com.dordavan.source.plex.internal.PlexMetadata

/*
 * What the Plex library paging (PlexPagingCollector, PlexMetadataMapper) reads besides the
 * server's replies: the page fetcher, an item's external ids and its image address.
 */

/** Fetches the page of a section that starts at the given item index (a [com.dordavan.source.plex.internal.PlexMediaContainer]). */
typealias PlexPageFetcher = suspend (Int) -> Any

/** An item's IMDb and TMDB ids, from its `Guid` entries (`imdb://tt...`, `tmdb://...`); null where it has none. */
fun displayLabels(metadata: PlexMetadata): Pair<String?, String?> {
    @Suppress("UNCHECKED_CAST")
    val ids = (metadata.guids as List<PlexGuid>).mapNotNull { it.id }
    fun idOf(scheme: String) = ids.firstOrNull { it.startsWith(scheme) }?.removePrefix(scheme)?.takeIf { it.isNotBlank() }
    return idOf("imdb://") to idOf("tmdb://")
}

/**
 * The full address of a server image path (`thumb`, `art`), or null without one. The token is not
 * in it: the image loader adds it for the server's metadata images (PlexUrlResolver2).
 */
fun buildImageUrl(serverUrl: String?, path: String?): String? {
    if (path.isNullOrBlank()) return null
    if (path.startsWith("http://") || path.startsWith("https://")) return path
    if (serverUrl.isNullOrBlank()) return null
    return serverUrl.trimEnd('/') + "/" + path.trimStart('/')
}

/** The range of time stamps the library takes. */
object TimestampLimits {
    /** The latest time stamp in seconds whose milliseconds still fit a Long. */
    const val maxEpochSeconds: Long = Long.MAX_VALUE / 1000L
}
