package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class QueueDrainTask(private val queue: MediaQueue) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An empty queue has no current item to consume.
        if (queue.items.size == 0) return
        // Wait one frame before touching the current item.
        withFrameNanos { }
        // Any exception from consume is discarded.
        runCatching { queue.item.consume() }
    }
}
