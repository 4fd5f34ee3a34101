/*
 * Fetches one page of channels for a category and turns each into a live media item tagged with
 * the instance id. A missing page or missing data yields an empty list.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.stalker.StalkerEpgParser
import com.dordavan.source.stalker.model.StalkerChannelPage

class StalkerChannelMapper(
    private val pageNumber: Int,
    private val database: StalkerChannel2,
    private val connection: StalkerEpgParser,
    private val sourceKey: String,
    private val categoryId: String,
    private val categoryFilter: String,
    private val instanceId: String,
) {
    suspend fun map(modules: String): List<MediaItem> {
        val key = connection.normalizeKey(modules)
        // A filter of "all" becomes the wildcard "*"; any other filter passes through unchanged.
        val cat = if (categoryFilter == "all") "*" else categoryFilter
        val payload = AppHelpers.fetchOrderedList(
            database, sourceKey, categoryId, key, cat, pageNumber,
        ).payload as StalkerChannelPage?
        return payload
            ?.data
            .orEmpty()
            .map {
                // Ids get the "stalker:" prefix, so channel 42 becomes "stalker:42"; a null or
                // blank logo leaves the poster null.
                MediaItem(
                    id = "stalker:${it.id}",
                    title = it.name,
                    kind = MediaKind.LIVE,
                    poster = it.logo?.takeIf { it.isNotBlank() },
                    sourceTag = SourceTag("stalker", instanceId),
                )
            }
    }
}
