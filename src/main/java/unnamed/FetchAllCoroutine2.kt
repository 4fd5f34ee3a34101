/*
 * Runs one RemoteWatchedFetcher per binding concurrently in the given scope. It returns their
 * results in the bindings' order, and awaitAll throws as soon as any fetch fails.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FetchAllCoroutine2(
	private val items: List<SourceBinding>,
	private val repository: ContentRepository,
	private val cache: ChannelSearchRepository,
	private val options: SearchOptions
) {

	suspend fun fetchAll(scope: CoroutineScope): List<Any?> {
		val jobs = items.map { binding ->
			scope.async {
				RemoteWatchedFetcher(
					repository, cache, binding, options
				).invoke()
			}
		}
		return jobs.awaitAll()
	}
}
