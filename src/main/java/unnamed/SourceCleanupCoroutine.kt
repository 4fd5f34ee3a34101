/*
 * Deletes everything stored for one source instance across the favorites, resume, history,
 * identity, customization and catalog tables. It also removes resume entries older than a fixed
 * window before cutoffMs.
 */
package unnamed

internal class SourceCleanupCoroutine(
    private val sourceId: String,
    private val instanceId: String,
    private val cutoffMs: Long,
    private val db: AppDependencies,
) {
    suspend fun run() {
        db.favorites.deleteForSource(sourceId, instanceId)
        db.resume.deleteWatched(sourceId, instanceId, cutoffMs)
        // 396 days before the cutoff
        db.resume.deleteOlderThan(cutoffMs - 34214400000L)
        db.liveChannelHistory.deleteAll(sourceId, instanceId)
        db.titleIdentity.clear(sourceId, instanceId)
        db.customize.deleteCategories(sourceId, instanceId)
        db.customize.deleteItems(sourceId, instanceId)
        db.channelCustomNames.deleteFts(sourceId, instanceId)
        // If no catalog key exists for the source, the full-text rows and all the catalog
        // deletions below are skipped.
        val sourceKey = db.catalogDao.findSourceKey(sourceId, instanceId) ?: return
        // The catalog FTS table is cleared with raw SQL, keyed by the source key as text.
        db.database.openHelper.writableDatabase.execSQL(
            "DELETE FROM `catalog_fts` WHERE source_key = ?",
            arrayOf(sourceKey.toString()),
        )
        db.catalogDao.deleteEpg(sourceId, instanceId)
        db.catalogDao.deleteChannels(sourceId, instanceId)
        db.catalogDao.deleteSeries(sourceId, instanceId)
        db.catalogDao.deleteBySource(sourceId, instanceId)
        db.catalogDao.deleteCategories(sourceId, instanceId)
    }
}
