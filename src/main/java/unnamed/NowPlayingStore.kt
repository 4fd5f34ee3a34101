package unnamed

import com.dordavan.core.domain.model.StreamOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The live channel that plays on the main screen, if any, shared by the live views and the
 * update prompt (which waits while a channel plays). Stopping live playback clears it.
 */
open class NowPlayingStore {
    private val state = MutableStateFlow<LiveChannelRef?>(null)

    /** The channel now playing, or null. */
    val current: StateFlow<LiveChannelRef?> = state.asStateFlow()

    /** The same state under the name the update prompt reads. */
    @JvmField
    val nowPlaying: StateFlow<LiveChannelRef?> = current

    /** Records the channel that started playing and the stream it plays. */
    fun update(providerId: String, instanceId: String, itemId: String, stream: StreamOption, collection: StreamRule) {
        state.value = LiveChannelRef(providerId, instanceId, itemId, stream, collection)
    }

    /** Nothing plays any more. */
    fun clear() {
        state.value = null
    }

    /** The name the sleep timer's end uses for [clear]. */
    fun stop() = clear()
}
