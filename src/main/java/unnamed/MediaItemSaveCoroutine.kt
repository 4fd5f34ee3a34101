/*
 * Passes the media item to the details view model's watch-progress collectWatchedKeys call,
 * suspending until that call returns.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.feature.details.shared.DetailsViewModel

class MediaItemSaveCoroutine(
    @JvmField val viewModel: DetailsViewModel,
    @JvmField val item: MediaItem,
) {

    suspend fun invoke(): Unit {
        val watch =
            viewModel.watchProgress
        watch.collectWatchedKeys(item)
    }
}
