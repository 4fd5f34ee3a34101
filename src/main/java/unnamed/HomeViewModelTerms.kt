package unnamed

import com.dordavan.core.domain.model.MediaItem

// The home screen view model's (HomeViewModel.kt's) own small names, written from it and from the
// home state builder (HomeRailsSuspendLambda.java).

/**
 * HomeViewModel's last dependency. By the graph's numbering it is binding 259 (the view model is
 * the first to reach it after TrendingCache 257 / 258): the now-and-next resolver.
 */
typealias MediaSourceResolver = NowNextResolver

/** A state of the home screen: [HomeLoading], [HomeEmpty], [HomePaused], [HomePreparing] or its rails ([HomeContent2]). */
interface HomeUiState

/** The home screen before the saved sources and the recently added rails are read. */
object HomeLoading : HomeUiState {
    override fun toString(): String = "Loading"
}

/** The home screen with no enabled source, or with every rail hidden or empty. */
object HomeEmpty : HomeUiState {
    override fun toString(): String = "Empty"
}

/** The home screen when every source's catalog sync is paused. */
object HomePaused : HomeUiState {
    override fun toString(): String = "Paused"
}

/** The home screen while every source that is not paused still waits for or runs its first sync. */
object HomePreparing : HomeUiState {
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

/** HomeViewModel's name for a home rail ([FavouritePlaceholder], an [EntryWrapper]). */
typealias HomeRail = FavouritePlaceholder

/**
 * The resume positions as the home state builder reads them: [entries], the continue-watching
 * rows in their order, and [byKey], every saved position by its title's key (the progress shown
 * on the other rails' titles).
 */
class HomeResumeState(
    @JvmField val entries: ArrayList<SeedEntry>,
    @JvmField val byKey: Map<LocalItemKey, SeedEntry>,
)

/** A source whose catalogue sync is running, in the home screen's readiness map ([Queued]: waiting for its first sync). */
object Running {
    override fun toString(): String = "Running"
}

/** The saved sources whose sync the crash breaker has paused ([CatalogRefresher.createFlow]), as the home view model reads them. */
fun CatalogRefresher.state(): ZY = ZY.of(createFlow())

/**
 * The saved sources (a list of SourceInstance, again on each change) under the name the home view
 * model and its aggregator's `sourceStore.observe()` read.
 */
fun SavedSourceRepository.observe(): DispatchingCollector = observeSavedSources()
