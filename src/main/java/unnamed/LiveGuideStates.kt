package unnamed

import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance

// The live guide view model's (LiveGuideViewModel) own state, written from the view model. Names
// that other classes of the tree hold with other shapes (GuideState, Channel, TimeWindow, PlayRequest)
// are given here under names of their own; the view model takes them by import aliases.

/**
 * Which channels the guide lists: every source, one source (ProviderInstanceKey.java), one category
 * (CategoryFilter.java), favourites or recents. Not sealed: Java classes implement it, and javac
 * refuses a subclass that a Kotlin sealed type does not permit; the view model's `when`s over it
 * carry an `else` branch.
 */
interface GuideFilter

/** Every channel of every source. */
data object NoFilter : GuideFilter

// Every channel of one source instance is the first commit's ProviderInstanceKey.java, the channels
// of one of its categories its CategoryFilter.java (the view model's Category).

/** The favourite channels of all sources. */
data object FavoriteFilter : GuideFilter

/** The recently watched channels of all sources. */
data object RecentFilter : GuideFilter

/**
 * The guide filter as it is saved between sessions (null for every channel). Not sealed: the source
 * key is the first commit's SourceKey.java.
 */
interface FilterKey

/** The favourites filter, saved. */
data object FavoriteKey : FilterKey

/** The recents filter, saved. */
data object RecentKey : FilterKey

/**
 * A source filter, saved: the source and, for a category filter, the category's catalog id (the
 * first commit's SourceKey.java).
 */
typealias FilterKeyValue = SourceKey

/**
 * The guide's time window: the selected row ([index]), the time the view is anchored at and the
 * window's start and end, all in epoch milliseconds.
 */
data class GuideTimeWindow(val index: Int, val anchorMillis: Long, val windowStart: Long, val windowEnd: Long)

/** The guide row (the first commit's EntryWithEpg) with the given fields changed. */
fun EntryWithEpg.copy(channel: ChannelEntry = this.channel, programmes: List<EpgProgramme> = this.programmes): EntryWithEpg =
    EntryWithEpg(channel, programmes)

/** A source with its label in the guide's source list and the categories offered for it. */
data class SourceCategories(val instance: SourceInstance, val label: String, val catalogs: List<BrowseCatalog>)

/** The guide's source labels. */
object SourceLabels {
    /** The label of [instance] among [all]: its display name, numbered among like-named sources. */
    fun label(instance: SourceInstance, all: List<SourceInstance>): String = sourceDisplayName(instance, all)
}

/** The guide before anything is loaded (or while sources are still loading). */
data object GuideLoading

/** No enabled source with live channels. */
data object GuideEmpty

/**
 * The guide as shown: the rows, the window (start, end, anchor) and the clock, whether programmes
 * are loading or out of date, the selected row, a generation that grows with each load, the
 * sources with their categories, whether there are favourites, the active filter, whether the
 * channel order ascends, and what the preview plays.
 */
data class LiveGuideState(
    val rows: List<EntryWithEpg>,
    val windowStart: Long,
    val windowEnd: Long,
    val now: Long,
    val epgLoading: Boolean,
    val epgOutdated: Boolean,
    val selectedIndex: Int,
    val generation: Int,
    val anchorMillis: Long,
    val categories: List<SourceCategories>,
    val hasFavourites: Boolean,
    val filter: GuideFilter,
    val ascending: Boolean,
    val playback: PlaybackStatus,
) {
    /** The selected row, or null when the guide has no rows. */
    fun selectedRow(): EntryWithEpg? = rows.getOrNull(selectedIndex)

    /** The selected row's programme at the anchor time, if one airs then. */
    fun selectedProgramme(): EpgProgramme? =
        selectedRow()?.programmes?.firstOrNull { it.start <= anchorMillis && it.stop > anchorMillis }
}

/**
 * What the guide's preview plays: a channel's item, its streams and the list it was picked from.
 * (CallbackDispatcher's PlayRequest, a catch-up programme's play request, is another class.)
 */
data class GuidePlayRequest(val item: MediaItem, val streams: List<StreamOption>, val origin: StreamRule)

/** A channel's details as the library holds them now (its description). */
data class ChannelDetails(val value: String?)

/** How the guide orders its channels: the sort and its direction. */
data class SortSettings(val mode: ChannelSortMode, val ascending: Boolean) {
    companion object {
        /** The provider's order, ascending. */
        @JvmField
        val DEFAULT = SortSettings(ChannelSortMode.DEFAULT, true)
    }
}

/** The guide's matching of channel names to guide channel names. */
object LiveGuideMatching {
    /** The characters a name is split into words at. */
    @JvmField
    val SEPARATORS = Regex("[\\s\\-_.:|/()\\[\\]]+")
}
