/*
 * Synchronises programme guides for provider sources and custom EPG sources, with a semaphore
 * capping how many syncs run at once. Each sync takes a permit, builds a SyncState, runs one or
 * more write passes through runPipeline, and then calls finishSync. finishSync purges expired
 * programmes, records the run and reports the result. The SyncState is shared mutable state: each
 * pass resets its counters and increments passes, and finishSync reads them, so it must run after
 * the passes.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs EPG synchronisation for provider sources and custom EPG sources,
 * limiting how many syncs run at the same time.
 */
class EpgSyncManager(
    private val sources: SourceRegistry,
    private val epgSources: EpgSourceRepository,
    private val epgUrlFetcher: EpgUrlFetcher,
    private val epgDao: EpgDao2,
    maxParallelism: Int,
    private val guideLogos: GuideLogoStore
) {
    /**
     * Semaphore needs at least one permit, so a maxParallelism of zero or below becomes a single
     * permit instead of failing at construction.
     */
    private val semaphore = Semaphore(maxParallelism.coerceAtLeast(1))

    /** Collects [stream] through a batching collector and writes whatever is left once it completes. */
    suspend fun collectProgrammes(
        stream: ProgrammeStream,
        state: SyncState,
        parser: ProgrammeParser,
        cutoff: Long,
        writer: BufferedGuideWriter
    ) {
        // The collector receives this list; anything still in it after the stream ends is written
        // below as a copy made by toList.
        val pending = ArrayList<Any>(500)
        stream.collect(ProgrammeBatchCollector(parser, state, cutoff, pending, writer))
        if (pending.isNotEmpty()) {
            writer.write(pending.toList())
        }
    }

    fun finish(state: SyncState, result: SyncResult) {
        // A start time is set only if none was recorded, so an earlier start time is kept.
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
        adapter: ContentService,
        instanceId: String,
        sourceKey: String,
        from: Long,
        to: Long,
        cutoff: Long,
        allowFallback: Boolean,
        state: SyncState
    ) {
        var error: Throwable? = null
        try {
            // The first pass asks the adapter for the guide directly; its error is held so the
            // fallback can decide what to rethrow.
            runPass(sourceKey, cutoff, state, ProviderGuideTask(adapter, instanceId, from, to, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error = e
        }
        // Example: with no error, zero programmes and allowFallback true, the code goes on to the
        // stream fallback; a pass that wrote programmes, or a disallowed fallback, ends here.
        if (error == null && (state.programmeCount > 0 || !allowFallback)) {
            return
        }
        // A fatal StalledError skips the fallback entirely.
        if (error is StalledError && error.fatal) {
            throw error
        }
        try {
            val stream = adapter.guideStream(instanceId, from, to)
            if (stream == null) {
                // With no stream available, the first error is rethrown if there was one;
                // otherwise the possibly empty first pass stands.
                if (error != null) {
                    throw error
                }
                return
            }
            // runPass resets the counters, so programmeCount then reflects only this pass, and
            // passes becomes 2.
            runPass(sourceKey, cutoff, state, StreamGuideTask(0, null, stream))
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: StalledError) {
            throw e
        } catch (e: Throwable) {
            // A clean but empty first pass becomes EmptyGuideException, a stalled first pass keeps
            // its own error, and otherwise the fallback's error is thrown.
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
        state: SyncState,
        requireProgrammes: Boolean
    ): SyncResult {
        if (state.startedAt == 0L) {
            state.startedAt = System.nanoTime()
        }
        System.nanoTime()
        // The purge uses windowStart as the default cutoff with no margin, and it runs even when
        // the sync is about to be reported as failed.
        purgeExpired(sourceKey, windowStart, 0L)
        // An empty guide fails only when programmes are required; in syncSource that is when the
        // provider reports it provides a guide.
        if (state.programmeCount == 0 && requireProgrammes) {
            val failed = SyncFailed(EmptyGuideException(sourceKey))
            System.nanoTime()
            finish(state, failed)
            return failed
        }
        // A passes count above 1 means the fallback pass ran. The two branches pass keyId and the
        // window bounds in different positions and end with 1 or 0.
        if (state.passes > 1) {
            LB.s(epgDao.db, EpgRunUpdate(epgDao, sourceKey, state.keyId, windowEnd, windowStart, 1))
        } else {
            LB.s(epgDao.db, EpgRunUpdate(epgDao, sourceKey, windowEnd, windowStart, state.keyId, 0))
        }
        val succeeded = SyncSucceeded(state.channelCount)
        System.nanoTime()
        finish(state, succeeded)
        return succeeded
    }

    /** Resets the per-pass counters and runs [task] through the write pipeline. */
    suspend fun runPass(sourceKey: String, cutoff: Long, state: SyncState, task: GuideTask) {
        // The key id is looked up on every pass and stored on the state for finishSync.
        val keyId = EpgDaoSupport.sourceKeyId(epgDao, sourceKey)
        state.keyId = keyId
        state.channelCount = 0
        state.programmeCount = 0
        // passes is never reset, so it counts every pass made with this state.
        state.passes++
        state.channels = DiscoveredChannels()
        runPipeline(state, GuideWriteTask(this, task, state, cutoff, sourceKey, null))
    }

    /**
     * Deletes programmes older than each channel's retention window; channels
     * without a configured retention are cut at [cutoff].
     */
    suspend fun purgeExpired(sourceKey: String, cutoff: Long, margin: Long) {
        // retention maps channel ids to hours; with none configured, the whole source is cleared
        // at cutoff.
        val retention = epgSources.retentionHours(sourceKey)
        if (retention.isEmpty()) {
            LB.s(epgDao.db, EpgProgrammeClear(epgDao, sourceKey, cutoff, 0))
            return
        }
        val now = System.currentTimeMillis()
        val byCutoff = HashMap<Long, MutableList<String>>()
        for ((channelId, hours) in retention) {
            // minOf only moves the cutoff earlier. With cutoff 150,000,000, now 200,000,000, 24
            // hours and margin 0, the channel cutoff is 113,600,000.
            val channelCutoff = minOf(cutoff, now - hours * 3600000L - margin)
            // Channels that share a cutoff are grouped, so each distinct cutoff is purged with
            // shared statements.
            byCutoff.getOrPut(channelCutoff) { ArrayList() }.add(channelId)
        }
        for ((channelCutoff, channelIds) in byCutoff) {
            // Each statement binds at most 900 channel ids, so 2,000 ids are sent as 900, 900 and
            // 200.
            for (chunk in channelIds.chunked(900)) {
                LB.s(epgDao.db, EpgProgrammePurge(epgDao, chunk, sourceKey, channelCutoff))
            }
        }
        val configured = retention.keys
        // Finds this source's channels that still have programmes ending before cutoff.
        val query = Ch0.d(
            2,
            "SELECT DISTINCT channel_id FROM epg_programme WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?) AND stop < ?"
        )
        query.bindString(1, sourceKey)
        val signal = ew.k(query, 2, cutoff)
        val staleChannelIds: List<String> = LB.r(epgDao.db, signal, EpgDaoQuery(epgDao, query, 6))
        // Channels with their own retention were purged above, so only the others are cut at
        // cutoff.
        val unconfigured = staleChannelIds.filter { it !in configured }
        for (chunk in unconfigured.chunked(900)) {
            LB.s(epgDao.db, EpgProgrammePurge(epgDao, chunk, sourceKey, cutoff))
        }
    }

    suspend fun runPipeline(state: SyncState, writer: GuideWriter) {
        // The pipeline returns its failure instead of throwing it; the failure is rethrown here.
        val error = coroutineScope(GuidePipelineTask(writer, state, null))
        if (error != null) {
            throw error
        }
    }

    /** Saves the discovered channels; failures other than cancellation are ignored. */
    suspend fun storeChannels(sourceKey: String, channels: DiscoveredChannels, skipIfEmpty: Boolean) {
        if (channels.byId.isEmpty() && skipIfEmpty) {
            return
        }
        try {
            epgSources.saveChannels(sourceKey, channels.byId.values.toList())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed save leaves the sync result unchanged.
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
        // Providers that are not a ContentService return SyncUnsupported without taking a permit.
        val adapter = sources.getProvider(source.providerId) as? ContentService
            ?: return SyncUnsupported
        val sourceKey = epgSources.resolveKey(source).key
        // The logo store is opened before waiting for a permit and closed in finally, even if the
        // wait is cancelled.
        val logos = guideLogos.open(SourceLogoScope(source.instanceId))
        val result = try { semaphore.withPermit {
            beforeSync.invoke()
            val state = SyncState(source.providerId + "/" + source.instanceId)
            try {
                val providesGuide = adapter.providesGuide(source.instanceId)
                syncProviderGuide(adapter, source.instanceId, sourceKey, from, to, cutoff, providesGuide, state)
                // providesGuide decides both whether the fallback is allowed and whether an empty
                // guide counts as a failure.
                val outcome = finishSync(sourceKey, from, to, state, providesGuide)
                if (outcome is SyncSucceeded) {
                    // Channels are stored only after a successful finish.
                    storeChannels(sourceKey, state.channels, providesGuide)
                }
                outcome
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any failure other than cancellation is reported through finish and returned as
                // SyncFailed, not thrown.
                val failed = SyncFailed(e)
                finish(state, failed)
                failed
            }
        } } finally {
            logos.close()
        }
        return result
    }

    suspend fun syncCustom(source: CustomEpgSource, from: Long, to: Long, cutoff: Long): SyncResult {
        val logos = guideLogos.open(CustomLogoScope(source.key))
        val result = try { semaphore.withPermit {
            val state = SyncState("custom " + source.key)
            try {
                // These steps repeat runPass's counter reset, but the pipeline runs a
                // CustomGuideTask with its own programme and channel buffers.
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
        } } finally {
            logos.close()
        }
        return result
    }

    private companion object
}
