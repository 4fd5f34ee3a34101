/*
 * Counts and copies catalog rows for one sync generation. countCatalogRows asks the catalog DAO
 * for a per-kind count chosen by the kind's ordinal. When that count is zero, it falls back to
 * counting by provider, instance and kind name. insertIntoFts copies the titles of one table's
 * rows for a generation into the catalog_fts full-text table.
 */
package unnamed

import com.dordavan.core.database.DordavanDatabase

class CatalogIndexer(
    val database: DordavanDatabase,
    val catalogDao: CatalogDao,
    val stateDao: StateDao,
) : SyncWriter {
    companion object {
        @JvmField
        val joinedNames = CatalogNames.all.joinToString(", ")

        suspend fun countCatalogRows(
            indexer: CatalogIndexer,
            kind: MediaKind,
            providerId: String,
            instanceId: String,
            generationId: Long,
        ): Int {
            // Only ordinals 0, 1 and 3 have a per-generation count. Ordinal 2 and any other
            // ordinal get 0, so they always take the countByKinds fallback.
            val count = when (kind.ordinal) {
                0 -> indexer.catalogDao.countFirstKindRows(generationId)
                1 -> indexer.catalogDao.countSecondKindRows(generationId)
                3 -> indexer.catalogDao.countFourthKindRows(generationId)
                else -> 0
            }
            if (count > 0) return count
            // Nothing counted for this generation: fall back to a lookup by kind name
            val kinds = FlowUtil.singletonList(kind.name)
            return indexer.catalogDao.countByKinds(providerId, instanceId, kinds)
        }

        fun insertIntoFts(
            indexer: CatalogIndexer,
            db: SupportDatabase,
            table: String,
            kind: String,
            args: Array<Any?>,
        ) {
            // args fills the four placeholders in order: source_key, provider_id, instance_id,
            // generation_id. kind and table are written into the SQL text itself, not bound.
            db.execute(
                "INSERT INTO `catalog_fts` (title, source_key, item_id, kind) " +
                    "SELECT title, ?, item_id, '" + kind + "' " +
                    "FROM `" + table + "` " +
                    "WHERE provider_id = ? AND instance_id = ? AND generation_id = ?",
                args,
            )
        }
    }
}
