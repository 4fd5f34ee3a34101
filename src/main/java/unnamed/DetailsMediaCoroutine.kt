/*
 * Suspends while the view model's series progress is updated from the media item, the related item
 * and the item list, then returns Unit.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.feature.details.shared.TvDetailsViewModel

internal class DetailsMediaCoroutine(
    private val owner: TvDetailsViewModel,
    private val mediaItem: MediaItem,
    private val relatedItem: MediaItem,
    private val items: List<MediaItem>
) {
    suspend fun run(): Any? {
        owner.seriesProgress.updateProgress(mediaItem, relatedItem, items)
        return Unit
    }
}
