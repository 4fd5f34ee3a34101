/*
 * Reloads the instance only when the catalog reports a rebuild owed and the crash breaker does not
 * block this source and form pair.
 */
package unnamed

suspend fun SourceSyncSuspend(repository: CatalogRefresher, sourceKey: String, nameForm: String) {
    val catalog = repository.catalogRecords
    if (!catalog.isRebuildOwed(sourceKey, nameForm)) return
    val r1 = repository.retryPolicy
    val rj = SourceFormKey(sourceKey, nameForm)
    if ((r1 as CrashBreaker).isBlocked(rj)) return
    val i = CatalogRefresher.BATCH_SIZE
    repository.loadInstance(sourceKey, nameForm, null)
}
