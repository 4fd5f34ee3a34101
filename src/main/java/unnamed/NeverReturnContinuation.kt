/*
 * Suspends forever, and on cancellation runs a handler built from the callback.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun neverReturn(callback: Clock2): Nothing = suspendCancellableCoroutine<Nothing> { continuation ->
	continuation.invokeOnCancellation(SearchQuery(callback))
}
