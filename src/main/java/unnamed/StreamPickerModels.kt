package unnamed

import com.dordavan.core.domain.model.StreamOption

// The stream picker's values that its view model (StreamSelectionViewModel), its state
// (StreamPickerUiState) and its screen (StreamPickerScreenKt) share.

/** Whether the picker lists streams ([StreamListReady]) or says that none were found ([StreamListEmpty]). */
sealed interface StreamListState

/** The picker lists its streams (none yet while they are still coming). */
object StreamListReady : StreamListState

/** The streams came and there are none: the picker says "No streams found.". */
object StreamListEmpty : StreamListState

/** The view model's names of the two list states. */
object FilterMode {
    /** The list is shown. */
    @JvmField
    val NoFilter: StreamListState = StreamListReady

    /** The streams came empty. */
    @JvmField
    val SelectionRequired: StreamListState = StreamListEmpty
}

/**
 * What every row of the list shows besides its own stream: the estimated bitrate line (when any
 * stream has one) and the resolution badge slots, one for each resolution that some stream has, so
 * that the badges of all rows line up.
 */
data class StreamRowBadges(
    @JvmField val showBitrateLine: Boolean,
    @JvmField val badgeSlots: List<*>,
)

/** A row's source name and the debrid service code split off its end ("Foo RD" gives "Foo", "rd"). */
data class StreamHead(
    @JvmField val name: String,
    @JvmField val code: String?,
)

/** A stream's audio language as its badge shows it, and whether it is the preferred audio language. */
data class LanguageBadge(
    @JvmField val code: String,
    @JvmField val preferred: Boolean,
)

/**
 * One row of the picker's list: the stream with the texts shown for it (source, debrid service,
 * size, estimated bitrate, seeds, language) and its quality badges.
 */
data class StreamRow(
    @JvmField val stream: StreamOption,
    @JvmField val source: String,
    @JvmField val sourceDebridService: String?,
    @JvmField val size: String?,
    @JvmField val speed: String?,
    @JvmField val seeds: String?,
    @JvmField val language: LanguageBadge?,
    @JvmField val qualityBadges: List<*>,
)
