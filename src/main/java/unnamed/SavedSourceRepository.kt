/*
 * Reads and writes rows of the saved_source table and resolves provider ids against the injected
 * SourceEntry list. Each query is raw SQL passed with a number to RoomQueryCallable and run
 * through CoroutinesRoom.execute; its result is cast to a row list or an Int count.
 * observeSavedSources instead builds a DispatchingCollector from the database, the saved_source
 * table name and that callable. Writes go through dao.upsert, keep the createdAt of an existing
 * row and set updatedAt to the current time.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import com.dordavan.source.api.SourceInstance

class SavedSourceRepository(
    internal val providersFromMultibinding: List<SourceEntry>,
    override val dao: SourceDao,
    private val entitlementPolicy: PlaybackActionResolver,
) : SavedSourceReader, SourcesRepository, ProgressTracker, TrendingService {
    /** The player's progress report (ProgressTracker): handed to the item's provider as its user state. */
    override suspend fun report(item: com.dordavan.core.domain.model.MediaItem, positionMs: Long, durationMs: Long, final: Boolean) {
        // A provider id with no registered entry drops the report without any error.
        getProvider(item.source.providerId)?.dispatchUserState(item, positionMs, durationMs, final)
    }

    /**
     * When two entries share a providerId, associateBy keeps the later one.
     */
    private val providersById: Map<String, SourceEntry> = providersFromMultibinding.associateBy { it.providerId }

    fun observeSavedSources(): DispatchingCollector {
        // Rows are grouped by provider, then by sortOrder, with createdAt breaking ties.
        val sql = "SELECT * FROM saved_source ORDER BY provider_id, sort_order, created_at"
        val roomSQLiteQuery = Ch0.d(0, sql)
        val binder = RoomQueryCallable(
            dao, roomSQLiteQuery,
            0,
        )
        return DispatchingCollector(
            LB.o(
                dao.database, arrayOf("saved_source"),
                binder,
            ),
            11,
            false,
        )
    }

    override suspend fun getAllSavedSources(): List<SourceInstance> {
        val sql = "SELECT * FROM saved_source ORDER BY provider_id, sort_order, created_at"
        val roomSQLiteQuery = Ch0.d(0, sql)
        val binder = RoomQueryCallable(
            dao, roomSQLiteQuery,
            1,
        )
        // Only the List part of this cast is checked at runtime; each row then becomes a
        // SourceInstance through toSourceInstance.
        return (CoroutinesRoom.execute(
            dao.database, false, CancellationSignal(), binder,
        ) as List<SourceEntity2>).map { entity ->
            entity.toSourceInstance()
        }
    }

    suspend fun hasSavedSources(): Boolean {
        // A row with both flags set counts once, so any enabled part makes this true.
        val sql = "SELECT COUNT(*) FROM saved_source WHERE live_enabled = 1 OR vod_enabled = 1"
        val roomSQLiteQuery = Ch0.d(0, sql)
        val binder = RoomQueryCallable(
            dao, roomSQLiteQuery,
            4,
        )
        // A count of 0 gives false; the cast expects the callable to return an Int.
        return (CoroutinesRoom.execute(dao.database, false, CancellationSignal(), binder) as Int) > 0
    }

    suspend fun hasLiveSources(): Boolean {
        val sql = "SELECT COUNT(*) FROM saved_source WHERE live_enabled = 1"
        val roomSQLiteQuery = Ch0.d(0, sql)
        val binder = RoomQueryCallable(
            dao, roomSQLiteQuery,
            3,
        )
        return (CoroutinesRoom.execute(dao.database, false, CancellationSignal(), binder) as Int) > 0
    }

    suspend fun getSavedSourcesForProvider(providerId: String): List<SourceInstance> {
        val sql = "SELECT * FROM saved_source WHERE provider_id = ? ORDER BY sort_order, created_at"
        // Ch0.d gets 1 here, matching the single ? in the SQL, while the other queries pass 0.
        val roomSQLiteQuery = Ch0.d(1, sql)
        val binder = lK.K(
            roomSQLiteQuery, 1, providerId,
        )
        val binder2 = RoomQueryCallable(
            dao, roomSQLiteQuery,
            2,
        )
        // Here binder from lK.K takes the slot where the other queries pass a fresh
        // CancellationSignal.
        return (CoroutinesRoom.execute(
            dao.database, false, binder,
            binder2,
        ) as List<SourceEntity2>).map { entity -> entity.toSourceInstance() }
    }

    fun getProvider(providerId: String): SourceEntry? {
        return providersById[providerId]
    }

    /** [getProvider] under the name the add-source screen's kind picker uses. */
    fun findSource(providerId: String): SourceEntry? = getProvider(providerId)

    suspend fun addSource(source: SourceInstance) {
        val action = entitlementPolicy.resolveNextAction(SourceAction.ADD_SOURCE)
        // A denied add returns silently, and the caller gets no error.
        if (action == EntitlementDenied) return
        // Read first so that re-adding an existing provider and instance id keeps its createdAt
        // while upsert replaces the other fields.
        val existing = dao.getSource(source.providerId, source.instanceId)
        val now = System.currentTimeMillis()
        val db = dao
        val shoppingEntity = SourceEntity2(
            providerId = source.providerId,
            instanceId = source.instanceId,
            displayName = source.displayName,
            configJson = source.configJson,
            liveEnabled = source.liveEnabled,
            vodEnabled = source.vodEnabled,
            matchingEnabled = source.matchingEnabled,
            sortOrder = source.sortOrder,
            createdAt = existing?.createdAt ?: now,
            updatedAt = now,
        )
        db.upsert(shoppingEntity)
    }

    /**
     * Saves a change of a saved source (its name, settings or enabled parts). Only a source that
     * is already saved is changed, and it keeps its creation time; a missing one is not added.
     */
    suspend fun updateInstance(source: SourceInstance) {
        val existing = dao.getSource(source.providerId, source.instanceId) ?: return
        dao.upsert(
            SourceEntity2(
                source.providerId, source.instanceId, source.displayName, source.configJson, source.liveEnabled,
                source.vodEnabled, source.matchingEnabled, source.sortOrder, existing.createdAt, System.currentTimeMillis(),
            ),
        )
    }
}
