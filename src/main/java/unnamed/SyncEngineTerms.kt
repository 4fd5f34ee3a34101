package unnamed

// The names SyncEngine (the last checks of a staged generation, its commit and its record) reads,
// over the mirror's rows and the built-in provider.

/** The provider's identity lookup of a saved instance, under SyncEngine's name. */
suspend fun BuiltinInstance.resolve(instanceId: String): FetchResult = fetchConfig(instanceId)

/** A found identity: the provider could read the instance's settings. */
typealias IdentityFound = ResolvedIdentity

/** The identity as a generation stores it (identity_fingerprint). */
val MirrorIdentity.key: String get() = fingerprint

// A generation's columns under SyncEngine's names.

/** identity_fingerprint. */
val MirrorGenerationEntity.identityKey: String? get() = identityFingerprint

/** identity_scheme_version. */
val MirrorGenerationEntity.identityVersion: Int? get() = identitySchemeVersion

/** status: BUILDING, COMPLETE once staged, PUBLISHED, FAILED. */
val MirrorGenerationEntity.state: String? get() = status

/** completed_at: when the last row was staged. */
val MirrorGenerationEntity.finalisedAt: Long? get() = completedAt

/** generation_id. */
val MirrorGenerationEntity.id: Long get() = generationId

/** SyncEngine's read of a generation. */
suspend fun StateDao.getGeneration(generationId: Long): MirrorGenerationEntity? = findGeneration(generationId)

/**
 * The source's committed mirror state as SyncEngine compares a new generation with it: the
 * instance's mirror_instance_state row (not the sources screen's SourceSyncState).
 */
typealias CommittedSourceState = MirrorInstanceRecord

/** SyncEngine's read of the source's committed state. */
suspend fun StateDao.loadLatestId(providerId: String, instanceId: String): CommittedSourceState? =
    findInstanceState(providerId, instanceId)

/** pending_generation_id: the generation being built. */
val MirrorInstanceRecord.pendingGenerationId: Long? get() = pendingGeneration

/** last_publication_at: null until a generation was published. */
val MirrorInstanceRecord.committedAt: Long? get() = currentGeneration

/** The identity the published catalog was built from. */
val MirrorInstanceRecord.identityKey: String? get() = sourceFingerprint

/** The version of [identityKey]'s scheme. */
val MirrorInstanceRecord.identityVersion: Int? get() = sourceVersion

/** SyncEngine's read of the kinds a sync of the source may cover: the provider's that it turned on. */
suspend fun SourceStateRepository.requestedScope(providerId: String, instanceId: String, provider: BuiltinInstance): Set<MediaKind> {
    val kinds = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { findInstance(providerId, instanceId, provider, it) }
    @Suppress("UNCHECKED_CAST")
    return kinds as Set<MediaKind>
}

/** The kinds the source's published generation covers, or null when none is published. */
suspend fun SourceStateRepository.loadLatestId(providerId: String, instanceId: String): Set<MediaKind>? {
    val kinds = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { loadLatestId(providerId, instanceId, it) }
    @Suppress("UNCHECKED_CAST")
    return kinds as Set<MediaKind>?
}

/** A kind scope's stored form (kind_scope), under SyncEngine's name. */
object ScopeCodec {
    /** The kinds of a stored scope; a missing scope means every mirrored kind. */
    fun parse(scope: String?): Set<MediaKind> = Ids.parseKinds(scope)

    /** The stored form of [kinds]. */
    fun format(kinds: Set<MediaKind>): String = Ids.keyOf(kinds)
}

/** One sync pass's counts. */
data class SyncPassCounts(val categories: Int, val channels: Int, val movies: Int, val series: Int)

/**
 * [counts] as far as [scope] reaches: kinds outside it count nothing, and the categories are
 * [categories] (those of the scope's kinds).
 */
fun withScopedCategories(counts: SyncPassCounts, scope: Set<MediaKind>, categories: Int): SyncPassCounts =
    SyncPassCounts(
        categories,
        if (MediaKind.LIVE in scope) counts.channels else 0,
        if (MediaKind.MOVIE in scope) counts.movies else 0,
        if (MediaKind.SERIES in scope) counts.series else 0,
    )

/** The verdict of a staged generation's own checks. */
sealed interface GenerationCheck

/** The generation may not be committed; [reason] is stored as its failure category. */
data class GenerationRejected(val reason: String) : GenerationCheck

/** The generation may be committed; [counts] are its staged counts. */
data class GenerationAccepted(val counts: SyncPassCounts) : GenerationCheck

/** How much of the source a generation covers against what the source asks for. */
enum class ScopeCoverage {
    /** Every kind the source asks for. */
    FULL_SOURCE,

    /** Some of them: the counts are compared within the generation's kinds only. */
    PARTIAL,
}

