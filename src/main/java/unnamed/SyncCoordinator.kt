/*
 * Reconciles one saved source's local mirror generations and job record with the counts the remote
 * mirror reports. findInstance is the entry point: it finds the saved source and its provider,
 * then, under the staging gateway's mutex, runs mirrorKinds to clear disabled mirrored kinds and
 * then syncInstance. syncInstance first releases stale generations through cleanupStale, then
 * reuses the ready published generation, publishes a new one from current counts, or resets the
 * job. Generation rows are deleted only after StageRelease.pollUntil reports the stage released,
 * and every step reads and writes jobs and generations through stateDao.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.first

/**
 * Sync engine that reconciles saved sources with local mirror state.
 *
 * [SyncCoordinator] owns sync for one saved source: it inspects existing mirror
 * generations, decides whether published data can be reused, and cleans up
 * invalidated records.
 *
 * @property sources the saved source repository providing saved sources and their providers
 */
class SyncCoordinator(
    val sources: SavedSourceRepository,
    private val stateDao: StateDao,
    private val stageDao: QueryDatabase,
    private val remoteClient: DependencyAdapter,
    private val clearer: ChannelStore,
    private val syncStore: CatalogStore,
    private val stagingGateway: PublishWorkflow,
    @JvmField val scope: ScopeContext,
    @JvmField val strict: Boolean,
) {

    /**
     * Polls every generation of the source. Only when all of them are released does it clear all
     * state for the source. Otherwise it sets done to true on an existing job, the same flag
     * syncInstance uses to record that a generation could not be released.
     */
    internal suspend fun reconcileSource(providerId: String, instanceId: String) {
        var ok = true
        for (gen in stateDao.listGenerations(providerId, instanceId)) {
            // The loop keeps going after a failure, so each generation that can be released is
            // still deleted.
            if (!pollWithDelay(gen.generationId)) ok = false
        }
        if (ok) {
            stateDao.clearAll(providerId, instanceId)
        } else {
            stateDao.findJob(providerId, instanceId)?.let {
                if (!it.done) stateDao.saveJob(it.copy(done = true))
            }
        }
    }

    /**
     * With no job and all three remote counts at zero (0/0/0), nothing happens. With no job and
     * counts of 3/0/0, the source entries are cleared, generations are abandoned and released, and
     * a new job is saved reset to NEEDS_INITIAL_BUILD.
     */
    internal suspend fun rebuildState(providerId: String, instanceId: String) {
        val existing = stateDao.findJob(providerId, instanceId)
        if (existing == null) {
            val counts = remoteClient.countMirror(instanceId)
            if (counts.channels + counts.movies + counts.series == 0) return
        }

        clearer.clearSourceEntries(providerId, instanceId)

        var done = false
        for (gen in stateDao.listGenerations(providerId, instanceId)) {
            when (GenerationStatus.fromName(gen.status)) {
                // Unlike cleanupStale, generations that are already ABANDONED are written again
                // here with reason RECONCILE_INTERRUPTED.
                GenerationStatus.BUILDING, GenerationStatus.STAGED, GenerationStatus.ABANDONED ->
                    stateDao.updateStatus(gen.generationId, "ABANDONED", "RECONCILE_INTERRUPTED")
                else -> Unit
            }
            // done ends up true if any generation stays unreleased.
            if (!pollWithDelay(gen.generationId)) done = true
        }
        val state = existing ?: newState(providerId, instanceId)
        stateDao.saveJob(
            state.copy(
                identitySchemeVersion = null,
                identityFingerprint = null,
                readyGenerationId = null,
                phaseDetail = null,
                phase = "NEEDS_INITIAL_BUILD",
                itemCount = null,
                movieCount = null,
                seriesCount = null,
                lastError = null,
                done = done,
            )
        )
    }

    /**
     * cleanupStale runs before the job is read, so the ready generation is looked up only after
     * stale generation rows have been deleted.
     */
    suspend fun syncInstance(instance: SourceInstance, provider: Predicate3) {
        val providerId = instance.providerId
        val instanceId = instance.instanceId

        val cleanupFailed = cleanupStale(providerId, instanceId)
        val existingState = stateDao.findJob(providerId, instanceId)
        // A ready id that points to a missing generation, or to one that is not PUBLISHED, is
        // treated as no ready generation.
        val readyGeneration = existingState?.readyGenerationId?.let { stateDao.findGeneration(it) }
            ?.takeIf { it.status == "PUBLISHED" }

        val effectiveConfig = provider.fetchConfig(instanceId)
        // Any config that is not a ValidConfig only sets the phase to INVALID_CONFIGURATION. The
        // counts and the ready generation id are left as they were.
        if (effectiveConfig is ValidConfig) {
            val identity = effectiveConfig.identity

            val scopedKinds = provider.filterSupportedKinds(instance)

            publishRecord(
                providerId, instanceId, provider,
                existingState, readyGeneration, identity, scopedKinds
            )
        } else {
            val state = existingState ?: newState(providerId, instanceId)
            stateDao.saveJob(
                state.copy(
                    phaseDetail = null,
                    phase = "INVALID_CONFIGURATION",
                )
            )
        }

        // The job is read again because publishRecord or the branch above may have saved a newer
        // one. done is then overwritten with cleanupFailed, and only written when it differs. If
        // there is no job, nothing is written.
        val scopedState = stateDao.findJob(providerId, instanceId)
        if (scopedState != null && scopedState.done != cleanupFailed) {
            stateDao.saveJob(scopedState.copy(done = cleanupFailed))
        }
    }

    /**
     * Clears the mirrored kinds a provider can serve but this instance has turned off,
     * when the mirror or its ready generation still holds entries of those kinds.
     */
    suspend fun mirrorKinds(instance: SourceInstance, provider: Predicate3): OwedState {
        // Keeps the supported kinds that are mirrored but disabled on this instance. Example: a
        // provider supports MOVIE, SERIES and LIVE, and SERIES is disabled, so the set is
        // {SERIES}.
        val mirrorManaged = provider.supportedKinds()
            .filterTo(linkedSetOf<MediaKind>()) { it in Ids.mirrored && !instance.isEnabledFor(it) }
        if (mirrorManaged.isEmpty()) return OwedState.NOTHING_OWED

        val providerId = instance.providerId
        val instanceId = instance.instanceId
        // Returns NOTHING_OWED when neither the remote counts nor the ready generation's kind
        // scope holds any of these kinds.
        if (!hasPendingKinds(providerId, instanceId, mirrorManaged)) return OwedState.NOTHING_OWED

        require(Ids.mirrored.containsAll(mirrorManaged)) {
            "not mirrored kinds: ${mirrorManaged - Ids.mirrored}"
        }

        if (mirrorManaged.isNotEmpty()) {
            // Removal is handed to clearer.removeKindsAsync, and CLEARED is returned once that
            // call has been made.
            clearer.removeKindsAsync(providerId, instanceId, mirrorManaged)
        }

        Ids.keyOf(mirrorManaged)
        return OwedState.CLEARED
    }

    /**
     * Keeps a kind when the mirror holds entries of it or the remote still counts
     * pending entries of that kind.
     */
    suspend fun filterRetryable(
        providerId: String,
        instanceId: String,
        disabled: Set<MediaKind>,
        counts: MirrorKindCounts
    ): Set<MediaKind> = disabled.filterTo(linkedSetOf<MediaKind>()) { kind ->
        val count = when (kind) {
            MediaKind.MOVIE -> counts.movies
            MediaKind.SERIES -> counts.series
            MediaKind.LIVE -> counts.channels
            else -> 0
        }
        // Because of the short-circuit, the remote pending count is queried only when the local
        // count is zero. Kinds other than MOVIE, SERIES and LIVE depend only on countPending.
        // Example: movies 0 and pending 2 keeps MOVIE.
        count > 0 || remoteClient.countPending(providerId, instanceId, setOf(kind)) > 0
    }

    /**
     * Deletes the generation row only when pollUntil reports it released, and returns that result
     * so callers can count failures.
     */
    private suspend fun pollWithDelay(generationId: Long): Boolean {
        val deleted = StageRelease.pollUntil(stageDao, generationId, 2000)
        if (deleted) stateDao.deleteGenerationById(generationId)
        return deleted
    }

    /**
     * Reads only the first emission of the saved sources. It returns the shared empty result when
     * the source is absent, when the provider is not a Predicate3, or when no kind is enabled.
     */
    suspend fun findInstance(providerId: String, instanceId: String): Any {
        val list = sources.observeSavedSources().first() as List<SourceInstance>
        val ss = list.firstOrNull { it.providerId == providerId && it.instanceId == instanceId }
            ?: return emptyResult
        val provider = sources.getProvider(providerId) as? Predicate3 ?: return emptyResult
        if (!ss.isAnyEnabled()) return emptyResult
        // Both steps run inside the staging gateway's mutex. The result carries the OwedState from
        // mirrorKinds.
        return stagingGateway.withMutex {
            val owed = mirrorKinds(ss, provider)
            syncInstance(ss, provider)
            EmptyResult3(owed, null)
        }
    }

    /**
     * Calls pollUntil again and again, with no retry limit, until it returns true, and only then
     * deletes the row. Unlike pollWithDelay, it has no failure result to report.
     */
    suspend fun awaitRelease(generationId: Long) {
        while (true) {
            val removed = StageRelease.pollUntil(stageDao, generationId, 2000)
            if (removed) break
        }
        stateDao.deleteGenerationById(generationId)
    }

    /**
     * Checks the remote counts for each requested kind first. Failing that, it looks at the ready
     * generation's kind scope. It returns false when there is no job, no ready id or no generation
     * row.
     */
    private suspend fun hasPendingKinds(providerId: String, instanceId: String, kinds: Set<MediaKind>): Boolean {
        val counts = remoteClient.countMirror(instanceId)
        if (kinds.any { kind ->
                when (kind) {
                    MediaKind.MOVIE -> counts.movies > 0
                    MediaKind.SERIES -> counts.series > 0
                    MediaKind.LIVE -> counts.channels > 0
                    else -> false
                }
            }
        ) return true

        val readyGenerationId = stateDao.findJob(providerId, instanceId)?.readyGenerationId ?: return false
        val readyGeneration = stateDao.findGeneration(readyGenerationId) ?: return false
        val readyKinds = Ids.parseKinds(readyGeneration.kindScope)
        return readyKinds.any { it in kinds }
    }

    /**
     * A match needs the same provider and instance, the same fingerprint, scheme version 1, and
     * all three stored counts present and equal to the remote counts. Example: stored 5/10/2
     * against remote 5/10/3 gives false.
     */
    private suspend fun isSameRecord(gen: MirrorGenerationEntity, providerId: String, instanceId: String, identity: MirrorIdentity): Boolean {
        if (gen.providerId != providerId || gen.instanceId != instanceId) return false
        if (gen.identityFingerprint != identity.fingerprint) return false
        if (gen.identitySchemeVersion != 1) return false
        val channelCount = gen.channelCount ?: return false
        val movieCount = gen.movieCount ?: return false
        val seriesCount = gen.seriesCount ?: return false
        val counts = remoteClient.countMirror(instanceId)
        return counts.channels == channelCount &&
            counts.movies == movieCount &&
            counts.series == seriesCount
    }

    private fun newState(providerId: String, instanceId: String) =
        JobHandle(providerId = providerId, instanceId = instanceId, phase = "NEEDS_INITIAL_BUILD")

    suspend fun publishRecord(
        providerId: String,
        instanceId: String,
        provider: Predicate3,
        job: JobHandle?,
        readyGeneration: MirrorGenerationEntity?,
        identity: MirrorIdentity,
        kinds: Set<MediaKind>,
    ) {
        // When a ready generation exists, the job is either confirmed READY or reset. No new
        // generation is inserted on this path.
        if (readyGeneration != null) {
            if (isSameRecord(readyGeneration, providerId, instanceId, identity)) {
                stateDao.saveJob(
                    job!!.copy(
                        identitySchemeVersion = 1,
                        identityFingerprint = identity.fingerprint,
                        phaseDetail = null,
                        phase = "READY",
                    )
                )
            } else {
                // This reset clears the ready generation and the counts but keeps
                // identityFingerprint, so the fingerprint check below still compares against it on
                // a later call.
                stateDao.saveJob(
                    job!!.copy(
                        readyGenerationId = null,
                        phaseDetail = null,
                        phase = "NEEDS_INITIAL_BUILD",
                        itemCount = null,
                        movieCount = null,
                        seriesCount = null,
                        lastError = null,
                    )
                )
            }
            return
        }

        val counts = remoteClient.countMirror(instanceId)
        val lastSyncedAt = syncStore.getLastSync(providerId, instanceId)

        // This local function shadows the member rebuildState. It only saves a reset job: it
        // clears no entries and releases no generations.
        suspend fun rebuildState() {
            val existingState = job ?: newState(providerId, instanceId)
            stateDao.saveJob(
                existingState.copy(
                    readyGenerationId = null,
                    phaseDetail = null,
                    phase = "NEEDS_INITIAL_BUILD",
                    itemCount = null,
                    movieCount = null,
                    seriesCount = null,
                    lastError = null,
                )
            )
        }

        val knownFingerprint = job?.identityFingerprint
        val empty = counts.channels + counts.movies + counts.series <= 0
        // Rebuilds when a stored fingerprint differs from the current one, when the mirror total
        // is zero or below, or when there is no last sync time. A null stored fingerprint does not
        // trigger a rebuild on its own.
        if ((knownFingerprint != null && knownFingerprint != identity.fingerprint) || empty || lastSyncedAt == null) {
            return rebuildState()
        }

        // The new generation's kind scope holds the scoped kinds that still have local entries or
        // remote pending entries.
        val pending = filterRetryable(providerId, instanceId, kinds, counts)

        val channelCount = counts.channels
        val movieCount = counts.movies
        val seriesCount = counts.series

        // The generation is inserted as PUBLISHED straight away. Its created, completed and
        // published times all equal lastSyncedAt.
        val generationId = stateDao.insertGeneration(
            MirrorGenerationEntity(
                providerId = providerId,
                instanceId = instanceId,
                status = "PUBLISHED",
                identityFingerprint = identity.fingerprint,
                identitySchemeVersion = 1,
                identityKind = provider.type().name,
                channelCount = channelCount,
                movieCount = movieCount,
                seriesCount = seriesCount,
                publishedAt = lastSyncedAt,
                createdAt = lastSyncedAt,
                completedAt = lastSyncedAt,
                kindScope = Ids.keyOf(pending),
            ),
        )

        val existingState = job ?: newState(providerId, instanceId)
        // The job points at the inserted generation id, and itemCount takes the channel count.
        stateDao.saveJob(
            existingState.copy(
                identitySchemeVersion = 1,
                identityFingerprint = identity.fingerprint,
                readyGenerationId = generationId,
                phaseDetail = null,
                phase = "READY",
                itemCount = channelCount,
                movieCount = movieCount,
                seriesCount = seriesCount,
                lastSyncedAt = lastSyncedAt,
            )
        )
    }

    /** Returns true when some stale generation could not be released. */
    private suspend fun cleanupStale(providerId: String, instanceId: String): Boolean {
        val readyGenerationId = stateDao.findJob(providerId, instanceId)?.readyGenerationId
        var dirty = false
        for (gen in stateDao.listGenerations(providerId, instanceId)) {
            val generationId = gen.generationId
            when (GenerationStatus.fromName(gen.status)) {
                // Status names that GenerationStatus does not recognise are skipped.
                null -> continue
                GenerationStatus.BUILDING, GenerationStatus.STAGED, GenerationStatus.ABANDONED -> {
                    // Generations that are already ABANDONED are not rewritten. The other
                    // unfinished ones are marked ABANDONED with reason RECONCILE_INTERRUPTED.
                    if (gen.status != "ABANDONED") {
                        stateDao.updateStatus(generationId, "ABANDONED", "RECONCILE_INTERRUPTED")
                    }
                    if (!pollWithDelay(generationId)) dirty = true
                }
                GenerationStatus.FAILED, GenerationStatus.SUPERSEDED, GenerationStatus.RETIRED -> {
                    if (!pollWithDelay(generationId)) dirty = true
                }
                GenerationStatus.PUBLISHED -> {
                    // A published generation other than the job's ready one waits in awaitRelease
                    // until it is released and deleted. The ready generation is only polled, is
                    // never deleted, and marks dirty on failure.
                    if (readyGenerationId == null || generationId != readyGenerationId) {
                        awaitRelease(generationId)
                    } else if (!StageRelease.pollUntil(stageDao, generationId, 2000)) {
                        dirty = true
                    }
                }
            }
        }
        // true means at least one generation stayed unreleased. syncInstance stores this value as
        // the job's done flag.
        return dirty
    }

    companion object {
        /**
         * One shared result with NOTHING_OWED is returned on every early exit of findInstance.
         */
        private val emptyResult = EmptyResult3(OwedState.NOTHING_OWED, null)
    }
}
