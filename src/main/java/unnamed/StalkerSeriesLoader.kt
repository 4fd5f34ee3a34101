/*
 * Loads one page of a series' entries from a Stalker portal and maps them to media items with
 * paging details. A missing payload yields an empty result.
 */
package unnamed

import com.dordavan.core.domain.model.CatalogResult
import com.dordavan.source.stalker.StalkerEpgParser

class StalkerSeriesLoader(
  private val startPage: Int,
  private val stalkerApi: StalkerChannel2,
  private val stalkerParser: StalkerEpgParser,
  private val baseUrl: String,
  private val token: String,
  private val categoryId: String,
  private val sourceId: String,
) {
  suspend fun load(seriesId: String): CatalogResult<MediaItem> {
    val page = startPage + 1
    val response = stalkerApi.fetchSeriesOrderedList(
      baseUrl,
      token,
      stalkerParser.normalizeSeriesId(seriesId),
      categoryId,
      page,
    )
    val data = response.payload ?: return CatalogResult(emptyList())
    val items = data.items.map { item ->
      item.toSeriesMediaItem(sourceId)
    }
    val pageSize = data.pageSize
    val totalItems = data.totalItems
    // Ceiling division: 45 items at 20 per page gives 3 pages. If either value is zero, the
    // requested page counts as the last one, so nextPage is null.
    val totalPages = if (pageSize > 0 && totalItems > 0) ((totalItems + pageSize - 1) / pageSize) else page
    val nextPage = if (page < totalPages) startPage + 1 else null
    return CatalogResult(
      items = items,
      nextPage = nextPage,
      totalItems = totalItems.toLong(),
    )
  }
}
