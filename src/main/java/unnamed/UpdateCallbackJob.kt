package unnamed

import androidx.compose.runtime.withFrameNanos

class UpdateCallbackJob(
    private val requester: FocusRequest,
) {
    suspend fun run() {
        // Waits one frame so the target is laid out before focusing it.
        withFrameNanos(FrameCallback(15))
        // Any exception from the focus request is caught and discarded.
        runCatching { FocusRequest.request(requester) }
    }
}