/** FULL_SOURCE when the generation covers every kind of [requested]. */
fun classifyCoverage(requested: Set<MediaKind>, generationScope: Set<MediaKind>): ScopeCoverage =
    if (generationScope.containsAll(requested)) ScopeCoverage.FULL_SOURCE else ScopeCoverage.PARTIAL

/**
 * The kinds the source's catalog covers once a partial generation is committed: the generation's
 * own kinds and, when the published catalog is of the same identity, those it already covered
 * that the source still asks for.
 */
fun mergeScopes(
    requested: Set<MediaKind>,
    generationScope: Set<MediaKind>,
    covered: Set<MediaKind>?,
    sameIdentity: Boolean,
): Set<MediaKind> {
    val merged = LinkedHashSet(generationScope)
    if (sameIdentity && covered != null) {
        covered.filterTo(merged) { it in requested }
    }
    return merged
}

/** The drop guard's verdict. */
sealed interface GuardVerdict

/** No count fell too far. */
object GuardPassed : GuardVerdict

/** A count fell too far; [reason] names it (the generation's failure category). */
data class GuardViolation(val reason: String) : GuardVerdict

/**
 * The drop guard (binding 62): a generation whose counts fell too far from the published ones is
 * refused, so a provider's broken or truncated answer does not empty the catalog.
 */
class GuardPolicy {
    companion object {
        /**
         * A violation when [next] is under half of [previous] while [previous] was at least
         * [MINIMUM_GUARDED]; null otherwise.
         */
        @JvmStatic
        fun checkDrop(label: String, previous: Int, next: Int): GuardViolation? =
            if (previous >= MINIMUM_GUARDED && next * 2 < previous) GuardViolation("DROP_" + label.uppercase().replace('-', '_')) else null

        /** Smaller catalogs may shrink freely. */
        const val MINIMUM_GUARDED = 20
    }
}

/** How a generation's sync ends. */
enum class GenerationState {
    /** Published: the older generations of the source are dropped. */
    COMMITTED,

    /** Refused: the generation is marked FAILED and the source no longer waits for it. */
    FAILED,
}

/**
 * Records how generation [generationId] of the source ended, as the mirror's own publish does:
 * a failed one is FAILED with [reason] as its category and is no longer the source's pending
 * generation; a committed one (already PUBLISHED by the commit) leaves the source's older
 * generations dropped.
 */
suspend fun StateStorage.terminate(
    generationId: Long,
    state: GenerationState,
    reason: String?,
    providerId: String,
    instanceId: String,
) {
    when (state) {
        GenerationState.FAILED -> {
            stateDao.updateStatus(generationId, "FAILED", reason)
            val current = stateDao.findInstanceState(providerId, instanceId) ?: MirrorInstanceRecord(providerId, instanceId)
            stateDao.updateInstanceState(current.copy(pendingGeneration = null, status = "FAILED", lastFailureCategory = reason))
        }
        GenerationState.COMMITTED -> stateDao.deleteOtherGenerations(providerId, instanceId, generationId)
    }
}

/**
 * Deletes the staged rows of generation [generationId], trying again while the database is busy,
 * for at most [timeoutMillis]; the generation's own record stays.
 */
suspend fun pruneStages(
    stageDao: QueryDatabase,
    stateDao: StateDao,
    generationId: Long,
    providerId: String,
    instanceId: String,
    timeoutMillis: Long,
): Boolean = StageRelease.pollUntil(stageDao, generationId, timeoutMillis)

/** What SyncEngine.refreshStage comes to. */
sealed interface StageSyncResult

/** The generation is published. */
object StagePublished : StageSyncResult

/** The generation was refused or its commit failed; [reason] is its failure category. */
data class StageRefused(val reason: String, val cause: Throwable?) : StageSyncResult

/**
 * The source's stored mirror state as PublishWorkflow's second duplicate guard reads it: the job
 * (mirror_instance_state), the row ItemMapper.mapSource took in the first commit under that name.
 */
suspend fun StateDao.findState(providerId: String, instanceId: String): JobHandle? = findJob(providerId, instanceId)

/**
 * When the source's catalog was last published (last_publication_at), null before its first
 * publish. PublishWorkflow.publish is the initial build of a source, which
 * a source that has been published once no longer needs; later refreshes go through the mirror.
 */
val JobHandle.publishedAt: Long? get() = lastSyncedAt

/** The settings the catalog store keeps its times in, under SyncEngine's name. */
val CatalogStore.preferences: Settings4 get() = settings

/** SyncEngine's write of a stored time. */
suspend fun Settings4.put(key: String, value: String) = set(key, value)

/**
 * The key of the time a source's catalog was last updated: the store's own
 * per-source sync time (lastSyncKey, which getLastSync reads), named by provider and instance.
 */
fun CatalogStore.Companion.lastUpdatedKey(providerId: String, instanceId: String): String =
    CatalogStore.lastSyncKey(providerId, instanceId)
