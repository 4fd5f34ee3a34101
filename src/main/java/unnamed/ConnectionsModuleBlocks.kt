package unnamed

import com.dordavan.core.connections.storage.RatingsCache

/*
 * ConnectionsModule's compiled blocks that reach the MDBList sync manager (got lazily through a
 * ProviderAdapter when a hook runs) or the MDBList outbox: the hooks of the MDBList connection
 * service (MdbListHooks) and WatchEventsHolder's status block.
 */

/**
 * An MDBList connection hook that starts a sync or tells the registry ([kind]): 6 on connect, the
 * capabilities get their defaults, the registry records MDBList's tracking event, then the manager
 * makes its initial sync; 7 on restore,
 * the initial sync; 8 restored but asking to be connected again, the ratings cache is dropped; 5
 * the account's state is purged (the manager stops and removes the imported data, the ratings go).
 */
class SourceSyncContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : SuspendHook() {
    /** The two-value form (kind 5: the manager's adapter, then the ratings cache). */
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(first, second, null, completion, kind)

    override suspend fun run(): Any? {
        when (kind) {
            6 -> {
                val registry = (second as Clock2).invoke() as ConnectionRegistry
                val manager = (third as Clock2).invoke() as MdbListSyncManager
                manager.registerCapabilities()
                registry.notifyRecorded(AuthState2.MDBLIST) { manager.startSync(initial = true) }
            }
            7 -> ((third as Clock2).invoke() as MdbListSyncManager).startSync(initial = true)
            8 -> (first as RatingsCache).clearRatings()
            5 -> {
                ((first as Clock2).invoke() as MdbListSyncManager).cancelAndReset(clearState = true)
                (second as RatingsCache).clearRatings()
            }
            else -> throw IllegalArgumentException("SourceSyncContinuation kind $kind")
        }
        return kotlin.Unit
    }
}

/**
 * An MDBList connection hook that removes data ([kind]): 2 on disconnect and 3 with nothing stored,
 * the ratings cache goes and the manager stops; 0 before a fresh connection and -1 (the
 * three-argument form, removeImportedData) the manager also removes the imported data.
 */
class RemoveImportedDataCoroutine private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : SuspendHook() {
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(first, second, kind)

    constructor(first: Any?, second: Any?, completion: Any?) : this(first, second, -1)

    override suspend fun run(): Any? {
        when (kind) {
            2, 3 -> {
                (first as RatingsCache).clearRatings()
                ((second as Clock2).invoke() as MdbListSyncManager).cancelAndReset(clearState = false)
            }
            0 -> {
                (first as RatingsCache).clearRatings()
                ((second as Clock2).invoke() as MdbListSyncManager).cancelAndReset(clearState = true)
            }
            -1 -> {
                ((first as Clock2).invoke() as MdbListSyncManager).cancelAndReset(clearState = true)
                (second as RatingsCache).clearRatings()
            }
            else -> throw IllegalArgumentException("RemoveImportedDataCoroutine kind $kind")
        }
        return kotlin.Unit
    }
}

/** The MDBList hook of a reconnected same account ([kind] 1): the manager syncs again. */
class ProgrammeBatch(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val manager: Clock2,
) : SuspendHook() {
    override suspend fun run(): Any? {
        require(kind == 1) { "ProgrammeBatch kind $kind" }
        (manager.invoke() as MdbListSyncManager).startSync()
        return kotlin.Unit
    }
}

/**
 * The MDBList connection's purgeProgressRemovals hook: the MDBList progress removals of every
 * account but the one now connected (its account key; null: of every account) are lifted.
 */
class MdblistFetchSuspend(
    private val suppressions: ApiHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendHook2() {
    override suspend fun run(argument: Any?): Any? {
        val retained = argument?.toString()
        val database = (suppressions.dao as SuppressionDao).database
        androidx.room.CoroutinesRoom.execute(database, true, java.util.concurrent.Callable {
            val writable = database.openHelper.writableDatabase
            if (retained == null) {
                writable.execSQL("DELETE FROM progress_removal_suppression WHERE connector_id = ?", arrayOf<Any?>("mdblist"))
            } else {
                writable.execSQL(
                    "DELETE FROM progress_removal_suppression WHERE connector_id = ? AND account_key <> ?",
                    arrayOf<Any?>("mdblist", retained),
                )
            }
            kotlin.Unit
        })
        return kotlin.Unit
    }
}

/** WatchEventsHolder's status block of MDBList ([kind] 5): the outbox sends what it holds. */
internal class SuspendTask(
    private val outbox: MdbListOutbox,
    @Suppress("UNUSED_PARAMETER") watchEvents: MdbListSink,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : SuspendHook() {
    override suspend fun run(): Any? {
        require(kind == 5) { "SuspendTask kind $kind" }
        return outbox.drainOutbox()
    }
}
