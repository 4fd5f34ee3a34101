package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The home screen's rails aggregator (binding 256): it gathers the rails (continue watching,
 * recently added, recent channels, each source's titles) from the saved sources, the resume
 * positions, the favourites and channel history, the catalog mirror and the learned title
 * identities. The view models take it as DefaultsHolder (their homeAggregator / aggregator) and
 * cast it to [CacheStore] / [CacheStoreImpl]; the home feed's builders cast it to [SourceSync].
 * Its fields carry the names those callers read. [favorites] is the first commit's third argument
 * ("RecentItems"): the watchlist (binding 213, the favourites with the shown trackers' watchlist
 * entries), which the watchlist rails list.
 */
class HomeFeed(
    @JvmField val sourceStore: SavedSourceRepository,
    @JvmField val repository: OrphanAwareRepository,
    @JvmField val favorites: FavoriteRepository,
    @JvmField val settings: Settings4,
    @JvmField val channelHistory: ChannelHistoryRepository,
    @JvmField val library: CatalogRepository,
    @JvmField val statusStore: IdentityService,
    @JvmField val sourceAccess: SourceAccessController,
    @JvmField val recentItemsWriter: MediaItemRepository,
    @JvmField val resolver: Fetcher,
) : CacheStore {
    /**
     * The home rails' cached query results by key ([cached]); clearing it (the settings screen's
     * cache clear) makes the next home load query again.
     */
    @JvmField
    val entries = `j$`.util.concurrent.ConcurrentHashMap<String, Any?>()

    /**
     * The continue-watching rows: the resume positions past the "Continue Watching appears after"
     * percentage, at most [limit], again whenever the rows or the percentage change.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observe(limit: Int): ObservedFlow = ContinueWatchingRows(
        settings.observeInt(DEFAULT_APPEARS_AFTER_PERCENT, APPEARS_AFTER_KEY)
            .distinctUntilChanged()
            .flatMapLatest { percent -> repository.dao.observeContinueWatching(limit, percent) as Flow<*> }
            .map { rows -> (rows as List<*>).mapNotNull { (it as ResumePositionEntity).toResumeProgress() } },
    )

    /**
     * The favourites of [kind] as titles, newest first, at most [limit]. A favourite
     * whose source is no longer saved is left out (the second flow is the saved sources).
     */
    override fun observeByKind(kind: MediaKind, limit: Int): CombinedFlow =
        CombinedFlow(favorites.observeAllFavorites(), sourceStore.observeSavedSources(), FavouriteTitles(kind, limit))

    /** The channel history, as the home view model reads its changes (the last watched channels). */
    val entryStore: ChannelHistoryRepository
        get() = channelHistory

    /** The resume positions, as the home view model reads every saved one (the progress on the rails). */
    val indexStore: OrphanAwareRepository
        get() = repository

    /** The continue-watching rows of [observe] as the home state builder reads them (SeedEntry). */
    fun observeAll(limit: Int): Flow<List<SeedEntry>> =
        (observe(limit) as Flow<*>).map { rows -> (rows as List<*>).map { (it as ResumeProgress).toSeedEntry() } }

    /** [observeByKind] under the name the home view model calls. */
    fun observeKind(kind: MediaKind, limit: Int): CombinedFlow = observeByKind(kind, limit)

    /** What [block] returns for [key], run once and kept in [entries] until they are cleared. */
    suspend fun <T> cached(key: String, block: suspend () -> T): T {
        @Suppress("UNCHECKED_CAST")
        entries[key]?.let { return (if (it === NULL_ENTRY) null else it) as T }
        val value = block()
        entries[key] = value ?: NULL_ENTRY
        return value
    }

    /**
     * The recently added titles of [kind] from every saved source that has the kind switched on,
     * newest first: dated titles by their added time, then the undated
     * ones in each source's own order; at most [RECENT_LIMIT_PER_SOURCE] a source.
     */
    suspend fun recentlyAdded(kind: MediaKind): List<MediaItem> {
        val rows = ArrayList<TimestampedItem>()
        for (instance in sourceStore.getAllSavedSources()) {
            if (!instance.isEnabledFor(kind)) continue
            try {
                rows += library.listRecentlyAdded(instance, kind, RECENT_LIMIT_PER_SOURCE)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (_: Throwable) {
                // A source that fails adds nothing; the others still fill the rail.
            }
        }
        // sortedByDescending is stable, so undated titles keep their sources' order at the end.
        return rows.sortedByDescending { it.addedAt ?: Long.MIN_VALUE }.map { it.item }
    }

    private companion object {
        const val RECENT_LIMIT_PER_SOURCE = 500
        const val APPEARS_AFTER_KEY = "home.continueWatchingAppearsAfter"
        const val DEFAULT_APPEARS_AFTER_PERCENT = 5
        val NULL_ENTRY = Any()
    }
}

/** The continue-watching rows of [HomeFeed.observe] under the flow type the rail screens read. */
private class ContinueWatchingRows(flow: Flow<*>) : ObservedFlow {
    private val delegate: ZY = ZY.of(flow)

    override fun b(collector: aZ<*>, continuation: uD): Any? = delegate.b(collector, continuation)
}

/**
 * The combine block of [HomeFeed.observeByKind]: the favourites (FavoriteItem rows) and the saved
 * sources (SourceInstance) give the favourites of [kind] from saved sources as titles.
 */
private class FavouriteTitles(private val kind: MediaKind, private val limit: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(favourites: Any?, sources: Any?): Any? {
        val saved = (sources as List<*>).map { (it as SourceInstance).let { source -> SourceTag(source.providerId, source.instanceId) } }.toSet()
        return (favourites as List<*>).map { it as FavoriteItem }
            .filter { it.kind == kind && it.tag in saved }
            .sortedByDescending { it.updatedAt }
            .take(limit)
            .map { MediaItem(it.itemId, it.title, it.kind, it.posterUrl, null, null, null, null, it.tag, null, null, null, null, null, emptyList(), null, null) }
    }
}

/** [HomeFeed] under the name the home view model casts its aggregator to. */
typealias CacheStoreImpl = HomeFeed

/** [HomeFeed] under the name the home feed's builders cast the view models' aggregator to. */
typealias SourceSync = HomeFeed
