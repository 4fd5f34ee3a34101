/*
 * Captures an item and a stream option, and when invoked passes that pair to the owner's
 * coordinator.save.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption

private class StreamOptionSaver(
    private val owner: PlaybackViewModel,
    private val item: MediaItem,
    private val option: StreamOption,
) {
    suspend operator fun invoke() {
        owner.coordinator.save(item, option)
    }
}
