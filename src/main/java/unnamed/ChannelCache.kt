/*
 * Runs paged counting work over each source's channels and remembers, per source key, the
 * generation at which it last ran. clearCache bumps a shared generation counter, so every
 * remembered entry goes stale at once. loadRange and loadAll do the work under one mutex. The
 * continuation-taking overrides start the suspend methods for WindowLoader callers.
 */
package unnamed

import android.os.CancellationSignal
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ChannelCache(private val dao: ChannelDao) : WindowLoader {
    private val mutex = RoomCoroutines.createMutex()
    // Generation at which each source was last found up to date.
    private val versions = ConcurrentHashMap<Long, Long>()
    /**
     * Bumped by clearCache. A source counts as current only while its stored version equals this
     * value.
     */
    private val generation = AtomicLong()
    companion object {}

    /**
     * Returns true when source p needs no work, either because its version matches the generation
     * or because existsChannel finds no channel, in which case it is recorded as current. For
     * example, a stored version of 3 under generation 4 with channels present returns false.
     */
    suspend fun loadWindow(p: Long): Boolean {
        val q = generation.get()
        val l = versions[p]
        if (l != null && l == q) return true
        if (dao.existsChannel(p)) return false
        recordVersion(p, q)
        return true
    }

    override fun clearCache() { generation.incrementAndGet() }

    // WindowLoader.java declares the loads in their compiled, continuation-taking form.
    override fun loadWindow(j: Long, continuation: uD): Any? = suspend { loadWindow(j) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
    override fun loadRange(j: Long, continuation: uD): Any? = suspend { loadRange(j) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    override fun loadAll(continuation: uD): Any? = suspend { loadAll() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun loadRange(q: Long) {
        // A true result means nothing is owed, so the mutex is taken only when work remains.
        if (loadWindow(q)) return
        mutex.lock(null)
        try {
            // The generation is read before counting, so a clearCache during the work leaves the
            // stored version behind the counter and the next call repeats the work.
            val r = generation.get()
            // Existence is checked again under the lock. A source whose channels are gone is still
            // recorded as current.
            if (dao.existsChannel(q)) countItems(q)
            recordVersion(q, r)
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun loadAll() {
        val r = generation.get()
        // Lists only the sources that have a channel whose name_form is not 1. These are the only
        // sources counted below.
        val d1 = AppHelpers.obtainPooledQuery(1, "SELECT s.source_key FROM source s WHERE EXISTS (SELECT 1 FROM channel c WHERE c.source_key = s.source_key AND c.name_form != ?) ORDER BY s.source_key")
        d1.bindLong(1, 1)
        val p1 = RoomCoroutines.execute(dao.database, CancellationSignal(), QueryCallable(dao, d1, 0)) as List<Number>
        val q1 = CollectionUtils.toHashSet(p1)
        val d2 = AppHelpers.obtainPooledQuery(0, "SELECT source_key FROM source")
        val t2 = RoomCoroutines.execute(dao.database, CancellationSignal(), QueryCallable(dao, d2, 1)) as List<Number>
        // Sources without matching channels need no work and are marked current right away.
        for (n in t2) {
            val k = n.toLong()
            if (!q1.contains(k)) recordVersion(k, r)
        }
        // The lock is taken again for each source, with a fresh generation each time, so other
        // loads can run between sources.
        for (n in p1) {
            val k = n.toLong()
            mutex.lock(null)
            try {
                val g = generation.get()
                countItems(k)
                recordVersion(k, g)
            } finally {
                mutex.unlock(null)
            }
        }
    }

    // Walks the source's channels in pages of 500 ordered by item_id and sums the update counts.
    private suspend fun countItems(q: Long): Int {
        var r = 0
        var p = ""
        while (true) {
            val d1 = AppHelpers.obtainPooledQuery(4, "SELECT item_id, title, epg_channel_id FROM channel WHERE source_key = ? AND item_id > ? AND name_form != ? ORDER BY item_id LIMIT ?")
            d1.bindLong(1, q)
            d1.bindString(2, p)
            d1.bindLong(3, 1)
            d1.bindLong(4, 500)
            val list = RoomCoroutines.execute(dao.database, CancellationSignal(), QueryCallable(dao, d1, 3)) as List<ItemKey>
            if (list.isEmpty()) break
            val list1 = CoroutineLauncher.withContext(ScreenDefaults.defaultShape, ChunkedFetchBlock(list, null)) as List<*>
            val o3 = TransactionHelper.execute(dao.database, FetchAction(dao, q, list1)) as Number
            r += o3.toInt()
            // The page's last item_id becomes the cursor for item_id > ?, so each page starts
            // after the previous one. A page shorter than 500 ends the loop.
            p = (CollectionUtils.last(list) as ItemKey).itemId
            if (list.size < 500) break
            kotlinx.coroutines.yield()
        }
        return r
    }

    private fun recordVersion(l: Long, l1: Long) {
        versions.merge(l, l1, LongBiFunction())
    }
}
