/*
 * Hands a chosen stream option and its start and end positions to the playback view model, with
 * false as the last argument.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption

suspend fun startStream(
    repository: PlaybackViewModel,
    item: MediaItem,
    option: StreamOption,
    startPosition: Long,
    endPosition: Long,
) {
    repository.applyStreamOption(item, option, startPosition, endPosition, false)
}
