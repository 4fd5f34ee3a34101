/*
 * Waits for the emitter to become ready, switching to the given context first unless that context
 * is empty.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

suspend fun checkState(state: CoroutineContext, emitter: MediaItemListHolder) {
    if (state == EmptyCoroutineContext) {
        emitter.suspendUntilReady()
        return
    }
    withContext(state) {
        emitter.suspendUntilReady()
    }
}
