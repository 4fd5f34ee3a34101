package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class EpgSyncManager(
    private val epgSourceDao: EpgSourceDao,
    private val logoDao: EpgQueryDao,
    private val epgDao: EpgDao,
    private val syncStore: CatalogStore,
) : Settings2 {

    private val fetchMutex = Mutex()
    private val writeMutex = Mutex()

    private val pendingIds = HashMap<String, String>()

    // Guards the pending entries, the sequence counter and the started/dirty flags.
    private val syncMutex = Mutex()
    private var nextRequestId = 1L
    private val pendingEntries = HashMap<Long, SourceToken>()
    private var started = false
    private var dirty = false
    private var sequence: Long = 0

    /**
     * Resolves the logo URL for each overridden channel.
     *
     * Channels anchored to an EPG channel of an existing source take that channel's icon;
     * the others use their non-blank override value as an EPG channel id.
     *
     * @return map channel id → icon URL
     */
    suspend fun resolveOverrides(
        instanceId: String,
        overrides: LinkedHashMap<String, String?>,
    ): Map<String, String> {
        if (overrides.isEmpty()) return emptyMap()

        // Channel id → (source id, EPG channel id), kept only while the source exists.
        val rows = epgSourceDao.findAllOverridesForInstance(instanceId)
        // If several rows share a channel id, the last row wins.
        val validAnchorIds = rows
            .associate { it.channelId to (it.sourceId to it.epgChannelId) }
            .let { mappings ->
                val sources = mappings.values.map { it.first }.toHashSet()
                // Each distinct source is looked up once. Anchors whose source lookup returns null
                // are dropped and fall back to their raw override.
                val enabled = sources.associateWith { epgSourceDao.findSourceById(it) != null }
                mappings.filter { enabled[it.value.first] == true }
            }

        val result = HashMap<String, String>()
        val epgIdByCid = HashMap<String, String>()
        val needLookup = HashMap<String, HashMap<String, MutableList<String>>>()

        for ((cid, raw) in overrides) {
            val anchor = validAnchorIds[cid]
            if (anchor != null) {
                val (sourceId, epgCid) = anchor
                // Grouping by source, then EPG channel, lets channels sharing an EPG channel share
                // one icon lookup.
                needLookup.getOrPut(sourceId) { HashMap() }.getOrPut(epgCid) { mutableListOf() }.add(cid)
                continue
            }
            // Blank overrides are ignored.
            val epgId = raw?.takeIf { it.isNotBlank() }
            // Null values are skipped as well. Anchored channels never reach this map, so the two
            // result passes never collide.
            if (epgId != null) epgIdByCid[cid] = epgId
        }

        // Anchored channels take the icon of their EPG channel.
        for ((sourceId, epgToChannels) in needLookup) {
            val logos = mutableListOf<GuideChannelLogoRow>()
            // Ids are queried in chunks of at most MAX_QUERY_ARGS bound arguments.
            for (chunk in epgToChannels.keys.chunked(MAX_QUERY_ARGS)) {
                logos += logoDao.selectChannelIconUrls(sourceId, chunk)
            }
            for (logo in logos) {
                // A blank icon leaves the channel out of the result.
                if (logo.iconUrl.isNotBlank()) epgToChannels[logo.epgChannelId]?.forEach { result[it] = logo.iconUrl }
            }
        }

        // The remaining channels are matched by EPG channel id across the instance's sources.
        val ids = epgIdByCid.values.distinct()
        val iconByEpgId = loadEpgMatches(instanceId, ids)

        if (iconByEpgId.isNotEmpty()) {
            for ((cid, epgId) in epgIdByCid) {
                iconByEpgId[epgId]?.let { result[cid] = it }
            }
        }
        return result
    }

    /** Returns whether storing [channelIds] for [sourceId] completed without an error. */
    private suspend fun storeSafely(sourceId: String, channelIds: List<String>): Boolean =
        runSafely { syncStore.save(sourceId, channelIds) } != null

    private suspend fun <T> runSafely(
        block: suspend () -> T,
    ): T? = try {
        // Cancellation is rethrown so the coroutine still stops; every other failure becomes null,
        // as does a block that returns null.
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (ignored: Throwable) {
        null
    }

    /**
     * Matches [channelIds] against the EPG channels of each source, first by exact id,
     * then by normalized id where the normalized form is unique among the stored ids.
     *
     * @return map source id → (requested id → matched EPG channel id)
     */
    private suspend fun matchChannels(
        sourceIds: List<String>,
        channelIds: List<String>,
    ): Map<String, HashMap<String, String>> {
        // Every source gets a map, possibly empty, so getValue below cannot fail.
        val result = sourceIds.associateWithTo(LinkedHashMap()) { HashMap<String, String>() }
        var unmatched = channelIds

        for (sourceId in sourceIds) {
            // Sources are tried in list order, and an id matched by one source is not offered to
            // later ones.
            if (unmatched.isEmpty()) break
            val matched = mutableListOf<String>()
            for (chunk in unmatched.chunked(MAX_QUERY_ARGS)) {
                matched += logoDao.selectChannelIds(sourceId, chunk)
            }
            val set = matched.toHashSet()
            result.getValue(sourceId).putAll(set.associateBy { it })
            unmatched = unmatched.filter { it !in set }
        }

        // Every source gets its exact-match pass before any normalized pass, so an exact hit in a
        // later source beats a normalized hit in an earlier one.
        for (sourceId in sourceIds) {
            if (unmatched.isEmpty()) break
            val storedIds = epgDao.selectStoredChannelIds(sourceId).toHashSet()
            // Normalized id → stored id, or null when several stored ids share the normalized form.
            val uniqueByCanonical = HashMap<String, String?>(storedIds.size * 2)
            for (storedId in storedIds) {
                val canon = CoroutineLauncher.normalizeId(storedId)
                // A third id with the same normalized form finds the key present and keeps it
                // null.
                uniqueByCanonical[canon] = if (uniqueByCanonical.containsKey(canon)) null else storedId
            }
            val newlyMapped = unmatched.mapNotNull { id ->
                when (id) {
                    in storedIds -> id to id
                    else -> {
                        val canon = CoroutineLauncher.normalizeId(id)
                        val original = uniqueByCanonical[canon]
                        // Null means no stored id has this normalized form, or several do.
                        if (original != null) id to original else null
                    }
                }
            }.toMap()
            result.getValue(sourceId).putAll(newlyMapped)
            unmatched = unmatched.filter { it !in newlyMapped }
        }

        return result
    }

    /**
     * Maps each requested id to the logo URL of its EPG channel in the source.
     *
     * @param sourceId EPG source id
     * @param inputChannelIds requested id → matched EPG channel id
     * @param storedChannelIds EPG channel ids stored for the source
     * @return map requested id → iconUrl
     */
    private suspend fun mapChannelIds(
        sourceId: String,
        inputChannelIds: Map<String, String>,
        storedChannelIds: List<String>,
    ): Map<String, String> {
        if (inputChannelIds.isEmpty()) return emptyMap()

        val storedSet = storedChannelIds.toHashSet()
        // Normalized id → stored id, or null when several stored ids share the normalized form.
        val uniqueByCanonical = HashMap<String, String?>(storedSet.size * 2)
        for (storedId in storedSet) {
            val canon = CoroutineLauncher.normalizeId(storedId)
            uniqueByCanonical[canon] = if (uniqueByCanonical.containsKey(canon)) null else storedId
        }
        val canonicalized = inputChannelIds.values.distinct().mapNotNull { id ->
            val matched = when {
                id in storedSet -> id
                else -> uniqueByCanonical[CoroutineLauncher.normalizeId(id)]
            } ?: return@mapNotNull null
            id to matched
        }.toMap()

        val remappedIds = canonicalized
            .filter { (id, matched) -> id != matched }
            .values.distinct()
        val knownIds = mutableListOf<String>()
        for (chunk in remappedIds.chunked(MAX_QUERY_ARGS)) {
            knownIds += logoDao.selectChannelIds(sourceId, chunk)
        }
        val knownSet = knownIds.toHashSet()

        val lookupIds = canonicalized
            .filterNot { (id, matched) -> id != matched && matched in knownSet }
        val allMappedLogos = mutableListOf<GuideChannelLogoRow>()
        for (chunk in lookupIds.values.distinct().chunked(MAX_QUERY_ARGS)) {
            allMappedLogos += logoDao.selectChannelIconUrls(sourceId, chunk)
        }
        // Unlike resolveOverrides, blank icon URLs are kept here. For duplicate rows, the last one
        // wins.
        val logoMap = allMappedLogos.associate { it.epgChannelId to it.iconUrl }

        return inputChannelIds.mapNotNull { (cid, eid) ->
            logoMap[lookupIds[eid] ?: return@mapNotNull null]?.let { cid to it }
        }.toMap()
    }

    private suspend fun loadEpgMatches(
        instanceId: String,
        channelIds: List<String>,
    ): Map<String, String> {
        if (channelIds.isEmpty()) return emptyMap()

        // This source order decides which source wins a match.
        val sourceIds = epgSourceDao.findEnabledSources(instanceId).map { it.id }
        // Per source: every EPG channel id with a flag telling whether it has an icon.
        val allLogosPerSource = sourceIds.associateWith { sourceId ->
            logoDao.findLogoPrecheckRows(sourceId)
        }
        // The icon set spans all sources, so a requested id can pass this filter and still get no
        // icon from any source.
        val logoCidsWithIcon = allLogosPerSource.values.flatten()
            .filter { it.hasLogo }
            .map { CoroutineLauncher.normalizeId(it.epgChannelId) }
            .toHashSet()
        val epgCid = channelIds.filter { CoroutineLauncher.normalizeId(it) in logoCidsWithIcon }

        val sourceToChannelMap = matchChannels(sourceIds, epgCid)
        // matchChannels puts each requested id under at most one source, so these puts never
        // overwrite.
        return buildMap {
            sourceToChannelMap.forEach { (sourceId, cidMap) ->
                val stored = allLogosPerSource.getValue(sourceId).map { it.epgChannelId }
                val mapped = mapChannelIds(sourceId, cidMap, stored)
                mapped.forEach { (cid, url) -> put(cid, url) }
            }
        }
    }

    // ------------------------------------------------------------------
    // Cleanup pipeline
    // ------------------------------------------------------------------

    /**
     * Runs a prune on the IO dispatcher. When it succeeds, tokens sequenced before it
     * are dropped and the sync is finished if nothing is pending anymore.
     */
    suspend fun pruneStaleEntries(): Boolean {
        val currentSequence = syncMutex.withLock {
            startSync()
            // Post-increment: this prune's number is the value before the bump, and startSync runs
            // first, so any start token sorts below it.
            sequence++
        }
        // The prune runs outside syncMutex, so tokens sequenced meanwhile get numbers at or above
        // currentSequence and stay pending.
        val success = withContext(Dispatchers.IO) { syncStore.pruneStale() }
        // On failure nothing is removed and the sync stays open, so a later successful prune or
        // removal can finish it.
        if (!success) return false
        syncMutex.withLock {
            // Drop tokens that were sequenced before this prune.
            pendingEntries.values.removeAll { token ->
                val seq = token.sequenceNumber
                // Tokens without a sequence number are kept. E.g. a dirty start takes sequence 0
                // and this prune takes 1, so only that start token is dropped.
                seq != null && seq < currentSequence
            }
            finishSync()
        }
        return success
    }

    // ------------------------------------------------------------------
    // Sync lifecycle primitives
    // ------------------------------------------------------------------

    /**
     * Starts the sync once. When it can't be started cleanly, the sync is marked dirty
     * and a sequenced token is added to [pendingEntries].
     *
     * Subsequent calls are no-ops.
     */
    private suspend fun startSync() {
        // Caller must hold syncMutex. started is never reset, so beginSync runs at most once per
        // instance.
        if (started) return
        started = true
        // A throwing beginSync and one returning anything but true both leave the sync dirty.
        dirty = runSafely { syncStore.beginSync() } != true

        if (dirty) {
            val requestId = nextRequestId++
            val token = SourceToken(this, requestId, SourceTokenState.INITIAL)
            token.sequenceNumber = sequence++
            pendingEntries[requestId] = token
        }
    }

    /** Ends a dirty sync once no entries are pending. */
    private suspend fun finishSync() {
        // Caller must hold syncMutex.
        if (pendingEntries.isNotEmpty() || !dirty) return
        // dirty clears only when endSync neither throws nor returns null; otherwise the next
        // finishSync retries it.
        runSafely { syncStore.endSync() }?.let {
            dirty = false
        }
    }

    /** Assigns the next sequence number to a pending [token] that has none yet. */
    internal suspend fun assignSequenceNumber(token: SourceToken) = syncMutex.withLock {
        // Removed or already sequenced tokens are left unchanged, so repeated calls are harmless.
        if (token.requestId in pendingEntries && token.sequenceNumber == null) {
            token.sequenceNumber = sequence++
        }
    }

    /** Removes [token] and finishes the sync if nothing is pending anymore. */
    internal suspend fun removePendingEntry(token: SourceToken) = syncMutex.withLock {
        // Removing an unknown token still rechecks whether the sync can finish.
        pendingEntries.remove(token.requestId)
        finishSync()
    }

    override suspend fun runChannelSync(e: SourceConfig?): Any? = withContext(Dispatchers.IO) {
        syncStore.sync(e)
    }

    private companion object {
        // Largest number of ids bound in one query.
        private const val MAX_QUERY_ARGS = 900
    }
}
