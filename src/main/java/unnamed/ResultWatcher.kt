package unnamed

import kotlinx.coroutines.Deferred

/**
 * The second coroutine of [LogoLookup.launchSearch]: waits for the query's result and hands it to
 * [LogoLookup.retryLookup], which stores a definite outcome.
 */
internal class ResultWatcher(
    private val lookup: LogoLookup,
    private val query: TitleArtQuery,
    private val deferred: Deferred<Any?>,
) : suspend (ScopeContext) -> Unit {

    override suspend fun invoke(scope: ScopeContext) {
        lookup.retryLookup(query, deferred.await() as LookupResult)
    }
}
