package unnamed

import androidx.room.CoroutinesRoom
import com.dordavan.core.database.DordavanDatabase
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import java.security.MessageDigest
import java.util.concurrent.Callable

/**
 * The catalog mirror that the source registry fills, through the app's staged pipeline: once
 * [PublishPreflight] has found room for it, each source's snapshot becomes a new generation whose
 * rows [StageInserter] writes to the stage tables; when all are staged the generation is COMPLETE,
 * and [CatalogIndexer] publishes it into the catalog tables that browsing and search read
 * ([CatalogMirrorSync], in one transaction, so a reader sees either the old catalog or the new
 * one). A publish that is refused leaves the old catalog and fails the source's sync.
 */
class CatalogMirror(
    private val database: DordavanDatabase,
    private val clock: () -> Long = System::currentTimeMillis,
) : CatalogSnapshotSink {
    private val stateDao: StateDao = database.seriesDao()
    private val stageDao: QueryDatabase = database.movieDao()
    private val inserter = StageInserter(database)
    private val indexer = CatalogIndexer(database, database.historyDao(), stateDao)
    private val compaction = StageCompactionRepository(stageDao, stateDao, StageMirrorDao(database))
    private val preflight = PublishPreflight(database.configuration.context, DependencyAdapter(database.historyDao()))

    override suspend fun publish(instance: SourceInstance, provider: SourceEntry, snapshot: SnapshotContent) {
        val providerId = instance.providerId
        val instanceId = instance.instanceId
        // The kinds the source is to show, all of which the snapshot covers.
        val scope = provider.supportedTypes.filterTo(LinkedHashSet()) { it in mirrorableMediaKinds && instance.isEnabledFor(it) }
        val live = if (MediaKind.LIVE in scope) snapshot.items(MediaKind.LIVE).toList() else emptyList()
        val movies = if (MediaKind.MOVIE in scope) snapshot.items(MediaKind.MOVIE).toList() else emptyList()
        val series = if (MediaKind.SERIES in scope) snapshot.items(MediaKind.SERIES).toList() else emptyList()
        val started = clock()

        // Staging needs room for a second copy of the source's catalog; without it nothing is written.
        when (val outcome = preflight.check(instance)) {
            is PreflightOutcome.InsufficientDiskResult ->
                throw IllegalStateException("Catalog of $providerId/$instanceId not staged: ${outcome.reason}")
            is PreflightOutcome.PreflightFailure ->
                throw IllegalStateException("Catalog of $providerId/$instanceId not staged: ${outcome.reason}")
            PreflightOutcome.PreflightPassed -> Unit
        }

        val generationId = stateDao.createGeneration(
            providerId, instanceId, IDENTITY_SCHEME_VERSION, fingerprintOf(instance), formatMediaKinds(scope), started,
        )
        val state = stateDao.findInstanceState(providerId, instanceId) ?: MirrorInstanceRecord(providerId, instanceId)
        stateDao.updateInstanceState(state.copy(pendingGeneration = generationId, status = "BUILDING", buildStartedAt = started))

        val categories = snapshot.catalogs.filter { it.kind in scope }.map { catalog ->
            MirrorStageCategoryEntity(catalog.position, generationId, providerId, instanceId, catalog.kind.name, catalog.id, catalog.title)
        }
        val channels = live.mapIndexed { position, item ->
            MirrorChannelEntity(
                providerId, instanceId, generationId, item.id, item.title, item.poster, categoryOf(item, snapshot),
                snapshot.guideChannelIds[item.id],
                null, started, position, (snapshot.catchupHours[item.id] ?: 0) > 0, snapshot.catchupHours[item.id] ?: 0, null,
                null, null, null, null, null, null, null, null, false,
            )
        }
        inserter.insertCategoryRows(categories)
        inserter.insertRows(channels, "mirror_stage_channel", StageInserter.liveStreamColumns, ROWS_PER_STATEMENT, StageRowBinders.channel)
        inserter.insertRows(titleRows(movies, instance, generationId, snapshot, started), "mirror_stage_movie", StageInserter.vodColumns, ROWS_PER_STATEMENT, StageRowBinders.title)
        inserter.insertRows(titleRows(series, instance, generationId, snapshot, started), "mirror_stage_series", StageInserter.vodColumns, ROWS_PER_STATEMENT, StageRowBinders.title)
        stateDao.completeGeneration(generationId, channels.size, movies.size, series.size, categories.size, clock())

        // The publish's DAO calls run in place on the transaction's thread.
        val outcome = CoroutinesRoom.execute(database, true, Callable {
            runBlocking { indexer.commit(generationId, scope).outcome }
        })
        stageDao.deleteStagesForGeneration(generationId)
        if (outcome is SyncFailure) {
            stateDao.updateStatus(generationId, "FAILED", outcome.reason.name)
            val current = stateDao.findInstanceState(providerId, instanceId) ?: MirrorInstanceRecord(providerId, instanceId)
            stateDao.updateInstanceState(current.copy(pendingGeneration = null, status = "FAILED", lastFailureCategory = outcome.reason.name))
            throw IllegalStateException("Catalog of $providerId/$instanceId not published: ${outcome.message}")
        }
        stateDao.deleteOtherGenerations(providerId, instanceId, generationId)
        // Rows an interrupted build left in the stage tables belong to generations that are gone now.
        compaction.compactStages()
    }

    /**
     * A source with no published catalog whose build failed: its mirror state says its first build
     * failed, so the first-run gate stops waiting for it. A source with a published catalog keeps
     * it and its state.
     */
    override suspend fun failed(instance: SourceInstance) {
        val state = stateDao.findInstanceState(instance.providerId, instance.instanceId)
            ?: MirrorInstanceRecord(instance.providerId, instance.instanceId)
        if (state.publishedGeneration != null) return
        stateDao.updateInstanceState(
            state.copy(pendingGeneration = null, status = "FAILED", lastFailureCategory = MirrorSnapshotBuilder.INITIAL_BUILD_FAILED),
        )
    }

    /**
     * The saved instance the catalog belongs to: SHA-256 of provider id and instance id, the same
     * identity that SyncCoordinator gets from fetchConfig and compares with a ready generation.
     */
    private fun fingerprintOf(instance: SourceInstance): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("${instance.providerId}\n${instance.instanceId}".toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    private companion object {
        const val IDENTITY_SCHEME_VERSION = 1

        /** Rows a stage statement takes: 70 rows of 14 columns stay under SQLite's 999 parameters. */
        const val ROWS_PER_STATEMENT = 70
    }
}

/** A source's titles as stage rows of one generation, in the provider's order. */
internal fun titleRows(items: List<MediaItem>, instance: SourceInstance, generationId: Long, snapshot: SnapshotContent, added: Long): List<MirrorStageTitleEntity> =
    items.mapIndexed { position, item ->
        MirrorStageTitleEntity(
            providerId = instance.providerId,
            instanceId = instance.instanceId,
            generationId = generationId,
            itemId = item.id,
            title = item.title,
            posterUrl = item.poster,
            categoryId = categoryOf(item, snapshot),
            year = item.year,
            rating = item.rating?.score,
            imdbId = item.imdbId,
            tmdbId = item.tmdbId,
            // The key the title-and-year matching looks copies up by (TitleNormalizer3.toTitleRecord).
            titleKey = TitleNormalizer3.normalizeTitle(item.title),
            added = added,
            sortOrder = position,
        )
    }

/**
 * The item's category: the first of its genres that names one of the snapshot's catalogs of
 * the item's kind (providers put the catalog an item is listed under among its genres).
 */
internal fun categoryOf(item: MediaItem, snapshot: SnapshotContent): String? {
    val genres = item.genres ?: return null
    return genres.firstOrNull { genre -> snapshot.catalogs.any { it.kind == item.kind && it.id == genre } }
}
