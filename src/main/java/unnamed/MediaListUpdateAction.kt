/*
 * Hands a media item and its list of items to the details viewmodel's series progress, reporting
 * them as added episodes.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.feature.details.shared.TvDetailsViewModel

internal class MediaListUpdateAction(
    private val detailsStore: TvDetailsViewModel,
    private val mediaItem: MediaItem,
    private val items: List<MediaItem>,
) {
    suspend fun update() {
        detailsStore.seriesProgress.onEpisodesAdded(mediaItem, items)
    }
}
