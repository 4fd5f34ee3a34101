package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CollectOnceCoroutine(
    private val owner: LibrarySyncViewModel
) {
    /**
     * Suspends until sourcesFlow emits a value SourcesReadyPredicate accepts, and returns it.
     */
    suspend fun collect(scope: CoroutineScope): Any? {
        return owner.catalogSync.library.sourcesFlow().first(SourcesReadyPredicate())
    }
}
