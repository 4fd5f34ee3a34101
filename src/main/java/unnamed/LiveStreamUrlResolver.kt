package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fills `guideLogo` with a row's stream URL for LIVE items that carry no poster. Rows are looked
 * up per source tag in chunks of at most 900 ids; rows with a non-blank `tvgId` are skipped.
 * If the lookup fails for any reason other than cancellation, the items are returned unchanged.
 */
class LiveStreamUrlResolver(val catalogDao: CatalogDao) : MediaListResolver {
    private companion object {}

    override suspend operator fun invoke(items: List<MediaItem>): List<MediaItem> {
        val needUrl = items.filter { it.kind == MediaKind.LIVE && it.poster.isNullOrBlank() }
        if (needUrl.isEmpty()) return items

        val urls = HashMap<Pair<SourceTag, String>, String>()
        try {
            for ((tag, batch) in needUrl.groupBy { it.sourceTag }) {
                // The set drops repeated ids, so each id is queried once per tag; chunking keeps
                // every query at most 900 ids, e.g. 2,000 ids run as 900, 900 and 200.
                val ids = batch.map { it.id }.toSet()
                for (chunk in ids.chunked(900)) {
                    for (row in catalogDao.findByChannelIds(tag.kind, tag.accountId, chunk)) {
                        val url = row.streamUrl ?: continue
                        // Only rows without a tvg id provide a URL.
                        if (!row.tvgId.isNullOrBlank()) continue
                        // If several rows share a channel id, the last one read wins.
                        urls[tag to row.channelId] = url
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled caller is not answered with the unchanged
            // list.
            throw e
        } catch (e: Throwable) {
            return items
        }
        if (urls.isEmpty()) return items

        return items.map { item ->
            val url = urls[item.sourceTag to item.id]
            // Keys hold only tag and id, so kind and poster are checked again.
            if (url != null && item.kind == MediaKind.LIVE && item.poster.isNullOrBlank()) {
                item.copy(guideLogo = url)
            } else {
                item
            }
        }
    }
}
