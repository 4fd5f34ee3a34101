/*
 * Collects a flow into a state holder, changing context only when a context other than the empty
 * one is given.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

private suspend fun <T> fetchConditionally(
	dispatcher: CoroutineContext,
	fetch: Flow<T>,
	onResult: DelegatingStateHolder<T>,
) {
	// An empty context means withContext is skipped, so collection stays on the caller's context.
	if (dispatcher == EmptyCoroutineContext) {
		fetch.collect { result ->
			onResult.value = result
		}
	} else {
		withContext(dispatcher) {
			fetch.collect { result ->
				onResult.value = result
			}
		}
	}
}
