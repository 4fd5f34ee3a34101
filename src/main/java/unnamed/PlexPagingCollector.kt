/*
 * Pages through a Plex library, handing each new page of metadata to the mapper along with the
 * offset it started at. Each page is fingerprinted from its first and last entries. A repeated
 * fingerprint counts as a stalled page, and more than maxStalledPages stalls in a row, or more
 * than maxItems items in total, throws XmlTvParseException. Paging stops on an empty page, on a
 * page shorter than 200 items, or once the running total reaches the container's totalSize.
 */
package unnamed

import com.dordavan.source.plex.internal.PlexMediaContainer
import com.dordavan.source.plex.internal.PlexMetadata
import java.util.HashSet

class PlexPagingCollector {
    val maxItems = 1_000_000
    val maxStalledPages = 3

    companion object {
        private const val ID_MASK = 4294967295L
        private const val SHIFT_BITS = 32
    }

    suspend fun collectPages(fetcher: PlexPageFetcher, mapper: PlexMetadataMapper) {
        val seen = HashSet<Long>()
        var total = 0
        var stalled = 0

        while (true) {
            val container = fetcher(total) as PlexMediaContainer
            val items: List<PlexMetadata> = container.metadata
            if (items.isEmpty()) break

            // Fingerprint each page by its first and last entries to detect pages that repeat
            val first = CollectionUtils.first(items) as PlexMetadata
            val key1 = (CollectionsUtil.combine(first.ratingKey, first.type, first.title, first.index).hashCode().toLong()) shl SHIFT_BITS
            val last = CollectionUtils.last(items) as PlexMetadata
            // The first entry's hash fills the upper 32 bits and the last entry's hash fills the
            // lower 32. The mask keeps a negative hash from sign-extending, e.g. hashes 1 and -1
            // give 0x1_FFFFFFFF.
            val key2 = (CollectionsUtil.combine(last.ratingKey, last.type, last.title, last.index).hashCode().toLong()) and ID_MASK
            val key = key1 xor key2

            if (seen.add(key)) {
                mapper(items, total)
                stalled = 0
            } else {
                // A repeated page is not mapped, but total still grows by its size below, so the
                // next fetch asks for a later offset.
                stalled++
                if (stalled > maxStalledPages) {
                    throw XmlTvParseException(
                        HashUtils.formatStall(stalled, "Plex library paging made no progress for ", " consecutive pages"),
                        8,
                    )
                }
            }

            total += items.size

            if (total > maxItems) {
                throw XmlTvParseException(
                    StringUtils.withSuffix(StringBuilder("Plex library paging passed "), maxItems, " items"),
                    8,
                )
            }

            // Without totalSize, limit equals total, so a full 200-item page still ends paging at
            // the check below.
            val limit = container.totalSize ?: total

            if (items.size < 200) break

            if (total >= limit) break
        }
    }
}
