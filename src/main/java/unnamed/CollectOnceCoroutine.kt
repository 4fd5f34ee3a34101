/*
 * Suspends until the library's sources flow emits a value accepted by SourcesReadyPredicate and
 * returns that value; invoke and the two-argument constructor let the view model run it as a
 * coroutine block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CollectOnceCoroutine(
    private val owner: LibrarySyncViewModel
) : suspend (CoroutineScope) -> Any? {
    /** The compiled lambda's (owner, completion) form that the view model calls. */
    @Suppress("UNUSED_PARAMETER")
    constructor(owner: LibrarySyncViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope): Any? = collect(scope)

    suspend fun collect(scope: CoroutineScope): Any? {
        return owner.catalogSync.library.sourcesFlow().first(SourcesReadyPredicate())
    }
}
