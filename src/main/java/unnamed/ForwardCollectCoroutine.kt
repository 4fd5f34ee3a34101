/*
 * Runs the block directly in the receiver scope, adding nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.forwardCollectCoroutine(delegate: suspend CoroutineScope.() -> Unit) {
    delegate()
}
