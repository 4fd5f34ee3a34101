/*
 * Requests one page of an ordered video list from a portal and maps it into a catalog result with
 * items, a total and an optional next cursor.
 */
package unnamed

import com.dordavan.core.domain.model.CatalogResult
import com.dordavan.source.stalker.StalkerEpgParser
import com.dordavan.source.stalker.model.StalkerVodPage

private suspend fun fetchVodPage(
    api: StalkerChannel2,
    parser: StalkerEpgParser,
    portalUrl: String,
    mac: String,
    token: String,
    genreId: String,
    page: Int,
    sourceId: String,
): CatalogResult<*> {
    // The request uses page + 1, and the returned cursor is also page + 1, so cursor 0 asks the
    // portal for page 1.
    val currentPage = page + 1
    val response = api.fetchVodOrderedList(
        portalUrl = portalUrl,
        mac = mac,
        token = parser.prepareToken(token),
        genreId = genreId,
        page = currentPage,
    )
    // A missing payload ends the call with an empty result.
    val vodList = response.payload as StalkerVodPage?
    if (vodList == null) {
        return CatalogResult(emptyList())
    }
    val items = vodList.items.map { ComposeHelpers.toVodMediaItem(it, sourceId) }
    val pageSize = vodList.pageSize
    val totalCount = vodList.totalCount
    // Ceiling division, so 45 items at 20 per page gives 3 pages, and when either count is zero or
    // less the current page counts as the last, which leaves no next cursor.
    val totalPages = if (pageSize > 0 && totalCount > 0) {
        (totalCount + pageSize - 1) / pageSize
    } else {
        currentPage
    }
    val hasMore = currentPage < totalPages
    return CatalogResult(
        items = items,
        nextCursor = if (hasMore) page + 1 else null,
        total = totalCount.toLong(),
    )
}
