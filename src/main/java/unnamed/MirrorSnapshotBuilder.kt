package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.toList
import kotlin.coroutines.cancellation.CancellationException

/** How a build attempt of a source's mirror ended, as [MirrorSnapshotBuilder.startBuild] records it. */
enum class FailureStatus { FAILED }

/** The generation the source's mirror showed before this build, if it had one. */
val JobHandle.previousBuild: Long? get() = readyGenerationId

/**
 * The staged-snapshot publisher (binding 51, PublishWorkflow's publisher for
 * [SnapshotMode.STAGED_SNAPSHOT]): reads a source's catalog from its provider and stages it as a new
 * generation, COMPLETE and pending in the source's mirror state, whose id it hands on
 * ([PublishPlatformOutcome.SourceParams]); SyncEngine.refreshStage then checks and commits it.
 * A build that fails is recorded in the mirror state and reported as [PublishOutcome.FailedOutcome].
 */
class MirrorSnapshotBuilder(
    private val stateDao: StateDao,
    private val stageDao: QueryDatabase,
    /** The writer of the stage tables. */
    val bulkWriter: StageInserter,
    private val storage: StateStorage,
    private val registry: InstanceRegistry,
) : PlatformPublisher {
    private val clock: () -> Long = System::currentTimeMillis

    /**
     * Stages [source]'s catalog. [items] names the kinds to stage (MediaKind names,
     * as a generation's kind scope lists them); empty means every mirrored kind the source has on.
     */
    override suspend fun runSnapshot(source: SourceInstance, targetPlatform: BuiltinInstance, items: Set<String>): PublishOutcome {
        val providerId = source.providerId
        val instanceId = source.instanceId
        val identity = targetPlatform.resolve(instanceId) as? IdentityFound
            ?: return PublishOutcome.FailedOutcome(UnavailableReason.INVALID_CONFIGURATION.name, null)
        val enabled = targetPlatform.filterSupportedKinds(source)
        val scope = if (items.isEmpty()) enabled else enabled.filterTo(LinkedHashSet()) { it.name in items }
        registry.register(providerId, instanceId)
        val started = clock()
        return try {
            val generationId = stage(source, targetPlatform, scope, identity.identity.key, started)
            PublishPlatformOutcome.SourceParams("$providerId/$instanceId", generationId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SourceFailureSuspend(this, providerId, instanceId, started, e, stateDao.findJob(providerId, instanceId))
            PublishOutcome.FailedOutcome(e.javaClass.simpleName, e.message)
        }
    }

    /** Writes the snapshot's rows of [scope] as a new generation and marks it COMPLETE; returns its id. */
    private suspend fun stage(
        source: SourceInstance,
        provider: BuiltinInstance,
        scope: Set<MediaKind>,
        fingerprint: String,
        started: Long,
    ): Long {
        val providerId = source.providerId
        val instanceId = source.instanceId
        val snapshot = provider.openSnapshot(instanceId, scope)
        try {
            val live = if (MediaKind.LIVE in scope) snapshot.items(MediaKind.LIVE).toList() else emptyList()
            val movies = if (MediaKind.MOVIE in scope) snapshot.items(MediaKind.MOVIE).toList() else emptyList()
            val series = if (MediaKind.SERIES in scope) snapshot.items(MediaKind.SERIES).toList() else emptyList()

            val generationId = stateDao.createGeneration(
                providerId, instanceId, IDENTITY_SCHEME_VERSION, fingerprint, formatMediaKinds(scope), started,
            )
            val state = stateDao.findInstanceState(providerId, instanceId) ?: MirrorInstanceRecord(providerId, instanceId)
            stateDao.updateInstanceState(state.copy(pendingGeneration = generationId, status = "BUILDING", buildStartedAt = started))

            val categories = snapshot.catalogs.filter { it.kind in scope }.map { catalog ->
                MirrorStageCategoryEntity(catalog.position, generationId, providerId, instanceId, catalog.kind.name, catalog.id, catalog.title)
            }
            val channels = live.mapIndexed { position, item ->
                MirrorChannelEntity(
                    providerId, instanceId, generationId, item.id, item.title, item.poster, categoryOf(item, snapshot), null,
                    null, started, position, false, 0, null,
                    null, null, null, null, null, null, null, null, false,
                )
            }
            bulkWriter.insertCategoryRows(categories)
            bulkWriter.insertRows(channels, "mirror_stage_channel", StageInserter.liveStreamColumns, ROWS_PER_STATEMENT, StageRowBinders.channel)
            bulkWriter.insertRows(titleRows(movies, source, generationId, snapshot, started), "mirror_stage_movie", StageInserter.vodColumns, ROWS_PER_STATEMENT, StageRowBinders.title)
            bulkWriter.insertRows(titleRows(series, source, generationId, snapshot, started), "mirror_stage_series", StageInserter.vodColumns, ROWS_PER_STATEMENT, StageRowBinders.title)
            stateDao.completeGeneration(generationId, channels.size, movies.size, series.size, categories.size, clock())
            return generationId
        } finally {
            snapshot.discard()
        }
    }

    companion object {
        private const val IDENTITY_SCHEME_VERSION = 1

        /** Rows a stage statement takes: 70 rows of 14 columns stay under SQLite's 999 parameters. */
        private const val ROWS_PER_STATEMENT = 70

        /**
         * Records how a build of the source ([path] is its instance id) started at [timestamp]
         * ended: the mirror state's status, start time and failure category ([detail]); the
         * pending generation is dropped.
         */
        suspend fun startBuild(
            service: MirrorSnapshotBuilder,
            providerId: String,
            path: String,
            timestamp: Long,
            status: FailureStatus,
            detail: String,
        ) {
            val stateDao = service.stateDao
            val state = stateDao.findInstanceState(providerId, path) ?: MirrorInstanceRecord(providerId, path)
            stateDao.updateInstanceState(
                state.copy(pendingGeneration = null, status = status.name, buildStartedAt = timestamp, lastFailureCategory = detail),
            )
        }

        /** A source with no earlier build failed its first one: its mirror state says so. */
        suspend fun failInitialBuild(service: MirrorSnapshotBuilder, providerId: String, path: String) {
            val stateDao = service.stateDao
            val state = stateDao.findInstanceState(providerId, path) ?: MirrorInstanceRecord(providerId, path)
            stateDao.updateInstanceState(state.copy(pendingGeneration = null, status = "FAILED", lastFailureCategory = INITIAL_BUILD_FAILED))
        }

        /** The failure category of a source whose first build failed (StateRepository stores the same). */
        const val INITIAL_BUILD_FAILED = "INITIAL_BUILD_FAILED"
    }
}
