/*
 * Emits one request into the shared flow, suspending if emission must wait.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun collectRequest(flow: MutableSharedFlow<Request>, request: Request) {
    flow.emit(request)
}
