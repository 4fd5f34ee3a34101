/*
 * Waits for any pending retry job to finish before starting the request with the given stream key.
 */
package unnamed

import kotlinx.coroutines.Job

internal suspend fun liveStartContinuation(
    pendingRetryJob: Job?,
    controller: LiveStarter,
    request: StartRequest,
    streamKey: String,
    allowRetry: Boolean,
) {
    pendingRetryJob?.join()
    controller.start(request, streamKey, allowRetry)
}
