/*
 * Tells the view model's series-progress tracker that the given media item was removed, as a
 * single suspending call.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import kotlinx.coroutines.CancellationException

class ReleaseItemJob(
    private val sync: HomeViewModel,
    private val item: MediaItem
) {
    suspend operator fun invoke() {
        // Failures are ignored; cancellation is passed on.
        try {
            sync.seriesProgress.onItemRemoved(item)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
        }
        val id = item.id
    }
}
