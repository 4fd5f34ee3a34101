/*
 * Tracks, per source key, whether guarded work on that source keeps crashing, and keeps that
 * record in one string setting so it survives the process dying. Before work starts, an entry is
 * marked pending, and a clean finish clears it. An entry still pending at the next load or flush
 * therefore counts as a crash: its level rises by one, capped at 3, and reaching 3 blocks it.
 * Every change to an entry goes through updateEntry, which publishes to the state flow and writes
 * the setting, and every caller of it here holds the mutex. loadState reads storage only once per
 * instance, and start, runGuarded, runTimed, runRetrying, isBlocked, flushPending and refreshKey
 * all call it before deciding anything.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CrashBreaker(
    private val settings: Settings4,
    private val scope: ScopeContext
) : CrashBreakerApi {
    /**
     * Serializes every read-modify-write of state and the holder bookkeeping below; updateEntry
     * itself takes no lock.
     */
    private val mutex = Mutex()
    private val state = MutableStateFlow<Map<SourceKey3, CrashState>>(emptyMap())
    /**
     * Number of current holders per key between acquire and release; a key is removed when its
     * last holder releases.
     */
    private val counts = HashMap<SourceKey3, Int>()
    /**
     * Keys whose holders reported a write access; consumed when the last holder releases.
     */
    private val writeKeys = HashSet<SourceKey3>()
    private val readKeys = HashSet<SourceKey3>()
    private val forcedKeys = HashSet<SourceKey3>()
    /**
     * Set once loadState has read storage, after which later loadState calls return at once.
     */
    @Volatile
    private var closed = false
    @Volatile
    private var enabled = true
    /**
     * Count of guarded runs in flight per key that took the blocked path of runGuarded.
     */
    private val counterState = MutableStateFlow<Map<SourceKey3, Int>>(emptyMap())

    /**
     * Writes the loaded state back even when loading changed nothing, so the setting holds the
     * normalized form.
     */
    override suspend fun start() {
        loadState()
        withContext(Dispatchers.IO) {
            persist(state.value)
        }
    }

    override suspend fun acquire(key: SourceKey3) {
        mutex.withLock {
            val current = counts[key] ?: 0
            counts[key] = current + 1
            // Only the first holder marks the entry pending; nested acquires just raise the count.
            if (current == 0 && enabled) {
                updateEntry(key) { it.copy(pending = true) }
            }
        }
    }

    override suspend fun release(key: SourceKey3, accessed: Boolean, isWrite: Boolean, forced: Boolean) {
        mutex.withLock {
            if (accessed) {
                if (isWrite) {
                    writeKeys.add(key)
                } else {
                    readKeys.add(key)
                }
            }
            if (forced) forcedKeys.add(key)
            // A release with no recorded holder is treated as the last one, so it still settles
            // the entry.
            val current = counts[key] ?: 1
            if (current > 1) {
                counts[key] = current - 1
                return
            }
            counts.remove(key)
            val wroteKey = writeKeys.remove(key)
            val readKey = readKeys.remove(key)
            val forcedKey = forcedKeys.remove(key)
            // The last holder settles the entry: forced or plain release keeps pending only at
            // level 0 or when one more crash would reach 3 (level 2 gives true, level 1 false); a
            // write leaves it pending; a blocked key with no read access is fully reset and so
            // removed.
            updateEntry(key) { prev ->
                when {
                    forcedKey -> when {
                        prev.level == 0 -> prev.copy(pending = true)

                        else -> prev.copy(pending = prev.level + 1 >= 3)
                    }

                    wroteKey -> prev.copy(pending = true)
                    prev.blocked -> when {
                        readKey -> prev.copy(pending = true)

                        else -> prev.copy(level = 0, blocked = false, pending = false)
                    }

                    else -> when {
                        prev.level == 0 -> prev.copy(pending = true)
                        else -> prev.copy(pending = prev.level + 1 >= 3)
                    }
                }
            }
        }
    }

    override suspend fun markRead(key: SourceKey3) {
        mutex.withLock {
            // A read is recorded only while the key is held, so release can see it.
            if ((counts[key] ?: 0) > 0) {
                readKeys.add(key)
            }
        }
    }

    override suspend fun refreshKey(key: SourceKey3) {
        loadState()
        withContext(Dispatchers.IO) {
            try {
                // Nothing happens when api returns null, when no row exists, when no refreshed row
                // is returned, or when the row is unchanged.
                val api = api(key.sourceId) ?: return@withContext
                val dao = tablesFor(key.kind).dao
                val existing = withContext(Dispatchers.IO) {
                    dao.sourceRow(key.sourceId)
                } ?: return@withContext
                val refreshed = api.refreshedRow(existing) ?: return@withContext
                if (refreshed == existing) return@withContext
                dao.sourceUpsert(refreshed)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
            }
        }
    }

    override suspend fun loadState() {
        if (closed) return
        mutex.withLock {
            // Checked again under the lock so two concurrent first calls load only once.
            if (closed) return
            val current = try {
                val raw = settings.stringFlow("sync.crashBreaker.v1", "").first()
                parseState(raw)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                // Unreadable storage starts from an empty record instead of failing.
                emptyMap()
            }
            // An entry still pending at load time never finished its guarded work: raise its level.
            val adjusted = current.mapNotNull { (key, entry) ->
                val next = when {
                    entry.pending -> {
                        // For example, a pending entry at level 2 becomes level 3, blocked and not
                        // pending; one at level 0 becomes level 1.
                        val level = minOf(entry.level + 1, 3)
                        entry.copy(level = level, blocked = entry.blocked || level >= 3, pending = false)
                    }

                    else -> entry
                }
                // Entries back at their default value are dropped, so the map holds only keys with
                // history.
                if (next.isDefault()) null else key to next
            }.toMap()
            state.value = adjusted
            if (adjusted != current) {
                persist(adjusted)
            }
            closed = true
        }
    }

    override suspend fun <T> runGuarded(
        key: SourceKey3,
        shouldRefresh: (T) -> Boolean,
        block: suspend () -> T,
    ): T {
        loadState()
        val entry = state.value[key]
        // Keys that are not blocked run the block directly, with no pending marking and no
        // counter.
        if (entry?.blocked != true) {
            return block()
        }
        incrementCounter(key)
        try {
            val result = runTimed(key, shouldRefresh, block)
            // Both branches return the result; a true check first triggers a refresh of the
            // source.
            if (shouldRefresh(result)) {
                refreshKey(key)
                return result
            }
            return result
        } finally {
            decrementCounter(key)
        }
    }

    override suspend fun isBlocked(key: SourceKey3): Boolean {
        loadState()
        val entry = state.value[key]
        return entry?.blocked ?: false
    }

    /**
     * Emits the current set of blocked keys each time the state changes.
     */
    override fun quarantinedKeys() = state.map { entries -> entries.filterValues { it.blocked }.keys }

    override suspend fun <T> runTimed(
        key: SourceKey3,
        shouldRefresh: (T) -> Boolean,
        block: suspend () -> T,
    ): T {
        loadState()
        withContext(Dispatchers.IO) {
            // The pending mark is stored before the block runs, so a crash during the block leaves
            // it set for the next load.
            mutex.withLock { updateEntry(key) { it.copy(pending = true) } }
        }
        var completed = false
        var refreshed = false
        var failed = false
        try {
            val result = block()
            completed = true
            refreshed = shouldRefresh(result)
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            failed = true
            throw t
        } finally {
            // Cancellation sets neither flag, so the entry stays pending and a later flush or load
            // counts it.
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    if (failed) {
                        updateEntry(key) { it.copy(pending = true) }
                    } else if (completed) {
                        updateEntry(key) {
                            // A clean result with no refresh needed resets the entry to default,
                            // which updateEntry removes.
                            if (refreshed) it.copy(pending = true) else CrashState(0, false, false)
                        }
                    }
                }
            }
        }
    }

    override suspend fun <T> runRetrying(
        key: SourceKey3,
        shouldRefresh: (T) -> Boolean,
        block: suspend (suspend () -> Unit) -> T,
    ): T {
        loadState()
        var completed = false
        var refreshed = false
        var failed = false
        var triggered = false
        try {
            // The block gets a callback; calling it marks the entry pending and asks for a refresh
            // once the block has finished.
            val result = block {
                triggered = true
                mutex.withLock { updateEntry(key) { it.copy(pending = true) } }
            }
            completed = true
            refreshed = shouldRefresh(result)
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            failed = true
            throw t
        } finally {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    if (failed) {
                        updateEntry(key) { it.copy(pending = true) }
                    } else if (completed) {
                        updateEntry(key) {
                            if (refreshed) it.copy(pending = true) else CrashState(0, false, false)
                        }
                    }
                }
                // The refresh runs outside the lock, after the entry is settled.
                if (triggered) {
                    refreshKey(key)
                }
            }
        }
    }

    override suspend fun flushPending(keys: HashSet<SourceKey3>) {
        loadState()
        withContext(Dispatchers.IO) {
            val targets = keys.toList()
            for (key in targets) {
                try {
                    // Keys with no entry or no pending flag are skipped without being changed.
                    val current = mutex.withLock { state.value[key] } ?: continue
                    if (!current.pending) continue
                    var isBlocked = false
                    mutex.withLock {
                        // Pending is checked again inside the update because it may have been
                        // cleared between the two lock sections.
                        updateEntry(key) { entry ->
                            if (!entry.pending) {
                                entry
                            } else {
                                val nextLevel = minOf(entry.level + 1, 3)
                                // True whenever the new level is 3, including entries that were
                                // already blocked, so the refresh below runs again for them.
                                isBlocked = nextLevel >= 3
                                entry.copy(level = nextLevel, blocked = entry.blocked || isBlocked, pending = false)
                            }
                        }
                    }
                    if (isBlocked) {
                        refreshKey(key)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Throwable) {
                }
            }
        }
    }

    suspend fun updateEntry(key: SourceKey3, update: (CrashState) -> CrashState) {
        val current = state.value
        // A missing entry starts from CrashState(0, false, false).
        val entry = update(current[key] ?: CrashState(0, false, false))
        val updated = if (entry.isDefault()) current - key else current + (key to entry)
        // An unchanged map neither republishes nor writes storage.
        if (updated == current) return
        state.value = updated
        persist(updated)
    }

    /**
     * Cancellation is rethrown; other write failures are swallowed, leaving the in-memory state
     * updated but the setting unchanged.
     */
    suspend fun persist(state: Map<SourceKey3, CrashState>) {
        try {
            writeState(state)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
        }
    }

    private suspend fun writeState(state: Map<SourceKey3, CrashState>) {
        val raw = state.entries.joinToString("\u0001") { (key, entry) ->
            listOf(
                key.kind,
                key.sourceId,
                entry.level.toString(),
                if (entry.blocked) "1" else "0",
                if (entry.pending) "1" else "0",
            ).joinToString("\u0002")
        }
        settings.putString("sync.crashBreaker.v1", raw)
    }

    private suspend fun incrementCounter(key: SourceKey3) {
        counterState.update { state ->
            val current = state[key] ?: 0
            state + (key to (current + 1))
        }
    }

    private suspend fun decrementCounter(key: SourceKey3) {
        counterState.update { state ->
            val current = state[key] ?: 1
            // A missing key counts as 1, so decrementing it removes the key instead of going
            // negative.
            val next = current - 1
            if (next <= 0) {
                state - key
            } else {
                state + (key to next)
            }
        }
    }

    companion object {
        // Records are separated by \u0001, fields by \u0002: kind, sourceId, level, blocked, pending.
        fun parseState(raw: String): Map<SourceKey3, CrashState> {
            if (raw.isEmpty()) return emptyMap()
            val entries = raw.split("\u0001")
            val result = LinkedHashMap<SourceKey3, CrashState>()
            for (entry in entries) {
                val parts = entry.split("\u0002")
                // Records without exactly five fields, with an empty kind or sourceId, or with a
                // non-numeric level are skipped.
                if (parts.size != 5) continue
                val kind = parts[0]
                val sourceId = parts[1]
                if (kind.isEmpty() || sourceId.isEmpty()) continue
                val level = parts[2].toIntOrNull() ?: continue
                // Any flag text other than "1" reads as false.
                val blocked = parts[3] == "1"
                val pending = parts[4] == "1"
                val entryState = CrashState(
                    level.coerceIn(0, 3),
                    blocked,
                    pending,
                )
                if (entryState.isDefault()) continue
                result[SourceKey3(kind, sourceId)] = entryState
            }
            return result
        }
    }
}
