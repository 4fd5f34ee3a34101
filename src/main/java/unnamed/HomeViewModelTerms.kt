package unnamed

import com.dordavan.core.domain.model.MediaItem

// The home screen view model's (HomeViewModel.kt's) own small names, written from it and from the
// home state builder (HomeRailsSuspendLambda.java). The view model itself is still out
// (pending/NOTES.md, home).

/**
 * HomeViewModel's last dependency. By the graph's numbering it is binding 259 (the view model is
 * the first to reach it after TrendingCache 257 / 258): the now-and-next resolver.
 */
typealias MediaSourceResolver = NowNextResolver

/** The home screen before the saved sources and the recently added rails are read. */
object HomeLoading {
    override fun toString(): String = "Loading"
}

/** The home screen with no enabled source, or with every rail hidden or empty. */
object HomeEmpty {
    override fun toString(): String = "Empty"
}

/** The home screen when every source's catalog sync is paused. */
object HomePaused {
    override fun toString(): String = "Paused"
}

/** The home screen while every source that is not paused still waits for or runs its first sync. */
object HomePreparing {
    override fun toString(): String = "Preparing"
}

/** Which trending chart a recently added rail is ranked against, with its [label] for logs. */
enum class TrendingRequest(@JvmField val category: MediaCategory, @JvmField val label: String) {
    MOVIES(MediaCategory.MOVIES, "movies"),
    SHOWS(MediaCategory.SHOWS, "shows"),
}

/** The chart ranks (item id to rank) of [items] in [request]'s trending chart ([TrendingCache.matchTrendingItems]). */
suspend fun TrendingCache.fetch(request: TrendingRequest, items: List<*>): Map<String, Int> =
    matchTrendingItems(request.category, items.filterIsInstance<MediaItem>())

/**
 * The rails HomeViewModel.loadHomeRails reads at once (the recently added movies and series, the
 * 24/7 channels and the two chart rank maps): the first commit's [HomeSnapshots], which the home
 * state builders take as HomeDerived.snapshots.
 */
typealias HomeRails = HomeSnapshots

/**
 * One rail of the home screen: its [kind], the titles it shows (at most 20, or 31 for a paged
 * rail of fewer than 32) and [totalCount], the length of the whole list (the "View More" tile
 * counts what is left).
 */
data class HomeRail(
    @JvmField val kind: RailKind,
    @JvmField val items: List<*>,
    @JvmField val totalCount: Int,
)

/**
 * The saved sources (a list of SourceInstance, again on each change) under the name the home view
 * model and its aggregator's `sourceStore.observe()` read.
 */
fun SavedSourceRepository.observe(): DispatchingCollector = observeSavedSources()
