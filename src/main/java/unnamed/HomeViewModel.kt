package unnamed

import androidx.lifecycle.viewModelScope
import com.dordavan.core.domain.model.MediaItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Home screen: combines the rail layout settings, catalog flows, saved sources and sync state
 * into [uiState], and loads the recently-added and 24/7 rails into [railsState].
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @JvmField val sources: SavedSourceRepository,
    val aggregator: CacheStore,
    val seriesProgress: WatchProgressSync,
    settings: Settings4,
    val catalogSync: CatalogRefresher,
    val library: CatalogRepository,
    val favorites: FavoriteRepository,
    val trendingCache: TrendingCache?,
    val sourceResolver: MediaSourceResolver?,
) : e12() {
    var notifier: ExceptionNotifier? = null

    /** The rails reloads' turn: the watch and refresh jobs reload one at a time, in the order asked ([reloadHomeRails]). */
    val reloads = Mutex()
    var message: String? = null
    val railsState: ko1
    val uiState: l01
    val mapState: ko1
    val mapStateFlow: l01

    init {
        val railLayout = l62.x(
            settings.observeString("home.railOrder", ""),
            settings.observeString("home.railHidden", ""),
            settings.observeString("home.railShown", ""),
            RailLayoutLambda(4, null, 0),
        )
        val store = aggregator as CacheStoreImpl
        val catalog = l62.x(
            store.observeKind(MediaKind.MOVIE, 10000),
            store.observeKind(MediaKind.SERIES, 10000),
            store.observeKind(MediaKind.LIVE, 50),
            CatalogCountsLambda(4, null, 2),
        )
        // The rails state starts as null and stays null until loadHomeRails writes it. It must
        // exist before the sections flow below combines it.
        railsState = Rf0.g(null)
        val cacheChanges = VB(store.entryStore.changes(), store.sourceStore.observe(), CacheChangesLambda(15, store, null))
        val sections = l62.w(railsState, railLayout, cacheChanges, catalog, HomeSectionsLambda(5, null, 1))
        val sourceEntries = l62.D(l62.q0(sources.observe(), SourcesMapLambda(10, null, this)))
        val sourceList = sources.observe()
        val catalogPair = VB(store.observeAll(10000), store.indexStore.updates(), CatalogPairLambda(3, null, 2))
        val syncState = catalogSync.state()
        val stateTransform = HomeStateLambda(1, null, this)
        val flows = arrayOf<ZY>(sourceList, catalogPair, sections, syncState, sourceEntries)
        // The UI state holds HomeLoading until the combined flows first emit.
        uiState = l62.m0(e00(flows, stateTransform), Bd0.B(this), Jf1.a, HomeLoading)
        l62.a0(Bd0.B(this), null, null, HomeStartupJob(this, null), 3)
        l62.a0(Bd0.B(this), null, null, HomeRefreshJob(this, null), 3)
        l62.a0(Bd0.B(this), null, null, HomeWatchJob(this, null), 3)
        mapState = Rf0.g(emptyMap<Any?, Any?>())
        mapStateFlow = l01(mapState)
    }

    /** Loads the recently-added and 24/7 rails plus their trending ranks; any failure but cancellation yields empty rails. */
    suspend fun loadHomeRails() {
        val rails = try {
            val store = aggregator as CacheStoreImpl
            val recentMovies: List<*> = store.cached("recently-added-movies", RecentlyAddedQuery(0, store, null))
            val recentSeries: List<*> = store.cached("recently-added-series", RecentlyAddedQuery(1, store, null))
            val twentyFourSeven: List<*> = store.cached("twenty-four-seven", LiveQueryLambda(7, null, store))
            val movieRanks = trending(TrendingRequest.MOVIES, recentMovies)
            val showRanks = trending(TrendingRequest.SHOWS, recentSeries)
            HomeRails(recentMovies, recentSeries, twentyFourSeven, movieRanks, showRanks)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: Throwable) {
            // A failure in any single query empties every rail, including any that had already
            // loaded.
            HomeRails(emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyMap<Any?, Any?>(), emptyMap<Any?, Any?>())
        }
        // Written on success and on failure, so the rails always leave their initial null after a
        // load.
        railsState.k(null, rails)
        // Sizes are read but not used.
        rails.recentMovies.size
        rails.recentSeries.size
        rails.twentyFourSeven.size
    }

    /** Takes [item] off Continue Watching: its saved progress goes, with its copies' ([ReleaseItemJob]). */
    fun removeFromContinueWatching(item: MediaItem) {
        viewModelScope.launch { ReleaseItemJob(this@HomeViewModel, item)() }
    }

    /** Trending ranks for [list]; empty when no provider is set or the lookup fails. */
    suspend fun trending(kind: TrendingRequest, list: List<*>): Map<*, *> {
        // Without a trending provider the ranks are empty and nothing is fetched.
        val provider = trendingCache ?: return emptyMap<Any?, Any?>()
        return try {
            provider.fetch(kind, list) as Map<*, *>
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: Throwable) {
            // Label is read but not used.
            kind.label
            emptyMap<Any?, Any?>()
        }
    }

    private companion object {
        /** Keeps 20 items, or 31 for the primary and secondary rails when the list has fewer than 32. */
        @JvmStatic
        fun buildRail(kind: RailKind, list: List<*>): HomeRail {
            // For example, a primary list of 31 items gets limit 31, and one of 40 gets 20. Every
            // other rail always gets 20. The full list size is passed on either way.
            var limit = 20
            if (kind == PrimaryRail || kind == SecondaryRail) {
                if (list.size < 32) {
                    limit = 31
                }
            }
            return HomeRail(kind, Nv.y1(list, limit), list.size)
        }
    }
}
