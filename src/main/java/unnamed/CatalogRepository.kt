/*
 * Answers catalog questions for a source instance: paging, counts, categories, channels, recent
 * items, series lookup and search. Each answer comes either from a local Room mirror or from the
 * provider itself. Most methods look the provider up in sources and send non-BuiltinInstance
 * sources straight to the provider. Builtin sources are classified by offeringOf, and the mirror
 * is read only after routingPolicy accepts the source and mirrorReadiness reports ready. Provider
 * calls rethrow CancellationException and turn any other failure into an empty result or null. The
 * observe methods join stored mirror state with progress, quarantine or publish signals, keyed by
 * provider and instance id; the file-level suppression covers the unchecked casts of query
 * results.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import unnamed.ChannelSortMode as SortMode
import unnamed.SourceKey3 as SourceKey
import unnamed.RecentItemsEntry as CatalogEntry
import android.os.CancellationSignal
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.CatalogRequest
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own; every answer is computed per call from the injected
 * collaborators, so two calls can see different results if the mirror state changes in between.
 */
class CatalogRepository(
    val sources: SavedSourceRepository,
    @JvmField val catalogDao: CatalogDao,
    val ftsReader: FtsReader,
    val mirrorState: MirrorInstanceStateRepository,
    val routingPolicy: ProviderFilter,
    val publishSignal: KeyedMutex,
    val buildProgress: InstanceRegistry,
    val backgroundGate: SourceAccessController,
    val crashBreaker: CrashBreakerApi,
    val storedLogos: Fetcher,
    val channelNames: ChannelCustomNameStore) {

    /**
     * Paged items of [catalog]. Mirrored sources are read from local storage once
     * their mirror is ready; on-demand sources are paged from the provider.
     */
    fun browse(instance: SourceInstance, catalog: BrowseCatalog): Flow<PagingData<MediaItem>> {
        // An unknown provider id yields a flow that completes without emitting any PagingData,
        // unlike the NOT_OFFERED branch, which emits one empty page.
        val source = sources.getProvider(instance.providerId) ?: return emptyFlow()
        // A catalog without a kind is browsed as movies, here and in countItems.
        val kind = catalog.kind ?: MediaKind.MOVIE
        // The category is whatever follows the first slash of the catalog id: "vod/12" gives "12",
        // while "vod" (no slash, so the "" fallback) and "vod/" both give a blank path and mean no
        // category filter.
        val path = catalog.catalogId.substringAfter('/', "")
        val categoryId = if (path.isBlank()) null else path
        // Non-builtin sources are never mirrored, so they always page from the provider regardless
        // of kind.
        if (source !is BuiltinInstance) return browseCatalogFlow(source, instance, catalog, kind)
        return when (offeringOf(source, kind)) {
            OfferingState.MIRRORED -> {
                if (!routingPolicy.accepts(source)) {
                    flowOf(PagingData.empty<MediaItem>())
                } else {
                    // The readiness check runs inside the flow builder, so it is evaluated once
                    // per collection; a mirror that becomes ready after collection started keeps
                    // showing the empty page until the flow is collected again.
                    flow {
                        if (mirrorReadiness(instance).isReady()) {
                            // The paging source is created by the factory, so each refresh of the
                            // Pager builds a fresh MirroredPagingSource for the same instance,
                            // kind and category.
                            emitAll(pagerFlow { MirroredPagingSource(catalogDao, instance.instanceId, kind, categoryId) })
                        } else {
                            emit(PagingData.empty<MediaItem>())
                        }
                    }
                }
            }
            OfferingState.ON_DEMAND -> browseCatalogFlow(source, instance, catalog, kind)
            OfferingState.NOT_OFFERED -> flowOf(PagingData.empty<MediaItem>())
        }
    }

    /** Build progress of [instance]'s mirror, or a single `null` when the source is not routed. */
    fun observeBuildProgress(instance: SourceInstance): Flow<Any?> {
        val providerId = instance.providerId
        val source = sources.getProvider(providerId)
        // Sources that are missing or not accepted by the routing policy get a single null instead
        // of a live progress stream.
        if (source != null && routingPolicy.accepts(source)) {
            val instanceId = instance.instanceId
            // Lookup by SourceKey gives null while this instance has no progress entry;
            // distinctUntilChanged drops emissions caused by other instances' progress changing
            // while this one stays the same.
            return buildProgress.progress
                .map { it[SourceKey(providerId, instanceId)] }
                .distinctUntilChanged()
        }
        return flowOf(null)
    }

    /** Whether [kind] is offered by the source; unknown and non-builtin sources count as offered. */
    fun isOffered(instance: SourceInstance, kind: MediaKind): Boolean {
        // Returning true for unknown providers lets callers show the kind and leave the failure to
        // the later load.
        val source = sources.getProvider(instance.providerId) ?: return true
        if (source !is BuiltinInstance) return true
        return offeringOf(source, kind) != OfferingState.NOT_OFFERED
    }

    /** Mirror state of [instance] together with whether the crash breaker quarantined it. */
    fun observeMirrorHealth(instance: SourceInstance): Flow<Any?> {
        val providerId = instance.providerId
        val source = sources.getProvider(providerId)
        if (source != null && routingPolicy.accepts(source)) {
            val instanceId = instance.instanceId
            val key = SourceKey(providerId, instanceId)
            // mirrorState.observe is called for every accepted source without a builtin check,
            // unlike the readiness-based methods.
            val state = mirrorState.observe(providerId, instanceId)
            // Wrapping in flow defers the quarantinedKeys call until collection and repeats it for
            // every collector.
            val quarantined = flow { emitAll(crashBreaker.quarantinedKeys()) }
                .map { key in it }
                .distinctUntilChanged()
            // combine emits only after both the state flow and the quarantine flow have emitted
            // once, then pairs the latest of each, for example (state, true) once the key shows up
            // in the quarantined set.
            return combine(state, quarantined) { mirror, blocked -> mirror to blocked }
        }
        // The fallback is the MirrorUnavailable object rather than null, so collectors can tell an
        // unrouted source from a quarantine pair.
        return flowOf(MirrorUnavailable)
    }

    /** Recently added items of [kind], from the mirror or from the provider. */
    suspend fun listRecentItems(instance: SourceInstance, kind: MediaKind, limit: Int): List<TimestampedItem> {
        val source = sources.getProvider(instance.providerId) ?: return emptyList()
        if (source !is BuiltinInstance) {
            // Provider results carry no timestamp: wrapItems sets addedAt to null.
            return wrapItems(providerRecentItems(source, instance, kind, limit))
        }
        return when (offeringOf(source, kind)) {
            OfferingState.MIRRORED -> {
                // Mirrored kinds are answered only from the mirror; if the source is not routed or
                // the mirror is not ready, the result is empty rather than falling back to the
                // provider.
                if (!routingPolicy.accepts(source)) return emptyList()
                if (!mirrorReadiness(instance).isReady()) return emptyList()
                mirroredRecentItems(instance, kind, limit)
            }
            OfferingState.ON_DEMAND -> wrapItems(providerRecentItems(source, instance, kind, limit))
            OfferingState.NOT_OFFERED -> emptyList()
        }
    }

    /** Looks a series up by an external id (imdb/tmdb) or by its local instance and item id. */
    suspend fun findSeries(ref: String): MediaItem? {
        // KeyParser decides the lookup: an ImdbKey with provider "imdb" or "tmdb" queries the
        // matching external id column, a SeriesKey queries by instance id and item id, and any
        // other parse result, including other ImdbKey providers, gives null.
        val row: SeriesRow? = when (val parsed = KeyParser.parse(ref)) {
            is ImdbKey -> when (parsed.provider) {
                "imdb" -> {
                    val query = RoomSQLiteQuery.acquire(
                        "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, m.category_id, m.year, m.rating, m.imdb_id, m.tmdb_id, m.title_key, m.added, m.sort_order FROM series m JOIN source s ON s.source_key = m.source_key WHERE m.imdb_id = ?",
                        1,
                    )
                    query.bindString(1, parsed.id)
                    // The external-id queries have no ORDER BY or LIMIT, so when several instances
                    // mirror the same imdb id the row returned by firstOrNull is whichever the
                    // database yields first.
                    val rows = CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), SeriesDaoQuery(catalogDao, query, 8))
                    (rows as List<SeriesRow>).firstOrNull()
                }
                "tmdb" -> {
                    val query = RoomSQLiteQuery.acquire(
                        "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, m.category_id, m.year, m.rating, m.imdb_id, m.tmdb_id, m.title_key, m.added, m.sort_order FROM series m JOIN source s ON s.source_key = m.source_key WHERE m.tmdb_id = ?",
                        1,
                    )
                    query.bindString(1, parsed.id)
                    // Same as the imdb branch, matched on tmdb_id instead; firstOrNull gives null
                    // when no mirrored series carries this id.
                    val rows = CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), SeriesDaoQuery(catalogDao, query, 9))
                    (rows as List<SeriesRow>).firstOrNull()
                }
                else -> null
            }
            is SeriesKey -> {
                // This query is limited to one row, so its result is cast directly to a nullable
                // SeriesRow instead of a list.
                val query = RoomSQLiteQuery.acquire(
                    "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, m.category_id, m.year, m.rating, m.imdb_id, m.tmdb_id, m.title_key, m.added, m.sort_order FROM series m JOIN source s ON s.source_key = m.source_key WHERE s.instance_id = ? AND m.item_id = ? LIMIT 1",
                    2,
                )
                query.bindString(1, parsed.instanceId)
                query.bindString(2, parsed.itemId)
                CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), SeriesDaoQuery(catalogDao, query, 7)) as SeriesRow?
            }
            else -> null
        }
        // Only the row found is converted; a null row from any branch becomes a null result.
        return row?.toSeriesItem()
    }

    /** Searches the provider directly, or the local full-text index once the mirror is ready. */
    suspend fun search(instance: SourceInstance, query: String, limit: Int): List<MediaItem> {
        val source = sources.getProvider(instance.providerId) ?: return emptyList()
        // Non-builtin sources are searched on the provider; builtin sources are searched only in
        // the local index and never fall back to the provider.
        if (source !is BuiltinInstance) return searchProvider(source, instance, query, limit)
        if (!routingPolicy.accepts(source)) return emptyList()
        if (!mirrorReadiness(instance).isReady()) return emptyList()
        return searchItems(instance, query, limit)
    }

    /** true once [instance]'s catalog is mirrored into local storage. */
    suspend fun isMirrorReady(instance: SourceInstance): Boolean {
        val source = sources.getProvider(instance.providerId) ?: return false
        if (source !is BuiltinInstance) return false
        if (!routingPolicy.accepts(source)) return false
        return mirrorReadiness(instance).isReady()
    }

    /** true once [instance]'s mirror can serve archived channels. */
    suspend fun isArchiveReady(instance: SourceInstance): Boolean {
        // Uses exactly the same checks as isMirrorReady and isMirrorAvailable: a known builtin
        // source, accepted by the routing policy, with a ready mirror.
        val source = sources.getProvider(instance.providerId) ?: return false
        if (source !is BuiltinInstance) return false
        if (!routingPolicy.accepts(source)) return false
        return mirrorReadiness(instance).isReady()
    }

    /** true when [instance] is a routed builtin source with a ready mirror. */
    suspend fun isMirrorAvailable(instance: SourceInstance): Boolean {
        val source = sources.getProvider(instance.providerId) ?: return false
        if (source !is BuiltinInstance) return false
        if (!routingPolicy.accepts(source)) return false
        return mirrorReadiness(instance).isReady()
    }

    /** Whether sorting by name has to honour custom channel names of [instance]. */
    suspend fun usesCustomNames(instance: SourceInstance, sort: SortMode): Boolean {
        // Custom names matter only for name sorting; any other mode returns false without loading
        // the name store.
        if (sort != SortMode.NAME) return false
        // Loads every stored custom name on each call and scans the keys for one with this
        // provider and instance id; a single renamed channel is enough to switch callers to the
        // joined query.
        val names = channelNames.loadAll()
        val providerId = instance.providerId
        val instanceId = instance.instanceId
        return names.byChannel.keys.any { it.providerId == providerId && it.instanceId == instanceId }
    }

    /**
     * Single source of truth for readiness used by every mirror-backed method and by
     * observeMirror: with no stored state at all, the instance counts as NotMirrored.
     */
    suspend fun mirrorReadiness(instance: SourceInstance): MirrorReadiness {
        val state = mirrorState.stateOf(instance.providerId, instance.instanceId)
        return state?.toReadiness() ?: NotMirrored
    }

    /** Archived (catch-up) channels with their archive window in hours, capped to [limit]. */
    suspend fun archivedChannels(instance: SourceInstance, limit: Int): List<Pair<ChannelEntry, Int>> {
        // Archived channels come only from a ready mirror; other sources get an empty list.
        if (!isArchiveReady(instance)) return emptyList()
        val query = RoomSQLiteQuery.acquire(
            "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, m.category_id, m.epg_channel_id, m.number, m.added, m.sort_order, m.archive, m.archive_window_hours, m.provider_data, m.guide_logo FROM channel m JOIN source s ON s.source_key = m.source_key WHERE s.instance_id = ? AND m.archive = 1 AND m.archive_window_hours > 0 AND (? IS NULL OR m.category_id = ?) ORDER BY m.sort_order, m.title LIMIT ?",
            4,
        )
        query.bindString(1, instance.instanceId)
        // Binding null to both category placeholders makes "? IS NULL OR m.category_id = ?" true
        // for every row, so all archived channels of the instance are listed regardless of
        // category.
        query.bindNull(2)
        query.bindNull(3)
        query.bindLong(4, limit.toLong())
        val rows = CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 2)) as List<MirrorChannelRow>
        // Each entry is paired with its archive window in hours; the WHERE clause already
        // guarantees that value is above zero.
        return rows.map { it.toChannelEntry() to it.archiveWindowHours }
    }

    /**
     * Total archived channels plus their number per category. Categories with no
     * archived channels are omitted.
     */
    suspend fun countArchivedByCategory(instance: SourceInstance): ArchiveSummary {
        if (!isArchiveReady(instance)) return ArchiveSummary.EMPTY
        val countQuery = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM channel WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?) AND archive = 1 AND archive_window_hours > 0",
            1,
        )
        countQuery.bindString(1, instance.instanceId)
        // The total counts archived channels with any category, including none, so it can exceed
        // the sum of the per-category map: 10 archived channels of which 3 have no category give
        // total 10 and map values summing to 7.
        val total = (CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, countQuery, 19)) as Number).toInt()
        val query = RoomSQLiteQuery.acquire(
            "SELECT m.category_id AS category_id, COUNT(*) AS item_count FROM channel m JOIN source s ON s.source_key = m.source_key WHERE s.instance_id = ? AND m.archive = 1 AND m.archive_window_hours > 0 AND m.category_id IS NOT NULL GROUP BY m.category_id",
            1,
        )
        query.bindString(1, instance.instanceId)
        val counts = CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 3)) as List<CategoryCount>
        // associate keeps the last pair per key, but GROUP BY already makes each category id
        // unique.
        return ArchiveSummary(total, counts.associate { it.categoryId to it.itemCount })
    }

    /** Mirrored categories of [instance], each as a catalog with a `<section>/<categoryId>` id. */
    suspend fun listCategories(instance: SourceInstance): List<BrowseCatalog> {
        // Reads the category table without any readiness or routing check; callers such as
        // mirroredCatalogs perform those checks first.
        val query = RoomSQLiteQuery.acquire(
            "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.kind, m.category_id, m.name, m.sort_order FROM category m JOIN source s ON s.source_key = m.source_key WHERE s.instance_id = ? ORDER BY m.kind, m.sort_order, m.name",
            1,
        )
        query.bindString(1, instance.instanceId)
        val rows = CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 13)) as List<CategoryRow>
        return rows.map { row ->
            val kind = runCatching { MediaKind.valueOf(row.kind) }.getOrNull()
            val section = when (kind) {
                MediaKind.SERIES -> "series"
                MediaKind.LIVE -> "live"
                else -> "vod"
            }
            // The id is built as section + "/" + category id, for example "series/7", which is the
            // shape browse, countItems and the channel queries split back apart at the first
            // slash.
            BrowseCatalog(kind, section + "/" + row.categoryId, row.name, section)
        }
    }

    /** Item count per non-empty category id of [kind] in the mirror. */
    suspend fun countItemsByCategory(instance: SourceInstance, kind: MediaKind): Map<String?, Int> {
        // Any kind other than SERIES or LIVE counts the movie table. Null and empty category ids
        // are excluded in SQL, so categories with no items never appear and the map can be empty.
        val rows = when (kind) {
            MediaKind.SERIES -> {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT category_id, COUNT(*) AS item_count FROM series WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?) AND category_id IS NOT NULL AND category_id != '' GROUP BY category_id",
                    1,
                )
                query.bindString(1, instance.instanceId)
                CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 28))
            }
            MediaKind.LIVE -> {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT category_id, COUNT(*) AS item_count FROM channel WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?) AND category_id IS NOT NULL AND category_id != '' GROUP BY category_id",
                    1,
                )
                query.bindString(1, instance.instanceId)
                CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 26))
            }
            else -> {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT category_id, COUNT(*) AS item_count FROM movie WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?) AND category_id IS NOT NULL AND category_id != '' GROUP BY category_id",
                    1,
                )
                query.bindString(1, instance.instanceId)
                CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 27))
            }
        } as List<CategoryCount>
        // Keys come straight from GROUP BY, so each category id appears once.
        return rows.associate { it.categoryId to it.itemCount }
    }

    /**
     * Channels of a category, read from the mirror or the provider and sorted by
     * [sort]; provider results are sorted here, mirrored ones by the query.
     */
    suspend fun listChannelsByCategory(instance: SourceInstance, catalog: BrowseCatalog?, limit: Int, sort: SortMode): List<ChannelEntry> {
        val source = sources.getProvider(instance.providerId) ?: return emptyList()
        // Builtin sources are served from a ready mirror with SQL ordering; they never fall back
        // to the provider here.
        if (source is BuiltinInstance) {
            if (!routingPolicy.accepts(source)) return emptyList()
            if (!mirrorReadiness(instance).isReady()) return emptyList()
            return mirroredChannels(instance, catalog, limit, sort)
        }
        // Custom names are loaded only for name sorting; other modes use the empty name set, which
        // the sort below does not read.
        val names = if (sort != SortMode.NAME) ChannelNames.EMPTY else channelNames.loadAll()
        // Without a catalog this reads the first live catalog of the provider; see
        // providerChannels.
        val channels = providerChannels(source, instance, catalog, limit)
        return when (sort) {
            // compareBy uses compareValues, which orders null numbers before any number.
            SortMode.NUMBER -> channels.sortedWith(compareBy { it.number })
            // Sorting goes by the custom name where one exists, compared case-insensitively;
            // sortedWith is stable, so equal names keep the provider's order.
            SortMode.NAME -> channels.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { names.nameFor(it) })
            else -> channels
        }
    }

    /** Total item count of [catalog], or null when it cannot be determined. */
    suspend fun countItems(instance: SourceInstance, catalog: BrowseCatalog): Int? {
        val source = sources.getProvider(instance.providerId) ?: return null
        val kind = catalog.kind ?: MediaKind.MOVIE
        if (source !is BuiltinInstance) return providerItemCount(source, instance, catalog, kind)
        // Only the MIRRORED state continues to the SQL count below; on-demand kinds ask the
        // provider and not-offered kinds give null.
        when (offeringOf(source, kind)) {
            OfferingState.MIRRORED -> Unit
            OfferingState.ON_DEMAND -> return providerItemCount(source, instance, catalog, kind)
            OfferingState.NOT_OFFERED -> return null
        }
        if (!routingPolicy.accepts(source)) return null
        if (!mirrorReadiness(instance).isReady()) return null
        val path = catalog.catalogId.substringAfter('/', "")
        val categoryId = if (path.isBlank()) null else path
        val instanceId = instance.instanceId
        val count = when (kind) {
            MediaKind.SERIES -> {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT COUNT(*) FROM series WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?) AND (? IS NULL OR category_id = ?)",
                    3,
                )
                query.bindString(1, instanceId)
                // The category placeholders are bound together: both null means count every row of
                // the instance, both set to the id means only that category; "series" as catalog
                // id counts all series, "series/7" only category 7.
                if (categoryId == null) query.bindNull(2) else query.bindString(2, categoryId)
                if (categoryId == null) query.bindNull(3) else query.bindString(3, categoryId)
                CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 24))
            }
            MediaKind.LIVE -> {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT COUNT(*) FROM channel WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?) AND (? IS NULL OR category_id = ?)",
                    3,
                )
                query.bindString(1, instanceId)
                if (categoryId == null) query.bindNull(2) else query.bindString(2, categoryId)
                if (categoryId == null) query.bindNull(3) else query.bindString(3, categoryId)
                CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 25))
            }
            else -> {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT COUNT(*) FROM movie WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?) AND (? IS NULL OR category_id = ?)",
                    3,
                )
                query.bindString(1, instanceId)
                if (categoryId == null) query.bindNull(2) else query.bindString(2, categoryId)
                if (categoryId == null) query.bindNull(3) else query.bindString(3, categoryId)
                CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 23))
            }
        }
        // The cast assumes the count query result is an Int.
        return count as Int?
    }

    /**
     * Position of [itemId] among the channels of [catalog] ordered by [sort], or null
     * when it is not found. Mirrored sources only.
     */
    suspend fun indexOfItem(instance: SourceInstance, catalog: BrowseCatalog?, sort: SortMode, itemId: String): Int? {
        val source = sources.getProvider(instance.providerId) ?: return null
        if (source !is BuiltinInstance) return null
        if (!routingPolicy.accepts(source)) return null
        if (!mirrorReadiness(instance).isReady()) return null
        // Same category extraction as browse: no catalog, no slash or a blank remainder all mean
        // every channel of the instance.
        val categoryId = catalog?.catalogId?.substringAfter('/', "")?.takeUnless { it.isBlank() }
        val instanceId = instance.instanceId
        val sortKey = sort.key
        // Name sorting with any stored custom name switches to the variant that joins
        // channel_custom_name and sorts by the custom name, falling back to the title.
        val ids = if (!usesCustomNames(instance, sort)) {
            val query = RoomSQLiteQuery.acquire(
                "SELECT m.item_id FROM channel m JOIN source s ON s.source_key = m.source_key WHERE s.instance_id = ? AND (? IS NULL OR m.category_id = ?) ORDER BY CASE WHEN ? = 'number' THEN (m.number IS NULL) END, CASE WHEN ? = 'number' THEN m.number END, CASE WHEN ? = 'name' THEN LOWER(m.title) END, m.sort_order, m.title",
                6,
            )
            query.bindString(1, instanceId)
            if (categoryId == null) query.bindNull(2) else query.bindString(2, categoryId)
            if (categoryId == null) query.bindNull(3) else query.bindString(3, categoryId)
            query.bindString(4, sortKey)
            query.bindString(5, sortKey)
            query.bindString(6, sortKey)
            CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 5)) as List<String>
        } else {
            val query = RoomSQLiteQuery.acquire(
                "SELECT m.item_id FROM channel m JOIN source s ON s.source_key = m.source_key LEFT JOIN channel_custom_name cn ON cn.provider_id = s.provider_id AND cn.instance_id = s.instance_id AND cn.item_id = m.item_id WHERE s.instance_id = ? AND (? IS NULL OR m.category_id = ?) ORDER BY CASE WHEN ? = 'number' THEN (m.number IS NULL) END, CASE WHEN ? = 'number' THEN m.number END, CASE WHEN ? = 'name' THEN LOWER(COALESCE(cn.name, m.title)) END, m.sort_order, m.title",
                6,
            )
            query.bindString(1, instanceId)
            if (categoryId == null) query.bindNull(2) else query.bindString(2, categoryId)
            if (categoryId == null) query.bindNull(3) else query.bindString(3, categoryId)
            query.bindString(4, sortKey)
            query.bindString(5, sortKey)
            query.bindString(6, sortKey)
            CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 7)) as List<String>
        }
        // The whole ordered id list is loaded without a LIMIT, and the linear indexOf returns -1
        // when absent, which becomes null.
        val i = ids.indexOf(itemId)
        return if (i >= 0) i else null
    }

    /** Channels of [instance] whose item id is in [ids]. */
    suspend fun filterByIds(instance: SourceInstance, ids: List<String>): List<ChannelEntry> {
        // An empty id list returns early, before the provider lookup and any query.
        if (ids.isEmpty()) return emptyList()
        val source = sources.getProvider(instance.providerId) ?: return emptyList()
        if (source is BuiltinInstance) {
            if (!routingPolicy.accepts(source)) return emptyList()
            if (!mirrorReadiness(instance).isReady()) return emptyList()
            // Mirrored channels are fetched by id; order follows the DAO query, not the order of
            // ids.
            return catalogDao.channelsByIds(instance.providerId, instance.instanceId, ids).map { it.toChannelEntry() }
        }
        val wanted = ids.toHashSet()
        // The provider path reads at most 2000 channels of the first live catalog and filters them
        // with a hash set, so an id that is only in a later channel or in another catalog is not
        // found.
        return providerChannels(source, instance, null, 2000).filter { wanted.contains(it.item.id) }
    }

    /**
     * Recently added items for a row. Dated catalogs are read with their timestamps
     * and undated entries are dropped; otherwise the provider's own list is used.
     */
    suspend fun listRecentlyAdded(instance: SourceInstance, kind: MediaKind, limit: Int): List<TimestampedItem> {
        val entry = resolveCatalogEntry(instance, kind) ?: return emptyList()
        // DATED catalogs read through listRecentItems; the filter treats a null addedAt as 0, so
        // undated rows and every provider result wrapped by wrapItems are dropped, leaving only
        // mirrored rows with added > 0.
        if (entry.recency == RecencyMode.DATED) {
            return listRecentItems(instance, kind, limit).filter { (it.addedAt ?: 0L) > 0L }
        }
        val source = sources.getProvider(instance.providerId) ?: return emptyList()
        // runCatching would also catch coroutine cancellation, which on the JVM is this same
        // CancellationException type, so it is rethrown before failures are turned into an empty
        // list.
        val result = runCatching { source.recentItems(instance.instanceId, kind, limit) }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return wrapItems(result.getOrDefault(emptyList()))
    }

    /**
     * The provider's catalog entry for [kind], or null when the source is blocked,
     * the lookup fails, or the kind has nothing to show.
     */
    suspend fun resolveCatalogEntry(instance: SourceInstance, kind: MediaKind): CatalogEntry? {
        val source = sources.getProvider(instance.providerId) ?: return null
        if (backgroundGate.isAuthorizedCached(SourceKey(instance.providerId, instance.instanceId))) return null
        // The catalog entry is read from the provider even for mirrored kinds; failures other than
        // cancellation give null.
        val result = runCatching { source.catalogEntry(instance.instanceId, kind) }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        val entry = result.getOrNull() ?: return null
        if (source !is BuiltinInstance) return entry
        return when (offeringOf(source, kind)) {
            OfferingState.MIRRORED -> {
                if (!routingPolicy.accepts(source)) return null
                // null means the mirror cannot answer and keeps the entry; a non-empty set keeps
                // it; only an empty set, meaning the mirror is ready and holds no items of this
                // kind, hides it.
                val categoryIds = listNonEmptyItems(instance, kind)
                if (categoryIds == null || categoryIds.isNotEmpty()) entry else null
            }
            // On-demand kinds drop DATED entries, since no timestamps are available without a
            // mirror.
            OfferingState.ON_DEMAND -> if (entry.recency != RecencyMode.DATED) entry else null
            OfferingState.NOT_OFFERED -> null
        }
    }

    /**
     * Mirrored movies of [year] added at or after [since], newest first, capped to
     * [limit]. Movies without a known date (`added == 0`) are excluded.
     */
    suspend fun listRecentlyAddedMovies(instance: SourceInstance, kind: MediaKind, year: Int, since: Long, limit: Int): List<TimestampedItem> {
        // Only movies are supported, and a non-positive limit returns early before any lookup.
        if (kind != MediaKind.MOVIE || limit <= 0) return emptyList()
        // The entry must exist and be DATED, and the kind must be mirrored on a routed builtin
        // source with a ready mirror; any failed check gives an empty list.
        val entry = resolveCatalogEntry(instance, kind) ?: return emptyList()
        if (entry.recency != RecencyMode.DATED) return emptyList()
        val source = sources.getProvider(instance.providerId) ?: return emptyList()
        if (source !is BuiltinInstance) return emptyList()
        if (offeringOf(source, kind) != OfferingState.MIRRORED) return emptyList()
        if (!routingPolicy.accepts(source)) return emptyList()
        if (!mirrorReadiness(instance).isReady()) return emptyList()
        val query = RoomSQLiteQuery.acquire(
            "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, m.category_id, m.year, m.rating, m.imdb_id, m.tmdb_id, m.title_key, m.added, m.sort_order FROM source s CROSS JOIN movie m ON s.source_key = m.source_key WHERE s.instance_id = ? AND m.year = ? AND m.added >= ? ORDER BY m.added DESC, m.item_id ASC LIMIT ?",
            4,
        )
        query.bindString(1, instance.instanceId)
        query.bindLong(2, year.toLong())
        // since is compared in SQL with >=; with since 0 rows whose added is 0 still pass the
        // query and are removed by the filter below.
        query.bindLong(3, since)
        query.bindLong(4, limit.toLong())
        val rows = CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 15)) as List<MovieRow>
        // Results are newest first, with item_id breaking ties so equal timestamps keep a fixed
        // order; the filter can make the list shorter than limit.
        return rows
            .filter { it.added > 0L }
            .map { TimestampedItem(it.toMovieItem(), it.added) }
    }

    /** Whether this source offers any channel with a positive archive window. */
    suspend fun hasArchivedChannels(instance: SourceInstance): Boolean {
        // Counts without a routing or readiness check, so with no mirrored rows the answer is
        // simply false.
        val query = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM channel WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?) AND archive = 1 AND archive_window_hours > 0",
            1,
        )
        query.bindString(1, instance.instanceId)
        val count = CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 19)) as Number
        return count.toInt() > 0
    }

    /** true when the source copies [kind] into local storage. */
    fun isMirrored(instance: SourceInstance, kind: MediaKind): Boolean {
        val source = sources.getProvider(instance.providerId) ?: return false
        if (source !is BuiltinInstance) return false
        return offeringOf(source, kind) == OfferingState.MIRRORED
    }

    /** Live channels of [catalog] (or of the first live catalog) straight from the provider. */
    suspend fun providerChannels(source: SourceEntry, instance: SourceInstance, catalog: BrowseCatalog?, limit: Int): List<ChannelEntry> {
        // With no catalog given, the first catalog whose kind is LIVE or unset is used; a failed
        // listing or no such catalog gives an empty list.
        val target = catalog ?: run {
            val catalogs = try {
                source.listCatalogs(instance.instanceId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                return emptyList()
            }
            catalogs.firstOrNull { it.kind == MediaKind.LIVE || it.kind == null } ?: return emptyList()
        }
        val request = CatalogRequest(
            providerId = instance.providerId,
            instanceId = instance.instanceId,
            catalogId = target.catalogId,
            kind = target.kind ?: MediaKind.LIVE,
            limit = limit,
        )
        return try {
            // take(limit) trims providers that return more than requested. The first constructor
            // argument is the media item; the other ChannelEntry arguments are set to null.
            source.loadCatalog(request).items.take(limit).map { ChannelEntry(it, null, null, null) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
    }

    /** Total item count the provider reports for [catalog]. */
    suspend fun providerItemCount(source: SourceEntry, instance: SourceInstance, catalog: BrowseCatalog, kind: MediaKind): Int? =
        try {
            val request = CatalogRequest(
                providerId = instance.providerId,
                instanceId = instance.instanceId,
                catalogId = catalog.catalogId,
                kind = kind,
                limit = 1,
            )
            source.loadCatalog(request).totalCount?.toInt()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }

    /** First page of the provider's catalog for [kind]. */
    suspend fun providerRecentItems(source: SourceEntry, instance: SourceInstance, kind: MediaKind, limit: Int): List<MediaItem> {
        val catalogs = try {
            source.listCatalogs(instance.instanceId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return emptyList()
        }
        // Picks the first catalog of the requested kind or without a kind, so "recent" here is
        // just that catalog's first page in provider order.
        val catalog = catalogs.firstOrNull { it.kind == kind || it.kind == null } ?: return emptyList()
        val request = CatalogRequest(
            providerId = instance.providerId,
            instanceId = instance.instanceId,
            catalogId = catalog.catalogId,
            kind = catalog.kind ?: kind,
            limit = limit,
        )
        return try {
            source.loadCatalog(request).items.take(limit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
    }

    /**
     * Provider search; any failure except cancellation gives an empty list.
     */
    suspend fun searchProvider(source: SourceEntry, instance: SourceInstance, query: String, limit: Int): List<MediaItem> =
        try {
            source.searchCatalog(instance.instanceId, query, limit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }

    /**
     * Mirrored catalogs of [kind]: null when they cannot be listed (yet), empty when
     * there is nothing to show.
     */
    suspend fun mirroredCatalogs(instance: SourceInstance, kind: MediaKind): List<BrowseCatalog>? {
        // null means the mirror cannot list catalogs here (not builtin, not routed, on-demand, or
        // items without categories); an empty list means there is definitely nothing to show (not
        // offered, not ready, or no items).
        val source = sources.getProvider(instance.providerId) ?: return null
        if (source !is BuiltinInstance) return null
        if (!routingPolicy.accepts(source)) return null
        when (offeringOf(source, kind)) {
            OfferingState.MIRRORED -> Unit
            OfferingState.ON_DEMAND -> return null
            OfferingState.NOT_OFFERED -> return emptyList()
        }
        // A mirror that is not ready yet gives an empty list, not null.
        if (!mirrorReadiness(instance).isReady()) return emptyList()
        val catalogs = listCategories(instance).filter { it.kind == kind }
        if (catalogs.isNotEmpty()) return catalogs
        // No categories but items present: the listing is not usable yet.
        val count = when (kind) {
            MediaKind.SERIES -> catalogDao.countSeries(instance.instanceId)
            MediaKind.LIVE -> catalogDao.countChannels(instance.instanceId)
            else -> catalogDao.countMovies(instance.instanceId)
        }
        // Items without any category rows give null so callers do not present the kind as empty;
        // no items at all give an empty list.
        return if (count > 0) null else emptyList()
    }

    /** Mirrored channels of [catalog] ordered by [sort], capped to [limit]. */
    suspend fun mirroredChannels(instance: SourceInstance, catalog: BrowseCatalog?, limit: Int, sort: SortMode): List<ChannelEntry> {
        // Same category extraction as indexOfItem, and the same two queries and ordering apart
        // from the LIMIT, which keeps positions from indexOfItem consistent with this list.
        val categoryId = catalog?.catalogId?.substringAfter('/', "")?.takeUnless { it.isBlank() }
        val instanceId = instance.instanceId
        val sortKey = sort.key
        // Runs no routing or readiness check of its own; listChannelsByCategory performs them
        // before calling.
        val rows = if (!usesCustomNames(instance, sort)) {
            val query = RoomSQLiteQuery.acquire(
                "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, m.category_id, m.epg_channel_id, m.number, m.added, m.sort_order, m.archive, m.archive_window_hours, m.provider_data, m.guide_logo FROM channel m JOIN source s ON s.source_key = m.source_key WHERE s.instance_id = ? AND (? IS NULL OR m.category_id = ?) ORDER BY CASE WHEN ? = 'number' THEN (m.number IS NULL) END, CASE WHEN ? = 'number' THEN m.number END, CASE WHEN ? = 'name' THEN LOWER(m.title) END, m.sort_order, m.title LIMIT ?",
                7,
            )
            query.bindString(1, instanceId)
            if (categoryId == null) query.bindNull(2) else query.bindString(2, categoryId)
            if (categoryId == null) query.bindNull(3) else query.bindString(3, categoryId)
            query.bindString(4, sortKey)
            query.bindString(5, sortKey)
            query.bindString(6, sortKey)
            // The limit is the seventh placeholder, after the three sort-key bindings.
            query.bindLong(7, limit.toLong())
            CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 4)) as List<MirrorChannelRow>
        } else {
            val query = RoomSQLiteQuery.acquire(
                "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, m.category_id, m.epg_channel_id, m.number, m.added, m.sort_order, m.archive, m.archive_window_hours, m.provider_data, m.guide_logo FROM channel m JOIN source s ON s.source_key = m.source_key LEFT JOIN channel_custom_name cn ON cn.provider_id = s.provider_id AND cn.instance_id = s.instance_id AND cn.item_id = m.item_id WHERE s.instance_id = ? AND (? IS NULL OR m.category_id = ?) ORDER BY CASE WHEN ? = 'number' THEN (m.number IS NULL) END, CASE WHEN ? = 'number' THEN m.number END, CASE WHEN ? = 'name' THEN LOWER(COALESCE(cn.name, m.title)) END, m.sort_order, m.title LIMIT ?",
                7,
            )
            query.bindString(1, instanceId)
            if (categoryId == null) query.bindNull(2) else query.bindString(2, categoryId)
            if (categoryId == null) query.bindNull(3) else query.bindString(3, categoryId)
            query.bindString(4, sortKey)
            query.bindString(5, sortKey)
            query.bindString(6, sortKey)
            query.bindLong(7, limit.toLong())
            CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 6)) as List<MirrorChannelRow>
        }
        return rows.map { it.toChannelEntry() }
    }

    /** Most recently added mirrored series or movies, newest first. */
    suspend fun mirroredRecentItems(instance: SourceInstance, kind: MediaKind, limit: Int): List<TimestampedItem> {
        // Only SERIES reads the series table; any other kind, LIVE included, reads the movie
        // table.
        return when (kind) {
            MediaKind.SERIES -> {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, m.category_id, m.year, m.rating, m.imdb_id, m.tmdb_id, m.title_key, m.added, m.sort_order FROM series m JOIN source s ON s.source_key = m.source_key WHERE s.instance_id = ? ORDER BY m.added DESC, m.item_id ASC LIMIT ?",
                    2,
                )
                query.bindString(1, instance.instanceId)
                query.bindLong(2, limit.toLong())
                // Ordered newest first, with item_id ascending breaking ties between equal
                // timestamps.
                val rows = CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 16)) as List<SeriesRow>
                rows.map { TimestampedItem(it.toSeriesItem(), it.added) }
            }
            else -> {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, m.category_id, m.year, m.rating, m.imdb_id, m.tmdb_id, m.title_key, m.added, m.sort_order FROM movie m JOIN source s ON s.source_key = m.source_key WHERE s.instance_id = ? ORDER BY m.added DESC, m.item_id ASC LIMIT ?",
                    2,
                )
                query.bindString(1, instance.instanceId)
                query.bindLong(2, limit.toLong())
                val rows = CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 14)) as List<MovieRow>
                rows.map { TimestampedItem(it.toMovieItem(), it.added) }
            }
        }
    }

    /**
     * Full-text search over the mirror. Everything but letters and digits is turned
     * into spaces before the query is built, so user input never reaches the engine
     * as a `MATCH` expression; a query without any token finds nothing.
     */
    suspend fun searchItems(instance: SourceInstance, query: String, limit: Int): List<MediaItem> {
        val providerId = instance.providerId
        // Every character that is not a letter or digit becomes a space: "Star-Wars: 2" becomes
        // "Star Wars  2".
        val needle: String = query.map { c -> if (c.isLetterOrDigit()) c else ' ' }.joinToString("")
        // Splitting on single spaces leaves empty pieces where spaces repeat; the blank filter
        // drops them, giving [Star, Wars, 2].
        val tokens: List<String> = needle.split(' ').filter { t -> !t.isBlank() }
        // Each token gets a trailing "*", so the example becomes "Star* Wars* 2*"; a query of only
        // punctuation has no tokens and yields null.
        val match: String? = if (tokens.isEmpty()) null else tokens.joinToString(" ") { "$it*" }
        val hits: List<SearchHit> = if (match == null) {
            emptyList()
        } else {
            // The index search runs on the IO dispatcher; a null match skips it entirely and
            // returns no hits.
            withContext(Dispatchers.IO) { ftsReader.search(providerId, instance.instanceId, match, limit) }
        }
        val items = hits.map { hit ->
            val kind = runCatching { MediaKind.valueOf(hit.kind) }.getOrDefault(MediaKind.MOVIE)
            // Hits carry only id, title, kind, poster and source tag; the other MediaItem fields
            // are left null or empty.
            MediaItem(hit.itemId, hit.title, kind, hit.posterUrl, null, null, null, null, SourceTag(hit.providerId, hit.instanceId), null, null, null, null, null, emptyList(), null, null)
        }
        // Before returning, the list goes through storedLogos.withLogos.
        return storedLogos.withLogos(items)
    }

    /**
     * Category ids of [kind] that hold at least one mirrored item. null when the
     * mirror cannot answer, or when items exist but no category does.
     */
    suspend fun listNonEmptyItems(instance: SourceInstance, kind: MediaKind): Set<String?>? {
        val source = sources.getProvider(instance.providerId) ?: return null
        if (source !is BuiltinInstance) return null
        if (!routingPolicy.accepts(source)) return null
        // Uses mirroredKinds directly instead of offeringOf; a kind that is not mirrored gives
        // null.
        if (!source.mirroredKinds().contains(kind)) return null
        if (!mirrorReadiness(instance).isReady()) return null
        val instanceId = instance.instanceId
        val categoryIds: List<String?> = when (kind) {
            MediaKind.MOVIE -> {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT DISTINCT category_id FROM movie WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?) AND category_id IS NOT NULL AND category_id != ''",
                    1,
                )
                query.bindString(1, instanceId)
                CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 29)) as List<String?>
            }
            MediaKind.SERIES -> {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT DISTINCT category_id FROM series WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?) AND category_id IS NOT NULL AND category_id != ''",
                    1,
                )
                query.bindString(1, instanceId)
                // The series query runs through SeriesDaoQuery, while the movie and channel
                // queries use CatalogDaoQuery.
                CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), SeriesDaoQuery(catalogDao, query, 0)) as List<String?>
            }
            MediaKind.LIVE -> {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT category_id, COUNT(*) AS item_count FROM channel WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?) AND category_id IS NOT NULL AND category_id != '' GROUP BY category_id",
                    1,
                )
                query.bindString(1, instanceId)
                val counts = CoroutinesRoom.execute(catalogDao.db, false, CancellationSignal(), CatalogDaoQuery(catalogDao, query, 26)) as List<CategoryCount>
                // Channels reuse the grouped count query; the filter keeps categories with a count
                // above zero.
                counts.filter { it.itemCount > 0 }.map { it.categoryId }
            }
            else -> return null
        }
        // Null and empty category ids are excluded in SQL, so a non-empty result holds real ids
        // only.
        if (categoryIds.isNotEmpty()) return categoryIds.toSet()
        val count = when (kind) {
            MediaKind.MOVIE -> catalogDao.countMovies(instanceId)
            MediaKind.SERIES -> catalogDao.countSeries(instanceId)
            MediaKind.LIVE -> catalogDao.countChannels(instanceId)
            else -> 0
        }
        // Items exist but none carries a category, so the category set cannot describe them and
        // the answer is null, which resolveCatalogEntry treats as "keep the entry".
        if (count > 0) return null
        // Reached only when the kind has no items at all, so this returns an empty set.
        return categoryIds.toSet()
    }

    /** Mirror state of [instance] together with its publish signal, or a single `null` when not routed. */
    fun observePublishState(instance: SourceInstance): Flow<Any?> {
        val providerId = instance.providerId
        val source = sources.getProvider(providerId)
        // Like observeBuildProgress, only the routing policy is checked here; builtin status and
        // readiness are not.
        if (source != null && routingPolicy.accepts(source)) {
            val instanceId = instance.instanceId
            val state = mirrorState.observe(providerId, instanceId)
            // The per-instance publish signal is null while absent; distinctUntilChanged ignores
            // changes for other keys.
            val published = publishSignal.signals
                .map { it[SourceKey(providerId, instanceId)] }
                .distinctUntilChanged()
            // Emits pairs of (mirror state, signal) once both flows have emitted, and again
            // whenever either one changes.
            return combine(state, published) { mirror, signal -> mirror to signal }
        }
        return flowOf(null)
    }

    /**
     * [instance]'s mirror state as the first-run gate reads it: [UnmanagedMarker] for a source the
     * mirror does not manage (unknown, not builtin or not routed), otherwise its readiness, again
     * each time the stored state changes (the same reading as [mirrorReadiness]).
     */
    fun observeMirror(instance: SourceInstance): Flow<SessionInfo> {
        val source = sources.getProvider(instance.providerId)
        // A missing provider also fails the BuiltinInstance check, so unknown, non-builtin and
        // unrouted sources all get the single marker.
        if (source !is BuiltinInstance || !routingPolicy.accepts(source)) {
            return flowOf(UnmanagedMarker.INSTANCE)
        }
        // Maps each stored state with the same rule as mirrorReadiness, with null becoming
        // NotMirrored; distinctUntilChanged hides state updates that leave the readiness
        // unchanged.
        return mirrorState.observe(instance.providerId, instance.instanceId)
            .map { state -> (state?.toReadiness() ?: NotMirrored) as SessionInfo }
            .distinctUntilChanged()
    }

    /** The gate's name for [observeBuildProgress]: how far [instance]'s mirror build is. */
    fun observeIndexState(instance: SourceInstance): Flow<Any?> = observeBuildProgress(instance)

    /** The gate's name for [observePublishState]: [instance]'s mirror state with its publish signal. */
    fun observeUpdateState(instance: SourceInstance): Flow<Any?> = observePublishState(instance)

    private companion object {
        // Pages of 50 items, shared by every pager this class creates.
        val pagingConfig = PagingConfig(50)

        // Each call builds a new Pager, so separate collections of browse results do not share
        // paging state.
        fun pagerFlow(factory: () -> PagingSource<Int, MediaItem>): Flow<PagingData<MediaItem>> =
            Pager(config = pagingConfig, pagingSourceFactory = factory).flow

        // A kind listed as both mirrored and on-demand is treated as mirrored, because that check
        // comes first.
        fun offeringOf(qe: BuiltinInstance, kind: MediaKind): OfferingState = when {
            qe.mirroredKinds().contains(kind) -> OfferingState.MIRRORED
            qe.onDemandKinds().contains(kind) -> OfferingState.ON_DEMAND
            else -> OfferingState.NOT_OFFERED
        }

        // Provider items have no known added time, so the timestamp is null; DATED callers filter
        // these out.
        fun wrapItems(list: List<MediaItem>): List<TimestampedItem> = list.map { TimestampedItem(it, null) }

        /** Pages [catalog] straight from the provider. */
        fun browseCatalogFlow(source: SourceEntry, instance: SourceInstance, catalog: BrowseCatalog, kind: MediaKind): Flow<PagingData<MediaItem>> {
            // No limit is set on the request here; page sizes are left to the CatalogPagingSource.
            val request = CatalogRequest(
                providerId = instance.providerId,
                instanceId = instance.instanceId,
                catalogId = catalog.catalogId,
                kind = kind,
            )
            // Used both for non-builtin sources and for on-demand kinds of builtin sources.
            return pagerFlow { CatalogPagingSource(source, request) }
        }
    }
}
