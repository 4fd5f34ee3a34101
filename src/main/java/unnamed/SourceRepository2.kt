package unnamed

import android.os.CancellationSignal
import com.dordavan.source.api.SourceInstance

class SourceRepository2(
    private val dao: SourceDao
) {
    suspend fun findSource(providerId: String, sourceType: String): SourceInstance? =
        dao.findByKey(providerId, sourceType)?.toSourceInstance()

    suspend fun listSourcesByProvider(providerId: String): List<SourceInstance> {
        // One bound argument. Rows are ordered by sort_order, and ties are broken by created_at.
        val query = SqlQueryPool.acquire(1, "SELECT * FROM saved_source WHERE provider_id = ? ORDER BY sort_order, created_at")
        // Binds the provider id as the first argument and creates the cancellation signal for the query
        val signal: CancellationSignal = RoomQueries.bindForCancellation(query, 1, providerId)
        val callable = SavedSourceQuery(dao, query, 2)
        val rows = RoomCoroutines.execute(dao.database, signal, callable) as Iterable<SavedSourceEntity>
        // No matching rows gives an empty list, never null.
        return rows.map(SavedSourceEntity::toSourceInstance)
    }

    /** The lookup under the name the source providers use. */
    suspend fun findInstance(providerId: String, instanceId: String): SourceInstance? = findSource(providerId, instanceId)
}
