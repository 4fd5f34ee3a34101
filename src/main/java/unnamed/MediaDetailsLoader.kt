/*
 * After a 200 ms delay, fetches the item's description from its source and adds it to the view
 * model's map under the item's title. A missing source or any non-cancellation error leaves the
 * state unchanged.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class MediaDetailsLoader(private val viewModel: SearchViewModel, private val item: MediaItem) {

    suspend fun load() {
        delay(200L)
        val source = viewModel.sources.find(item.sourceTag.id) ?: return
        val description =
            try {
                source.fetchDetails(item).description.description
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                return
            }
        // A null description is stored as an empty string, and a repeated title replaces the
        // earlier entry.
        viewModel.state.value = viewModel.state.value + (item.title to description.orEmpty().trim())
    }
}
