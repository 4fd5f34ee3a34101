/*
 * Runs one suspend step that hands the item, the next item and the full list to the owner's series
 * progress to update watched state.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.feature.details.shared.TvDetailsViewModel

class MediaLaunchCoroutine(
    private val owner: TvDetailsViewModel,
    private val item: MediaItem,
    private val nextItem: MediaItem,
    private val items: List<MediaItem>,
) {
    suspend fun run() {
        owner.seriesProgress.updateWatchedState(item, nextItem, items)
    }
}
