package unnamed

// The home screen's rails (RailKind) and the states of a rail's own screen (RailState), written
// from their readers: RailViewModel, HomeViewModel, and the rail screens (ContentRailSection,
// ScreenContentLambda, HomeRailsSuspendLambda). The keys and names are the curated rails of
// CuratedCategories.defaultCategories.

/** The continue-watching rail: titles with a saved position. */
object ContinueWatchingRail : RailKind {
    override fun getKey(): String = "curated:continue-watching"

    override fun getDisplayName(): String = "Continue Watching"

    override fun isCurated(): Boolean = true

    override fun toString(): String = "ContinueWatching"
}

/** The watchlist movies rail (its screen counts it a favourites rail). */
object MovieRail : RailKind {
    override fun getKey(): String = "curated:favourite-movies"

    override fun getDisplayName(): String = "Watchlist Movies"

    override fun isCurated(): Boolean = true

    override fun toString(): String = "FavouriteMovies"
}

/** The watchlist series rail (its screen counts it a favourites rail). */
object SeriesRail : RailKind {
    override fun getKey(): String = "curated:favourite-series"

    override fun getDisplayName(): String = "Watchlist Series"

    override fun isCurated(): Boolean = true

    override fun toString(): String = "FavouriteSeries"
}

/** The recently added movies rail: long, so the home screen shows 20 and a "View More" tile. */
object RecentMoviesRail : RailKind {
    override fun getKey(): String = "curated:recently-added-movies"

    override fun getDisplayName(): String = "Recently Added Movies"

    override fun isCurated(): Boolean = true

    override fun toString(): String = "RecentMovies"
}

/** The recently added series rail: long, so the home screen shows 20 and a "View More" tile. */
object RecentShowsRail : RailKind {
    override fun getKey(): String = "curated:recently-added-series"

    override fun getDisplayName(): String = "Recently Added Series"

    override fun isCurated(): Boolean = true

    override fun toString(): String = "RecentSeries"
}

/** The 24/7 channels rail (the home state builder's RecentRails.channels, HomeSnapshots.twentyFourSeven). */
object RecentChannelsRail : RailKind {
    override fun getKey(): String = "curated:24-7"

    override fun getDisplayName(): String = "24/7 Channels"

    override fun isCurated(): Boolean = true

    override fun toString(): String = "TwentyFourSeven"
}

/** The recently watched channels rail (the home state builder's episodes: HomeDerived.lastWatchedChannels). */
object EpisodesRail : RailKind {
    override fun getKey(): String = "curated:last-watched-channels"

    override fun getDisplayName(): String = "Recently Watched Channels"

    override fun isCurated(): Boolean = true

    override fun toString(): String = "RecentChannels"
}

/**
 * HomeViewModel's names for the two paged rails (from ContentRailSection: the rails
 * that get "View More" past 32 titles are neither continue watching nor the watchlists, and the
 * rails with a screen of their own leave the recently added ones).
 */
typealias PrimaryRail = RecentMoviesRail

/** See [PrimaryRail]. */
typealias SecondaryRail = RecentShowsRail

/** The rails that have a screen of their own ("see all"), in home order. */
object Rails {
    @JvmField
    val ALL: List<RailKind> = listOf(ContinueWatchingRail, MovieRail, SeriesRail, RecentMoviesRail, RecentShowsRail)

    /** [ALL] under the name the rail row reads. */
    @JvmField
    val all: List<RailKind> = ALL
}

/** What a rail's titles offer on a long press: leave continue watching, leave the watchlist, or nothing. */
enum class RailType {
    ContinueWatching,
    Favourite,
    None,
}

/**
 * The state of a rail's own screen: [RailStateInitial] until the titles are read, [EmptyRailState]
 * when there are none, [EmptyContent] for a rail the screen does not know, or [Content] (the
 * titles with their continue-watching progress and chart ranks; ActionMarker is its other name).
 */
interface RailState

/** A rail whose titles are still being read. */
object RailStateInitial : RailState {
    override fun toString(): String = "Loading"
}

/** A rail with no titles ("Nothing here anymore."). */
object EmptyRailState : RailState {
    override fun toString(): String = "Empty"
}

/** The state of a rail key the screen does not know: it shows nothing. */
object EmptyContent : RailState {
    override fun toString(): String = "NoRail"
}

/** RailViewModel's companion: the view model's helpers are its own static members. */
class RailCompanion

/*
 * The rails and states under the names the rail screens read (Java: `Name.INSTANCE`).
 */

/** The watchlist movies rail as HomeRailsSuspendLambda names it. */
class FavouriteMoviesRail private constructor() {
    companion object {
        @JvmField
        val INSTANCE: RailKind = MovieRail
    }
}

/** The watchlist series rail as HomeRailsSuspendLambda names it. */
class FavouriteSeriesRail private constructor() {
    companion object {
        @JvmField
        val INSTANCE: RailKind = SeriesRail
    }
}

/** The watchlist movies rail as ContentRailSection names it. */
class PrimaryFavouritesRail private constructor() {
    companion object {
        @JvmField
        val INSTANCE: RailKind = MovieRail
    }
}

/** The watchlist series rail as ContentRailSection names it. */
class SecondaryFavouritesRail private constructor() {
    companion object {
        @JvmField
        val INSTANCE: RailKind = SeriesRail
    }
}

/** The recently added series rail as HomeRailsSuspendLambda names it. */
class RecentSeriesRail private constructor() {
    companion object {
        @JvmField
        val INSTANCE: RailKind = RecentShowsRail
    }
}

/** The recently added movies rail as ContentRailSection names it ([PrimaryRail]). */
class PrimaryPagedRail private constructor() {
    companion object {
        @JvmField
        val INSTANCE: RailKind = RecentMoviesRail
    }
}

/** The recently added series rail as ContentRailSection names it ([SecondaryRail]). */
class SecondaryPagedRail private constructor() {
    companion object {
        @JvmField
        val INSTANCE: RailKind = RecentShowsRail
    }
}

/** The favourite channels rail as HomeRailsSuspendLambda names it. */
class FavouriteChannelsRail private constructor() {
    companion object {
        @JvmField
        val INSTANCE: RailKind = FavouriteChannels.INSTANCE
    }
}

/** [RailStateInitial] as the rail screen names it. */
class LoadingMarker private constructor() {
    companion object {
        @JvmField
        val INSTANCE: RailState = RailStateInitial
    }
}

/** [EmptyRailState] as the rail screen names it. */
class EmptyListMarker private constructor() {
    companion object {
        @JvmField
        val INSTANCE: RailState = EmptyRailState
    }
}

/** [EmptyContent] as the rail screen names it (it draws nothing). */
class ErrorMarker private constructor() {
    companion object {
        @JvmField
        val INSTANCE: RailState = EmptyContent
    }
}
