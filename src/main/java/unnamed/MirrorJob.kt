package unnamed

import com.dordavan.source.api.SourceInstance
import java.security.MessageDigest
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

// The sync coordinator's names for the mirror's stored state (SyncCoordinator.kt).

/**
 * A source's mirror job as the sync coordinator reads and writes it: the row of
 * mirror_instance_state ([MirrorInstanceRecord]) under the coordinator's field names.
 * [readyGenerationId] is the published generation, [itemCount] the channel count, [lastSyncedAt]
 * when the published generation was published, [lastError] the last failure's category and [done]
 * the cleanup flag (a generation that could not be released is still owed). [phaseDetail] has no
 * column: it is read back as null.
 */
data class JobHandle(
    val providerId: String,
    val instanceId: String,
    val identitySchemeVersion: Int? = null,
    val identityFingerprint: String? = null,
    val readyGenerationId: Long? = null,
    val pendingGenerationId: Long? = null,
    val phase: String? = null,
    val phaseDetail: String? = null,
    val itemCount: Int? = null,
    val movieCount: Int? = null,
    val seriesCount: Int? = null,
    val categoryCount: Int? = null,
    val buildStartedAt: Long? = null,
    val lastSyncedAt: Long? = null,
    val lastError: String? = null,
    val done: Boolean = false,
) {
    /** The row this job is stored as. */
    fun toRecord(): MirrorInstanceRecord = MirrorInstanceRecord(
        providerId = providerId,
        instanceId = instanceId,
        sourceVersion = identitySchemeVersion,
        sourceFingerprint = identityFingerprint,
        publishedGeneration = readyGenerationId,
        pendingGeneration = pendingGenerationId,
        status = phase,
        channelCount = itemCount,
        movieCount = movieCount,
        seriesCount = seriesCount,
        categoryCount = categoryCount,
        buildStartedAt = buildStartedAt,
        currentGeneration = lastSyncedAt,
        lastFailureCategory = lastError,
        cleanupRequired = done,
    )
}

/** The stored row as the coordinator's job. */
fun MirrorInstanceRecord.toJob(): JobHandle = JobHandle(
    providerId = providerId,
    instanceId = instanceId,
    identitySchemeVersion = sourceVersion,
    identityFingerprint = sourceFingerprint,
    readyGenerationId = publishedGeneration,
    pendingGenerationId = pendingGeneration,
    phase = status,
    itemCount = channelCount,
    movieCount = movieCount,
    seriesCount = seriesCount,
    categoryCount = categoryCount,
    buildStartedAt = buildStartedAt,
    lastSyncedAt = currentGeneration,
    lastError = lastFailureCategory,
    done = cleanupRequired,
)

/** The source's mirror job, or null when the source has no stored state. */
suspend fun StateDao.findJob(providerId: String, instanceId: String): JobHandle? =
    findInstanceState(providerId, instanceId)?.toJob()

/** Stores the job, replacing the source's state row. */
suspend fun StateDao.saveJob(job: JobHandle): Int = updateInstanceState(job.toRecord())

/**
 * A generation as the coordinator adopts an existing mirror: named arguments over
 * MirrorGenerationEntity's positional constructor. [identityKind] is the provider's publication
 * mode (publication_mode); a new row has id 0, no category count and no failure.
 */
fun MirrorGenerationEntity(
    providerId: String,
    instanceId: String,
    status: String,
    identityFingerprint: String?,
    identitySchemeVersion: Int?,
    identityKind: String?,
    channelCount: Int?,
    movieCount: Int?,
    seriesCount: Int?,
    publishedAt: Long?,
    createdAt: Long,
    completedAt: Long?,
    kindScope: String?,
): MirrorGenerationEntity = MirrorGenerationEntity(
    0L, providerId, instanceId, identitySchemeVersion, identityFingerprint, identityKind, status,
    channelCount, movieCount, seriesCount, null, createdAt, completedAt, publishedAt, null, kindScope,
)

