package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption

/**
 * The stream-gathering face of [SourceRegistry], which the player, the live channel and guide
 * screens and the activity take. Callers use four names for the same gathering.
 */
interface StreamAggregator {
    /** The streams the providers offer for [item], the item's own provider first. */
    suspend fun aggregate(item: MediaItem): List<StreamOption>

    suspend fun resolve(item: MediaItem): List<StreamOption> = aggregate(item)

    suspend fun resolveStreams(item: MediaItem): List<StreamOption> = aggregate(item)

    suspend fun streamsFor(item: MediaItem): List<StreamOption> = aggregate(item)
}
