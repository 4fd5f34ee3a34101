// Stand-in for kotlinx.coroutines.flow's onEach operator flow under the renamed name CollectingFlow.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** upstream.onEach(action): each value goes to [action] before it goes on downstream. */
class CollectingFlow<T>(upstream: Flow<T>, action: suspend (T) -> Unit) : Flow<T> by upstream.onEach(action)
