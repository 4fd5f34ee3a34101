/*
 * Holds one stream request: item, chosen option, start position, source and duration. Calling
 * start suspends while the player resolves the adapted stream for that request.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption

class StreamStarter2(
    private val player: PlaybackViewModel,
    private val item: MediaItem,
    private val option: StreamOption,
    private val positionMs: Long,
    private val source: ApiError2,
    private val durationMs: Long,
) {
    suspend fun start() {
        player.resolveAdaptedStream(item, option, positionMs, source, durationMs)
    }
}
