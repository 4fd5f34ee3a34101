package unnamed

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock

// The home view model's (HomeViewModel.kt's) combine blocks and launched jobs, under the names it
// builds them by. Each combine block is `Name(arity, completion, kind)` as the compiled lambdas are;
// the first commit's merged classes of the same shape (MultiArgSuspendLambda id 2, CollectContinuation
// kind 1) hold other kinds whose classes are missing, so these blocks are their home kinds alone.

/** The three rail-layout settings (order, hidden, shown) -> [HomePrefs]: the rail keys in order and the hidden ones. */
class RailLayoutLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(order: Any?, hidden: Any?, shown: Any?): Any? {
        val keys = ArrayList<String>()
        for (rail in CuratedCategories.orderCategories(order as String)) keys.add((rail as HomeRailDescriptor).id)
        @Suppress("UNCHECKED_CAST")
        val hiddenKeys = CuratedCategories.resolveVisibleCategories(hidden as String, shown as String) as Set<String>
        return HomePrefs(keys, hiddenKeys)
    }
}

/** The favourite movies, series and channels -> [FavouritesBundle] (MultiArgSuspendLambda's id 2). */
class CatalogCountsLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(movies: Any?, series: Any?, channels: Any?): Any? =
        FavouritesBundle(movies as List<*>, series as List<*>, channels as List<*>)
}

/** The loaded rails, the layout, the last watched channels and the favourites -> [HomeDerived] (CollectContinuation's kind 1). */
class HomeSectionsLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(snapshots: Any?, prefs: Any?, lastWatched: Any?, favourites: Any?): Any? =
        HomeDerived(snapshots as HomeSnapshots?, prefs as HomePrefs, lastWatched as List<*>, favourites as FavouritesBundle)
}

/**
 * The channel history and the saved sources -> the last watched channels, newest first, of the
 * sources still saved with live TV on (HomeDerived.lastWatchedChannels).
 */
class CacheChangesLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") store: HomeFeed,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(history: Any?, sources: Any?): Any? {
        val live = (sources as List<*>).map { it as SourceInstance }.filter { it.liveEnabled }
            .map { SourceTag(it.providerId, it.instanceId) }.toSet()
        return (history as List<*>).map { it as ChannelHistoryEntry }
            .filter { SourceTag(it.providerId, it.instanceId) in live }
            .sortedByDescending { it.watchedAt }
            .map { entry ->
                MediaItem(entry.channelId, entry.title, MediaKind.LIVE, entry.posterUrl, null, null, null, null,
                    SourceTag(entry.providerId, entry.instanceId), null, null, null, null, null, emptyList(), null, null)
            }
    }
}

/**
 * The saved sources -> each one's readiness, as the home screen's "preparing" state reads it: a
 * source whose catalogue mirror is being built is [Running], one not mirrored yet is [Queued]; the
 * others (ready, failed, or browsed from their provider) have no entry.
 */
class SourcesMapLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: HomeViewModel,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(sources: Any?): Any? {
        val readiness = LinkedHashMap<SourceKey3, Any>()
        for (instance in (sources as List<*>).map { it as SourceInstance }) {
            when (viewModel.library.observeMirror(instance).first()) {
                BuildingState.INSTANCE -> readiness[SourceKey3(instance.providerId, instance.instanceId)] = Running
                NotMirrored -> readiness[SourceKey3(instance.providerId, instance.instanceId)] = Queued
                else -> Unit
            }
        }
        return readiness
    }
}

/** The continue-watching rows and every saved position -> [HomeResumeState] (the positions by their title's key). */
class CatalogPairLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(rows: Any?, positions: Any?): Any? {
        val byKey = LinkedHashMap<LocalItemKey, SeedEntry>()
        for (position in positions as List<*>) {
            val progress = position as ResumeProgress
            byKey[LocalItemKey(progress.item.sourceTag, progress.item.id)] = progress.toSeedEntry()
        }
        return HomeResumeState(ArrayList((rows as List<*>).map { it as SeedEntry }), byKey)
    }
}

/**
 * The 24/7 channels: the channels of every saved source's live categories whose name
 * says "24/7", in each source's own order (at most [LIMIT] a category).
 */
class LiveQueryLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val store: HomeFeed,
) : suspend () -> List<MediaItem> {
    override suspend fun invoke(): List<MediaItem> {
        val channels = ArrayList<MediaItem>()
        for (instance in store.sourceStore.getAllSavedSources()) {
            if (!instance.liveEnabled) continue
            val categories: List<BrowseCatalog> = store.library.listCategories(instance)
                .filter { it.kind == MediaKind.LIVE && it.label.contains("24/7") }
            for (category in categories) {
                store.library.listChannelsByCategory(instance, category, LIMIT, ChannelSortMode.DEFAULT).mapTo(channels) { it.item }
            }
        }
        return channels
    }

    private companion object {
        const val LIMIT = 50
    }
}

/** The home view model's first load of the recently added and 24/7 rails (the first commit's RefreshTask2). */
class HomeStartupJob(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        RefreshTask2(viewModel).run()
    }
}

/**
 * After each catalogue refresh: the rails' cached queries are dropped and the rails load again. A
 * refresh that starts while the rails load stops that load, so its end is not missed.
 */
class HomeRefreshJob(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        var running = false
        (viewModel.catalogSync.changeFlow as Flow<*>).collectLatest { value ->
            val now = value == true
            if (running && !now) viewModel.reloadHomeRails()
            running = now
        }
    }
}

/** When the saved sources change: the rails' cached queries are dropped and the rails load again. */
class HomeWatchJob(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        (viewModel.sources.observe() as Flow<*>).drop(1).collect { viewModel.reloadHomeRails() }
    }
}

/**
 * Drops the rails' cached queries ([HomeFeed.entries]) and loads the rails again, once the reloads
 * asked for before it have ended ([HomeViewModel.reloads]), so the last one asked for writes last.
 */
suspend fun HomeViewModel.reloadHomeRails() = reloads.withLock {
    (aggregator as HomeFeed).entries.clear()
    try {
        loadHomeRails()
    } catch (cancellation: CancellationException) {
        throw cancellation
    }
}

/** The channel history as the home view model's aggregator reads it ([HomeFeed.entryStore]): its entries, again on each change. */
fun ChannelHistoryRepository.changes(): Flow<List<ChannelHistoryEntry>> = observeHistory()

/** Every saved position as the home view model's aggregator reads it ([HomeFeed.indexStore]), again on each change. */
fun OrphanAwareRepository.updates(): Flow<List<ResumeProgress>> =
    (dao.observeAll() as Flow<*>).map { rows -> (rows as List<*>).mapNotNull { (it as ResumePositionEntity).toResumeProgress() } }

/** The five home flows -> the home screen state: the first commit's HomeRailsSuspendLambda, kind 1. */
typealias HomeStateLambda = HomeRailsSuspendLambda

/**
 * The home rails in the layout's order: [positions] gives each rail key its place; a rail the order
 * does not name goes last (OrderComparator's kind 1, whose kind 0 orders guide sources).
 */
class RailOrderComparator(private val positions: Map<*, *>) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        placeOf(first).compareTo(placeOf(second))

    private fun placeOf(rail: Any?): Int = positions[(rail as EntryWrapper).rail.key] as Int? ?: Int.MAX_VALUE
}
