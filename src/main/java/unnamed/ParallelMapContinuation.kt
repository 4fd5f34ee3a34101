/*
 * Starts one async load per item in this scope with the shared lock, state and flow, then waits
 * for every result in item order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow

private suspend fun CoroutineScope.parallelMap(
	items: ArrayList<Function1<*, *>>,
	mutex: LoadLock,
	maxPages: ConnectionState,
	eventChannel: MutableStateFlow<*>,
): List<Any?> {
	return items.map { item ->
		async {
			loadItem(mutex, item, maxPages, eventChannel)
		}
	}.awaitAll()
}
