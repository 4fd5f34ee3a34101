/*
 * Loops forever: waits for the next channel signal, then, if a listener is set, waits one frame
 * and tells it playback stopped.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis

class StateWatcherLoop(private val node: ShadowLayerNode) {
    suspend fun run(): Nothing {
        while (true) {
            node.channel?.awaitNext()
            if (node.progressListener != null) {
                withFrameMillis { }
                node.progressListener?.onStopped()
            }
        }
    }
}
