/*
 * Applies the chosen stream option to the media item through the view model's coordinator.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption

class StreamOptionLoader(
    private val owner: PlaybackViewModel,
    private val item: MediaItem,
    private val option: StreamOption,
) {
    suspend fun load() {
        owner.coordinator.applyOption(item, option)
    }
}
