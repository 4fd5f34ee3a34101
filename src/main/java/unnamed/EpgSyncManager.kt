package unnamed

import android.os.CancellationSignal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class EpgSyncManager(
    private val epgSourceDao: EpgSourceDao,
    private val logoDao: EpgQueryDao,
    private val epgDao: EpgDao,
    private val syncStore: CatalogStore,
) : Settings2 {

    internal val fetchMutex = Mutex()
    internal val writeMutex = Mutex()

    internal val pendingIds = HashMap<String, CompletableDeferred<Boolean>>()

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

    suspend fun <T> runSafely(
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
    suspend fun matchChannels(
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
            .filter { (id, matched) -> id == matched || matched in knownSet }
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

    suspend fun loadEpgMatches(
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

    // ------------------------------------------------------------------
    // Members its callers use (the guide sync, the guide-source repository); written from them
    // ------------------------------------------------------------------

    /** Registers a piece of guide work on [scope], started at once; closing the token ends it. */
    override suspend fun open(scope: LogoScope): SourceToken {
        val token = syncMutex.withLock {
            startSync()
            // Guide data is about to change: the logos owe a pass until the sync finishes.
            if (!dirty) {
                dirty = true
                runSafely { syncStore.markGuideLogosOwed() }
            }
            val requestId = nextRequestId++
            SourceToken(this, requestId, SourceTokenState.INITIAL, scope).also { pendingEntries[requestId] = it }
        }
        token.start()
        return token
    }

    /**
     * Ends [token]'s work: the logos its guide gives are worked out again (a saved source's
     * channels for its own guide; every source's for a custom guide, which any of them may read),
     * then the token goes. A failed logo pass does not keep the token.
     */
    internal suspend fun closeToken(token: SourceToken) {
        writeMutex.withLock {
            when (val scope = token.scope) {
                is SourceLogoScope -> runSafely { refreshInstanceLogos(scope.instanceId, null) }
                is CustomLogoScope -> runSafely { syncStore.pruneStale() }
                else -> Unit
            }
        }
        removePendingEntry(token)
    }

    /** A cleanup of the guides at large: a started token whose prune drops it. */
    override suspend fun beginSession(scope: EpgLogoScope): GuideLogoSession = open(scope)

    /** The saved sources that have channels: the instances whose logos a full pass works out. */
    private suspend fun instancesWithChannels(): List<String> =
        DaoQueries.read(
            logoDao.database,
            "SELECT s.instance_id FROM source s WHERE EXISTS (SELECT 1 FROM channel m WHERE m.source_key = s.source_key)",
            emptyList(),
        ) { cursor -> buildList { while (cursor.moveToNext()) add(cursor.getString(0)) } }

    /**
     * Works out the guide logo of each channel of [instanceId] (of those in [onlyChannels] when
     * given) from its guide channel, through its guide link when it has one, and stores the ones
     * that changed (a channel no guide gives a logo gets none).
     */
    private suspend fun refreshInstanceLogos(instanceId: String, onlyChannels: Collection<String>?): Int {
        val rows = DaoQueries.read(
            logoDao.database,
            "SELECT m.item_id, m.epg_channel_id, m.guide_logo FROM channel m JOIN source s ON m.source_key = s.source_key " +
                "WHERE s.instance_id = ?",
            listOf(instanceId),
        ) { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    add(Triple(cursor.getString(0), if (cursor.isNull(1)) null else cursor.getString(1), if (cursor.isNull(2)) null else cursor.getString(2)))
                }
            }
        }.filter { onlyChannels == null || it.first in onlyChannels }
        if (rows.isEmpty()) return 0
        val channels = LinkedHashMap<String, String?>()
        for ((itemId, epgChannelId, _) in rows) channels[itemId] = epgChannelId
        val logos = resolveOverrides(instanceId, channels)
        val updates = rows.filter { (itemId, _, current) -> logos[itemId] != current }.map { (itemId, _, _) ->
            "UPDATE channel SET guide_logo = ? WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?) AND item_id = ?" to
                listOf<Any?>(logos[itemId], instanceId, itemId)
        }
        if (updates.isNotEmpty()) DaoQueries.write(logoDao.database, updates)
        return updates.size
    }

    /** The logo pass the sync store runs for the guides at large: every saved source with channels. */
    private suspend fun CatalogStore.pruneStale(): Boolean {
        for (instanceId in instancesWithChannels()) refreshInstanceLogos(instanceId, null)
        return true
    }

    /** The logo pass for some channels of one saved source. */
    private suspend fun CatalogStore.save(instanceId: String, channelIds: List<String>): Int =
        refreshInstanceLogos(instanceId, channelIds)

    /** The logo pass over every saved source; [config] only says which store asked. */
    private suspend fun CatalogStore.sync(@Suppress("UNUSED_PARAMETER") config: SourceConfig?): Boolean = pruneStale()

    companion object {
        // Largest number of ids bound in one query.
        private const val MAX_QUERY_ARGS = 900

        /**
         * Works out the guide logos of the saved source [key] (an instance id) again, for
         * CacheEntryLoader, which holds the manager's locks around it; true when it ran.
         */
        internal suspend fun loadEntry(manager: EpgSyncManager, key: String, @Suppress("UNUSED_PARAMETER") continuation: Any?): Boolean =
            manager.runSafely { manager.refreshInstanceLogos(key, null) } != null
    }
}

/**
 * Runs EPG synchronisation for provider sources and custom EPG sources (the sync runner, which its
 * callers name EpgSyncManager2),
 * limiting how many syncs run at the same time.
 */
class EpgSyncManager2(
    private val sources: SavedSourceRepository,
    private val epgSources: EpgSourceRepository,
    internal val epgUrlFetcher: EpgUrlFetcher,
    internal val epgDao: EpgDao2,
    maxParallelism: Int,
    private val guideLogos: GuideLogoStore
) {
    /**
     * kotlinx Semaphore rejects a permit count below one, so a zero or negative setting still
     * allows one sync at a time.
     */
    private val semaphore = Semaphore(maxParallelism.coerceAtLeast(1))

    /** Collects [stream] through a batching collector and writes whatever is left once it completes. */
    suspend fun collectProgrammes(
        stream: ProgrammeStream,
        state: GuideSyncState,
        parser: ProgrammeParser,
        cutoff: Long,
        writer: BufferedGuideWriter
    ) {
        val pending = ArrayList<Any>(500)
        stream.collect(ProgrammeBatchCollector(parser, state, cutoff, pending, writer))
        if (pending.isNotEmpty()) {
            // Leftovers below a full batch are flushed here, as a copy of pending.
            writer.write(pending.toList())
        }
    }

    fun finish(state: GuideSyncState, result: SyncResult) {
        if (state.startedAt == 0L) {
            state.startedAt = System.nanoTime()
        }
        SyncReporter.report(result)
    }

    /**
     * Fetches the guide from the provider; when that fails or writes nothing and
     * [allowFallback] is set, retries with the provider's guide stream.
     */
    suspend fun syncProviderGuide(
        adapter: ProviderGuide,
        instanceId: String,
        sourceKey: String,
        from: Long,
        to: Long,
        cutoff: Long,
        allowFallback: Boolean,
        state: GuideSyncState
    ) {
        var error: Throwable? = null
        try {
            runPass(sourceKey, cutoff, state, ProviderGuideTask(adapter, instanceId, from, to, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error = e
        }
        // Return when the first pass wrote programmes, or when it wrote none but fallback is off.
        // A first-pass error always reaches the stream attempt below.
        if (error == null && (state.programmeCount > 0 || !allowFallback)) {
            return
        }
        // A fatal stall ends the sync without trying the stream.
        if (error is StalledError && error.fatal) {
            throw error
        }
        try {
            val stream = adapter.guideStream(instanceId, from, to)
            // With no stream, the first-pass error is rethrown. An empty but error-free pass
            // returns for finishSync to judge.
            if (stream == null) {
                if (error != null) {
                    throw error
                }
                return
            }
            // runPass resets the counters, so only this pass's counts remain and passes becomes 2.
            runPass(sourceKey, cutoff, state, StreamGuideTask(0, null, stream))
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: StalledError) {
            throw e
        } catch (e: Throwable) {
            // If the first pass was merely empty, report an empty guide. If it stalled, report
            // that stall. Otherwise report the fallback's own error.
            throw when {
                error == null -> EmptyGuideException(sourceKey)
                error is StalledError -> error
                else -> e
            }
        }
    }

    suspend fun finishSync(
        sourceKey: String,
        windowStart: Long,
        windowEnd: Long,
        state: GuideSyncState,
        requireProgrammes: Boolean
    ): SyncResult {
        if (state.startedAt == 0L) {
            state.startedAt = System.nanoTime()
        }
        System.nanoTime()
        purgeExpired(sourceKey, windowStart, 0L)
        // An empty result is a failure only when programmes are required.
        if (state.programmeCount == 0 && requireProgrammes) {
            val failed = SyncFailed(EmptyGuideException(sourceKey))
            System.nanoTime()
            finish(state, failed)
            return failed
        }
        // More than one pass means the stream fallback ran in this state.
        if (state.passes > 1) {
            DatabaseCalls.transaction(epgDao.db, EpgRunUpdate(epgDao, sourceKey, state.keyId, windowEnd, windowStart, 1))
        } else {
            DatabaseCalls.transaction(epgDao.db, EpgRunUpdate(epgDao, sourceKey, windowEnd, windowStart, state.keyId, 0))
        }
        val succeeded = SyncSucceeded(state.channelCount)
        System.nanoTime()
        finish(state, succeeded)
        return succeeded
    }

    /** Resets the per-pass counters and runs [task] through the write pipeline. */
    suspend fun runPass(sourceKey: String, cutoff: Long, state: GuideSyncState, task: GuideTask) {
        // Counters are reset per pass so a fallback pass does not add to the first pass's totals.
        val keyId = EpgDaoSupport.sourceKeyId(epgDao, sourceKey)
        state.keyId = keyId
        state.channelCount = 0
        state.programmeCount = 0
        state.passes++
        state.channels = DiscoveredChannels()
        runPipeline(state, GuideWriteTask(this, task, state, cutoff, sourceKey, null))
    }

    /**
     * Deletes programmes older than each channel's retention window; channels
     * without a configured retention are cut at [cutoff].
     */
    suspend fun purgeExpired(sourceKey: String, cutoff: Long, margin: Long) {
        val retention = epgSources.retentionHours(sourceKey)
        // Without any retention setting, every channel of the source is cleared at cutoff.
        if (retention.isEmpty()) {
            DatabaseCalls.transaction(epgDao.db, EpgProgrammeClear(epgDao, sourceKey, cutoff, 0))
            return
        }
        val now = System.currentTimeMillis()
        val byCutoff = HashMap<Long, MutableList<String>>()
        for ((channelId, hours) in retention) {
            // A channel's cutoff is never later than cutoff, so retention can only keep more. For
            // example, cutoff = now − 12 h and hours = 48 give now − 48 h.
            val channelCutoff = minOf(cutoff, now - hours * 3600000L - margin)
            // Channels sharing a cutoff are grouped so each distinct cutoff needs one purge per
            // chunk.
            byCutoff.getOrPut(channelCutoff) { ArrayList() }.add(channelId)
        }
        for ((channelCutoff, channelIds) in byCutoff) {
            // Chunks of 900 bound how many channel ids go into one statement.
            for (chunk in channelIds.chunked(900)) {
                DatabaseCalls.transaction(epgDao.db, EpgProgrammePurge(epgDao, chunk, sourceKey, channelCutoff))
            }
        }
        val configured = retention.keys
        val query = Ch0.d(
            2,
            "SELECT DISTINCT channel_id FROM epg_programme WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?) AND stop < ?"
        )
        query.bindString(1, sourceKey)
        query.bindLong(2, cutoff)
        @Suppress("UNCHECKED_CAST")
        val staleChannelIds = RoomCoroutines.execute(epgDao.db, CancellationSignal(), EpgDaoQuery(epgDao, query, 6)) as List<String>
        // Channels with retention were already purged above, so only the rest are cut at the plain
        // cutoff.
        val unconfigured = staleChannelIds.filter { it !in configured }
        for (chunk in unconfigured.chunked(900)) {
            DatabaseCalls.transaction(epgDao.db, EpgProgrammePurge(epgDao, chunk, sourceKey, cutoff))
        }
    }

    suspend fun runPipeline(state: GuideSyncState, writer: GuideWriter) {
        // The pipeline returns its failure rather than throwing it, so it is rethrown here.
        val error = coroutineScope(GuidePipelineTask(writer, state, null))
        if (error != null) {
            throw error
        }
    }

    /** Saves the discovered channels; failures other than cancellation are ignored. */
    suspend fun storeChannels(sourceKey: String, channels: DiscoveredChannels, skipIfEmpty: Boolean) {
        // When nothing was discovered and skipIfEmpty is set, the stored channel list is left as
        // it was.
        if (channels.byId.isEmpty() && skipIfEmpty) {
            return
        }
        try {
            epgSources.saveChannels(sourceKey, channels.byId.values.toList())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed channel save does not fail the sync.
            return
        }
    }

    suspend fun syncSource(
        source: SourceInstance,
        from: Long,
        to: Long,
        beforeSync: GuideTask,
        cutoff: Long
    ): SyncResult {
        // A provider that is not a ProviderGuide is reported unsupported without taking a permit.
        val adapter = sources.getProvider(source.providerId) as? ProviderGuide
            ?: return SyncUnsupported
        val sourceKey = epgSources.resolveKey(source).key
        val logos = guideLogos.open(SourceLogoScope(source.instanceId))
        val result = try {
            semaphore.withPermit {
            // beforeSync runs while the permit is held.
            beforeSync.invoke()
            val state = GuideSyncState(source.providerId + "/" + source.instanceId)
            try {
                val providesGuide = adapter.providesGuide(source.instanceId)
                syncProviderGuide(adapter, source.instanceId, sourceKey, from, to, cutoff, providesGuide, state)
                val outcome = finishSync(sourceKey, from, to, state, providesGuide)
                // Channels are stored only after a successful finish.
                if (outcome is SyncSucceeded) {
                    storeChannels(sourceKey, state.channels, providesGuide)
                }
                outcome
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val failed = SyncFailed(e)
                finish(state, failed)
                failed
            }
            }
        } finally {
            withContext(NonCancellable) { logos.close() }
        }
        return result
    }

    /**
     * Syncs, one after another, every custom guide that a saved source with live channels reads
     * (EpgSourceRepository.listSourceUrls), over the window [from, to); programmes that ended
     * before [from] are left out. Each guide's result, by its key.
     */
    suspend fun syncCustomSources(from: Long, to: Long): Map<String, SyncResult> {
        val results = LinkedHashMap<String, SyncResult>()
        for (entry in epgSources.listSourceUrls()) {
            results[entry.sourceId] = syncCustom(CustomEpgSource(entry.sourceId, entry.url), from, to, from)
        }
        return results
    }

    suspend fun syncCustom(source: CustomEpgSource, from: Long, to: Long, cutoff: Long): SyncResult {
        val logos = guideLogos.open(CustomLogoScope(source.key))
        val result = try {
            semaphore.withPermit {
            val state = GuideSyncState("custom " + source.key)
            try {
                val keyId = EpgDaoSupport.sourceKeyId(epgDao, source.key)
                state.keyId = keyId
                state.channelCount = 0
                state.programmeCount = 0
                state.passes++
                state.channels = DiscoveredChannels()
                val programmes = ArrayList<Any>(500)
                val channels = ArrayList<Any>(500)
                runPipeline(
                    state,
                    CustomGuideTask(this, source, from, to, state, programmes, channels, cutoff, null)
                )
                // Custom sources always require programmes, so an empty guide fails.
                finishSync(source.key, from, to, state, true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val failed = SyncFailed(e)
                finish(state, failed)
                failed
            }
            }
        } finally {
            withContext(NonCancellable) { logos.close() }
        }
        return result
    }

    /** The saved source's own guide source (made when missing), as [syncSource] resolves it. */
    suspend fun resolveKey(source: SourceInstance): PdInfo = epgSources.resolveKey(source)

    private companion object
}
