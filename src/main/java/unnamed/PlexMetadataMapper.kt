/*
 * Emits one CatalogItemRow per Plex metadata item to the collector, in list order. Each row
 * carries the category, a thumbnail URL on the configured server and a running position.
 */
package unnamed

import com.dordavan.source.plex.PlexConfig
import com.dordavan.source.plex.internal.PlexMetadata

class PlexMetadataMapper(
    private val collector: FlowCollector2,
    private val config: PlexConfig,
    private val categoryId: String,
) {
    suspend operator fun invoke(items: List<PlexMetadata>, baseIndex: Int) {
        items.forEachIndexed { i, metadata ->
            val (primaryLabel, secondaryLabel) = displayLabels(metadata)
            // addedAt seconds become milliseconds, so 1700000000 becomes 1700000000000 and
            // rejected values become 0. The position is baseIndex + i, so a page starting at 40
            // yields 40, 41 and so on.
            collector.callSuspend(
                CatalogItemRow(
                    metadata.ratingKey,
                    metadata.title,
                    buildImageUrl(config.serverUrl, metadata.thumb),
                    categoryId,
                    metadata.year,
                    metadata.rating,
                    // Timestamps outside the accepted range count as missing.
                    metadata.addedAt?.takeIf { it > 0 && it <= TimestampLimits.maxEpochSeconds }?.times(1000L) ?: 0L,
                    baseIndex + i,
                    primaryLabel,
                    secondaryLabel,
                ),
            )
        }
    }
}
