/*
 * One overload loads items on the session dispatcher while holding the session lock, then passes
 * any auth state to the handler. The other forwards to the repository's word search.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun importCatalogJob(
    owner: ImportSession,
    entries: ArrayList<Any?>,
) {
    owner.lock.withLock {
        val state = ImportJob(0)
        withContext(owner.dispatcher, LoadItemsSuspend(state, owner, entries, null))
        // A null auth state returns without calling the handler.
        val authState = state.authState as AuthState2? ?: return
        owner.authHandler.handle(authState, null)
    }
}

internal suspend fun importCatalogJob(
    repository: ChannelSearchRepository,
    source: SourceBinding,
    items: List<Any?>,
    first: String,
    second: String,
): Any {
    return repository.searchByWords(source, items, first, second)
}