/** The statuses a mirror generation is stored with (mirror_generation.status). */
enum class GenerationStatus {
    BUILDING,
    STAGED,
    PUBLISHED,
    ABANDONED,
    FAILED,
    SUPERSEDED,
    RETIRED;

    companion object {
        /** The status stored as [name], or null for a status this version does not know. */
        fun fromName(name: String?): GenerationStatus? = entries.firstOrNull { it.name == name }
    }
}

/** Whether a source still owed the clearing of kinds it turned off, as findInstance reports it. */
enum class OwedState {
    NOTHING_OWED,
    CLEARED,
}

/** What SyncCoordinator.findInstance returns: the owed state and a detail (none is set yet). */
data class EmptyResult3(val value: OwedState, val detail: Any?)

/** The mirror's kind scopes under the coordinator's names (MirrorScope.kt does the work). */
object Ids {
    /** The kinds the mirror stores. */
    val mirrored: Set<MediaKind> get() = mirrorableMediaKinds

    /** The stored form of a kind scope (kind_scope). */
    fun keyOf(kinds: Set<MediaKind>): String = formatMediaKinds(kinds)

    /** The kinds of a stored scope; a missing scope means every mirrored kind. */
    fun parseKinds(scope: String?): Set<MediaKind> = parseMediaKinds(scope)

    /** The same as [parseKinds], under the name the resume flow reads. */
    fun fromScope(scope: String?): Set<MediaKind> = parseMediaKinds(scope)
}

/** The sync coordinator's name for a built-in provider: one whose catalog can be mirrored. */
typealias Predicate3 = BuiltinInstance

/** A provider's configuration that names the source's identity. */
typealias ValidConfig = ResolvedIdentity

/** The kinds the provider offers, in its order. */
fun BuiltinInstance.supportedKinds(): Set<MediaKind> = supportedTypes

/** The provider's mirrored kinds that the saved [instance] has turned on. */
fun BuiltinInstance.filterSupportedKinds(instance: SourceInstance): Set<MediaKind> =
    mirroredKinds().filterTo(LinkedHashSet()) { instance.isEnabledFor(it) }

/** How the provider publishes its catalog; a generation stores its name as publication_mode. */
fun BuiltinInstance.type(): SnapshotMode = snapshotMode

/** The key of the provider's publisher (PublishWorkflow's registry). */
fun BuiltinInstance.mode(): SnapshotMode = snapshotMode

/**
 * The identity of the saved instance when its settings are usable ([ValidConfig]), else
 * UnavailableFetchResult. The fingerprint is made from the provider and instance ids: the
 * provider alone cannot read the instance's settings from here.
 */
suspend fun BuiltinInstance.fetchConfig(instanceId: String): FetchResult {
    if (configState(instanceId) != SourceConfigState.Valid) return UnavailableFetchResult()
    val digest = MessageDigest.getInstance("SHA-256").digest("$providerId\n$instanceId".toByteArray(Charsets.UTF_8))
    return ResolvedIdentity(MirrorIdentity(digest.joinToString("") { "%02x".format(it) }))
}

/** Releases a mirror generation's staged rows for the sync coordinator. */
object StageRelease {
    /**
     * Deletes the generation's staged rows, trying again while the database refuses, for at most
     * [timeoutMillis]; true once they are gone.
     */
    suspend fun pollUntil(stageDao: QueryDatabase, generationId: Long, timeoutMillis: Long): Boolean =
        withTimeoutOrNull(timeoutMillis) {
            while (true) {
                try {
                    stageDao.deleteStagesForGeneration(generationId)
                    return@withTimeoutOrNull true
                } catch (busy: android.database.sqlite.SQLiteException) {
                    delay(RETRY_DELAY_MILLIS)
                }
            }
            @Suppress("UNREACHABLE_CODE")
            false
        } ?: false

    private const val RETRY_DELAY_MILLIS = 100L
}
