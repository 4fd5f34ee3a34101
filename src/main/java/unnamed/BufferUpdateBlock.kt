package unnamed

import kotlin.coroutines.Continuation

/**
 * Binding 207's update step, as a compiled suspend lambda (settings, completion): puts each stored
 * value of "playback.liveBufferSeconds" into the live buffer settings' state, where the live
 * player reads it.
 */
class BufferUpdateBlock(
    private val settings: LiveBufferSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        settings.state.value = value
    }
}
