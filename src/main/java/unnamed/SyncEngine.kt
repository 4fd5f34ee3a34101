/*
 * Decides whether a staged catalog generation for one source instance may replace the live data,
 * and records the outcome. refreshStage runs the checks in a fixed order: identity, requested
 * scope, generation metadata, then drops in counts against the last committed state, with
 * mergeCounts deciding when those counts are narrowed to a scope. Only a generation that passes
 * all of them goes to SyncWriter.commit. Each refusal after the generation row is found, and each
 * commit result, ends in finishSync, which marks the generation terminal and then prunes stages.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SyncEngine(
    val writer: SyncWriter,
    val terminator: StateStorage,
    val stateDao: StateDao,
    val stageDao: QueryDatabase,
    val syncStore: CatalogStore,
    val guard: GuardPolicy,
    val scopeState: SourceStateRepository,
    val countSource: CountSource,
    val guideLogos: EpgSyncManager,
    val liveRekey: WindowLoader,
) {

    /**
     * Validates a staged generation against the source's identity, scope and counts, writes it and
     * records the outcome. Every rejection is recorded before the failure is returned.
     */
    suspend fun refreshStage(
        instance: SourceInstance,
        identityResolver: BuiltinInstance,
        generationId: Long,
    ): Any {
        // A missing generation returns here before finishSync, so nothing is terminated or pruned
        // for this id.
        val generation = stateDao.getGeneration(generationId)
            ?: return StageRefused("no generation", null)

        val lookup = identityResolver.resolve(instance.instanceId)
        // Passes only if the resolver finds an identity whose key matches the generation's and the
        // generation's identity version is exactly 1.
        if (lookup !is IdentityFound ||
            lookup.identity.key != generation.identityKey ||
            generation.identityVersion != 1
        ) {
            // NonCancellable lets the failure be recorded and the stages pruned even when the
            // calling coroutine is already cancelled.
            withContext(NonCancellable) {
                finishSync(instance, generationId, GenerationState.FAILED, "identity mismatch")
            }
            return StageRefused("identity mismatch", null)
        }

        val generationScope = ScopeCodec.parse(generation.scope)
        val requestedScope = scopeState.requestedScope(instance.providerId, instance.instanceId, identityResolver)
        // The generation may hold fewer kinds than were requested but not more; one unrequested
        // kind makes the set difference non-empty and refuses it.
        if ((generationScope - requestedScope).isNotEmpty()) {
            ScopeCodec.format(generationScope)
            ScopeCodec.format(requestedScope)
            withContext(NonCancellable) {
                finishSync(instance, generationId, GenerationState.FAILED, "scope mismatch")
            }
            return StageRefused("scope mismatch", null)
        }

        // Null when the instance has no stored state, which later yields NOT_PENDING and leaves no
        // previous counts to compare.
        val syncState = stateDao.loadLatestId(instance.providerId, instance.instanceId)
        // The first failing condition gives the reason, so a generation with several faults
        // reports only the earliest; zero counts are accepted, only negatives fail.
        val check: GenerationCheck = if (generation.state != "COMPLETE") {
            GenerationRejected("NOT_COMPLETE")
        } else if (generation.finalisedAt == null) {
            GenerationRejected("NOT_FINALISED")
        } else if (generation.providerId == instance.providerId && generation.instanceId == instance.instanceId) {
            if (syncState?.pendingGenerationId == generation.id) {
                if (generation.identityKey != null && generation.identityVersion != null) {
                    val categories = generation.categoryCount
                    val channels = generation.channelCount
                    val movies = generation.movieCount
                    val series = generation.seriesCount
                    if (categories != null && channels != null && movies != null && series != null) {
                        if (categories >= 0 && channels >= 0 && movies >= 0 && series >= 0) {
                            GenerationAccepted(SyncPassCounts(categories, channels, movies, series))
                        } else {
                            GenerationRejected("NEGATIVE_COUNT")
                        }
                    } else {
                        GenerationRejected("COUNTS_UNFINALISED")
                    }
                } else {
                    GenerationRejected("IDENTITY_METADATA_MISSING")
                }
            } else {
                GenerationRejected("NOT_PENDING")
            }
        } else {
            GenerationRejected("WRONG_INSTANCE")
        }

        if (check is GenerationRejected) {
            withContext(NonCancellable) {
                finishSync(instance, generationId, GenerationState.FAILED, check.reason)
            }
            return StageRefused(check.reason, null)
        }
        // The chain above yields only accepted or rejected checks, and rejected ones have already
        // returned.
        var next = (check as GenerationAccepted).counts

        // Empty means the comparison below uses whole-source counts; non-empty means it is partial
        // and category counts are narrowed to the generation's scope.
        val mergedScope = mergeCounts(instance, syncState, generation, generationScope, requestedScope)

        // Previous counts only apply when the committed state shares the generation's identity.
        var previous: SyncPassCounts? = if (syncState != null && syncState.committedAt != null &&
            syncState.identityKey == generation.identityKey &&
            syncState.identityVersion == generation.identityVersion
        ) {
            val categories = syncState.categoryCount
            val channels = syncState.channelCount
            val movies = syncState.movieCount
            val series = syncState.seriesCount
            if (categories != null && channels != null && movies != null && series != null) {
                SyncPassCounts(categories, channels, movies, series)
            } else {
                null
            }
        } else {
            null
        }

        if (mergedScope.isNotEmpty()) {
            val scopedCategories = countSource.countCategories(instance.providerId, instance.instanceId, generationScope)
            // The previous side uses categories counted in the generation's scope, while the new
            // side passes its own category total back in.
            previous = previous?.let { withScopedCategories(it, generationScope, scopedCategories) }
            next = withScopedCategories(next, generationScope, next.categories)
        }

        // The first count that drops too far between passes rejects the generation.
        var verdict: GuardVerdict = GuardPassed
        if (previous != null) {
            // checkDrop returns null when a drop is acceptable, so the elvis chain stops at the
            // first violation; if categories pass and channels fail, movies, series and the total
            // are not checked.
            verdict = GuardPolicy.checkDrop("categories", previous.categories, next.categories)
                ?: GuardPolicy.checkDrop("channels", previous.channels, next.channels)
                ?: GuardPolicy.checkDrop("movies", previous.movies, next.movies)
                ?: GuardPolicy.checkDrop("series", previous.series, next.series)
                ?: GuardPolicy.checkDrop(
                    "content-total",
                    previous.channels + previous.movies + previous.series,
                    next.channels + next.movies + next.series,
                )
                ?: GuardPassed
        }
        if (verdict is GuardViolation) {
            withContext(NonCancellable) {
                finishSync(instance, generationId, GenerationState.FAILED, verdict.reason)
            }
            return StageRefused(verdict.reason, null)
        }

        // The guide logo session opens before the commit and is finished on success or aborted on
        // failure.
        val session = guideLogos.beginRefresh(GuideLogoRequest(instance.instanceId))
        val result = withContext(NonCancellable) {
            // The commit uses the requested scope, not the possibly narrower generation scope, and
            // cannot be cancelled midway.
            writer.commit(generationId, requestedScope)
        }
        return when (result) {
            is WriteSucceeded -> {
                // The window cache is cleared before the timestamps and terminal state are
                // written, so later loads read the new data.
                liveRekey.clearCache()
                val now = System.currentTimeMillis()
                syncStore.preferences.put(
                    CatalogStore.lastUpdatedKey(instance.providerId, instance.instanceId),
                    now.toString(),
                )
                // The per-instance key and the global key get the same millisecond value.
                syncStore.preferences.put("catalog.lastUpdated", now.toString())
                withContext(NonCancellable) {
                    finishSync(instance, generationId, GenerationState.COMMITTED, null)
                }
                session.finish()
                StagePublished
            }
            is WriteFailed -> {
                session.abort()
                withContext(NonCancellable) {
                    finishSync(instance, generationId, GenerationState.FAILED, result.reason)
                }
                StageRefused(result.reason, result.cause)
            }
        }
    }

    /**
     * Returns the scope the count comparison must be limited to, or an empty set when no limit
     * applies.
     */
    suspend fun mergeCounts(
        instance: SourceInstance,
        prior: CommittedSourceState?,
        source: MirrorGenerationEntity,
        priorStatus: Set<MediaKind>,
        newStatus: Set<MediaKind>,
    ): Set<MediaKind> {
        // With no committed state there is nothing to compare, so no limit applies.
        if (prior == null) return emptySet()
        val sameIdentity = prior.identityKey == source.identityKey &&
            prior.identityVersion == source.identityVersion

        // The new status is passed first and the prior second, the reverse of this method's
        // parameter order.
        if (classifyCoverage(newStatus, priorStatus) == ScopeCoverage.FULL_SOURCE) return emptySet()
        val covered = scopeState.loadLatestId(instance.providerId, instance.instanceId)
        // The latest covered scope may be null; mergeScopes also gets whether the prior state and
        // the generation share an identity.
        val merged = mergeScopes(newStatus, priorStatus, covered, sameIdentity)
        // Scope descriptions are built for diagnostics only.
        ScopeCodec.format(newStatus)
        ScopeCodec.format(priorStatus)
        if (covered != null) {
            "'" + ScopeCodec.format(covered) + "'"
        }
        ScopeCodec.format(merged)
        return merged
    }

    private suspend fun finishSync(
        instance: SourceInstance,
        generationId: Long,
        state: GenerationState,
        reason: String?,
    ) {
        // The generation is given its terminal state and reason before pruning, so pruning sees it
        // as finished.
        terminator.terminate(generationId, state, reason, instance.providerId, instance.instanceId)
        // Pruning is passed the fixed value 2000 on every call.
        pruneStages(stageDao, stateDao, generationId, instance.providerId, instance.instanceId, 2000)
    }

    private companion object
}
