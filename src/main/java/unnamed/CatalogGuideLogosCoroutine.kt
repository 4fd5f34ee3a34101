/*
 * Suspend helpers over the sync manager: read the guide-logos-settled flag, set it to "0" or "1"
 * in catalog settings, and query the instance ids of sources that own at least one channel.
 */
package unnamed

import android.os.CancellationSignal

class CatalogGuideLogosCoroutine(
    @JvmField val source: EpgSyncManager,
) {

    suspend fun awaitGuideLogosSettled(): Any = source.catalog.isGuideLogosSettled()

    suspend fun markGuideLogosSettledFalse(): Unit {
        source.catalog.settings.setValue(GUIDE_LOGOS_SETTLED, "0")
    }

    suspend fun queryChannelSourceIds(): Any {
        val reader = source.reader
        // The EXISTS subquery keeps only sources with some channel whose source_key matches, so
        // each such source appears once.
        val statement = SqlQuery.acquire(
            0,
            "SELECT s.instance_id FROM source s WHERE EXISTS (SELECT 1 FROM channel m WHERE m.source_key = s.source_key)",
        )
        return ComposableLambdas.run(reader.database, CancellationSignal(), CursorReader(reader, statement))
    }

    suspend fun markGuideLogosSettledTrue(): Unit {
        source.catalog.settings.setValue(GUIDE_LOGOS_SETTLED, "1")
    }

    companion object {
        const val GUIDE_LOGOS_SETTLED: String = "catalog.guideLogosSettled"
    }
}
