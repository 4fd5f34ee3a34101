/*
 * Builds a sync state for a catalog. A known timestamp is used directly; otherwise each entry's
 * last EPG sync time is looked up, and the collected times are narrowed to one by pickOrNull. run
 * unpacks the first three block values in order.
 */
package unnamed

import java.util.ArrayList

class TimestampCollector(private val owner: HomeViewModel2) : FourValueBlock() {
    constructor(owner: HomeViewModel2, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner)
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(values: List<Any?>): Any? = runSuspend(values[0] as SyncState, values[1] as Long?, values[2] as List<CatalogEntry>)
    suspend fun runSuspend(scope: SyncState, timestamp: Long?, entries: List<CatalogEntry>): Any? {
        if (timestamp != null) {
            return CoreUtils.buildSyncState(scope, timestamp, System.currentTimeMillis(), CoreUtils.syncDefaults)
        }
        val results = ArrayList<Long>()
        for (entry in entries) {
            val registry = owner.catalogSync
            val store = registry.catalogRecords
            // Source entries look up by source id; other entries need both keys, and an entry
            // missing either is skipped.
            val time: Long? = if (entry.isSourceEntry) {
                store.getLastEpgSyncSource(entry.sourceId)
            } else {
                val primary = entry.primaryKey
                val secondary = entry.secondaryKey
                if (primary != null && secondary != null) store.getLastEpgSync(primary, secondary) else null
            }
            if (time != null) results.add(time)
        }
        val last = CollectionUtils.pickOrNull(results) as Long?
        return CoreUtils.buildSyncState(scope, last, System.currentTimeMillis(), CoreUtils.syncDefaults)
    }
}
