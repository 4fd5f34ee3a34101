package unnamed

import com.dordavan.core.domain.model.MediaItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The parts of RailViewModel (a rail's own "see all" screen) that the Java view model builds by
// name: its flows of rail states, the combine block of the recently added rails and their loaders.

/** RailViewModel under the name its compiled mapping stages (MediaTransformer) give it. */
typealias MediaBrowser = RailViewModel

/**
 * The rail state for [items]: [EmptyRailState] when there are none, else Content with each
 * title's continue-watching [metadata] (by item id) and chart [ranks] (by item id).
 */
fun RailViewModel.createState(
    items: List<*>,
    metadata: Map<*, *> = emptyMap<Any?, Any?>(),
    ranks: Map<*, *> = emptyMap<Any?, Any?>(),
): RailState = RailViewModel.`createState$default`(this, items, LinkedHashMap(metadata), ranks, 0)

/**
 * A continue-watching row as the rail shows it: the title, how far it was watched (0..1), a caption
 * ("S2 E5" for an episode, else none), whether it is the next episode up, and the series key it
 * belongs to (null for a film).
 */
data class SeedEntry(
    @JvmField val item: MediaItem,
    @JvmField val progress: Float,
    @JvmField val caption: String?,
    @JvmField val highlighted: Boolean,
    @JvmField val tag: String?,
)

/** What the rail draws over a continue-watching title: [SeedEntry] without the title. */
data class ItemMeta(
    @JvmField val progress: Float,
    @JvmField val caption: String?,
    @JvmField val highlighted: Boolean,
    @JvmField val tag: String?,
)

/** The continue-watching row of a saved position. */
fun ResumeProgress.toSeedEntry(): SeedEntry {
    val fraction = if (durationMs > 0L) (positionMs.toFloat() / durationMs.toFloat()).coerceIn(0f, 1f) else 0f
    val caption = if (season != null && episode != null) "S$season E$episode" else null
    return SeedEntry(item, fraction, caption, nextUp, seriesKey)
}

/** The rail state of continue-watching [entries]: the titles in order, each with its row's metadata. */
fun RailViewModel.continueWatchingState(entries: List<SeedEntry>): RailState =
    createState(
        items = entries.map { it.item },
        // A title listed twice keeps the metadata of its last row.
        metadata = entries.associate { it.item.id to ItemMeta(it.progress, it.caption, it.highlighted, it.tag) },
    )

/**
 * One of RailViewModel's flows of rail states over an upstream flow, by [kind]: 26 turns the
 * continue-watching rows (a list of [SeedEntry]) into the rail state.
 */
class IndexedTransformFlow(upstream: Flow<*>, val kind: Int, owner: Any?) : ZY {
    @Suppress("UNCHECKED_CAST")
    private val delegate: ZY = ZY.of(
        when (kind) {
            26 -> upstream.map { rows -> (owner as RailViewModel).continueWatchingState(rows as List<SeedEntry>) }
            else -> throw IllegalArgumentException("IndexedTransformFlow kind $kind is not written")
        },
    )

    override fun b(collector: aZ<*>, continuation: uD): Any? = delegate.b(collector, continuation)
}

/** A watchlist rail's states (kind 0 movies, 1 series): each list of titles becomes the rail state. */
class RailItemsFlow(upstream: Flow<*>, private val viewModel: RailViewModel, val kind: Int) : ZY {
    private val delegate: ZY = ZY.of(upstream.map { titles -> viewModel.createState(titles as List<*>) })

    override fun b(collector: aZ<*>, continuation: uD): Any? = delegate.b(collector, continuation)
}

/**
 * The recently added rails' combine block (kind 5): the loaded titles (null until the first load)
 * with their chart ranks give [RailStateInitial] or the rail state.
 */
class RailStateCombiner(val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val viewModel: RailViewModel) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(titles: Any?, ranks: Any?): Any? {
        if (titles == null) return RailStateInitial
        return viewModel.createState(titles as List<*>, ranks = ranks as Map<*, *>)
    }
}

/** Loads a recently added rail's titles (kind 0 movies, 1 series): [HomeFeed.recentlyAdded]. */
class RecentlyAddedCoroutine(
    private val viewModel: RailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend () -> List<MediaItem> {
    override suspend fun invoke(): List<MediaItem> =
        (viewModel.aggregator as HomeFeed).recentlyAdded(if (kind == 0) MediaKind.MOVIE else MediaKind.SERIES)
}

/**
 * The home view model's query of a recently added rail (kind 0 movies, 1 series), run through
 * [HomeFeed.cached]: [HomeFeed.recentlyAdded].
 */
class RecentlyAddedQuery(
    val kind: Int,
    private val store: HomeFeed,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> List<MediaItem> {
    override suspend fun invoke(): List<MediaItem> =
        store.recentlyAdded(if (kind == 0) MediaKind.MOVIE else MediaKind.SERIES)
}

/**
 * The recently added rails' load (launched at construction): runs [loader], publishes the titles
 * (RailViewModel.selectedItem), then their chart ranks in [category] from the trending cache
 * (RailViewModel.filters); without a trending cache, or when it fails, the ranks stay empty.
 */
class ChannelSyncContinuation(
    private val viewModel: RailViewModel,
    /** The rail's loader (a [RecentlyAddedCoroutine]). */
    private val loader: Any?,
    private val category: MediaCategory,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    /** [scope] is the launching coroutine's scope, under whichever name the launcher gives it. */
    override suspend fun invoke(scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        val titles = (loader as suspend () -> List<MediaItem>)()
        viewModel.selectedItem.value = titles
        val trending = viewModel.navigator ?: return
        val ranks = try {
            trending.matchTrendingItems(category, titles)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: Throwable) {
            emptyMap()
        }
        viewModel.filters.value = ranks
    }
}

/**
 * RailViewModel's removeFromContinueWatching (the rail screen's long-press action, launched in the
 * view model's scope): the title's saved progress and its copies' are removed
 * (WatchProgressSync.onItemRemoved), so it leaves continue watching.
 */
class MediaItemLoader(
    private val viewModel: RailViewModel,
    private val item: MediaItem,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.catalogSync.onItemRemoved(item)
    }
}

/** RailViewModel's removeFavourite (the watchlist rails' long-press action): the title leaves the watchlist. */
class RailItemLoader(
    private val viewModel: RailViewModel,
    private val item: MediaItem,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.favorites.removeFavorite(item)
    }
}
