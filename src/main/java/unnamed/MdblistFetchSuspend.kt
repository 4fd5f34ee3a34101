/*
 * Looks up the "mdblist" import state for the given key on the DAO's dispatcher; a null engine is
 * ignored.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun runMdblistFetch(importEngine: ApiHolder?, mdblistFacts: String) {
    if (importEngine == null) return
    val dao = importEngine.dao as ImportStateDao
    withContext(dao.dispatcher) {
        dao.getImportState("mdblist", mdblistFacts)
    }
}
