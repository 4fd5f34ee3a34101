package unnamed

import com.dordavan.source.api.SourceInstance
import java.util.Calendar

// The catch-up view model's (LiveTvViewModel) own state, written from the view model: the
// archived channels of the selected source, the day windows of the selected channel's archive,
// the day's schedule and what the screen is asked to show.

/** Nothing loaded yet: no source with archived channels has been read. */
object LiveTvLoading

/** A channel with an archive: the catalog's channel and its archive window in hours. */
data class LiveChannel(val item: ChannelEntry, val archive: Int)

/**
 * A row of the catch-up channel list: the channel, whether it is a favourite, how many day
 * windows its archive spans and the name of its category (null when it has none or the category
 * is unknown).
 */
data class TaggedStream(
    val stream: LiveChannel,
    val isFavorite: Boolean,
    val archiveCount: Int,
    val categoryName: String?,
)

/** A category the channel list can be narrowed to: its channel count, its id and its title. */
data class CategoryChip(val count: Int, val key: String, val title: String)

/** The archived channels of a source in all and by category: the catalog's archive summary. */
typealias GridScale = ArchiveSummary

/** The archive counts by category id, under the view model's name. */
val ArchiveSummary.categoryCounts: Map<String?, Int> get() = byCategory

/** No archived channel: the summary before one is read, under the view model's name. */
val ArchiveSummary.Companion.DEFAULT: ArchiveSummary get() = EMPTY

/** What the catch-up screen shows of the selected channel's day. */
sealed interface ScheduleState

/** No channel or day picked yet. */
object ScheduleIdle : ScheduleState

/** The day's programmes are being read. */
object ScheduleLoading : ScheduleState

/**
 * The day's programmes of a channel, the result of fetching the provider's guide for the day
 * (null when it wasn't asked) and whether the provider has an archive of the day.
 */
data class ScheduleLoaded(
    val entries: List<ScheduleEntry>,
    val channelName: String?,
    val channelNumber: Int,
    val backfill: BackfillResult?,
    val catchupAvailable: Boolean,
) : ScheduleState

/** The provider's guide fetched for a channel's day (EpgRepository.fetchChannelEpg's result). */
typealias BackfillResult = LoadResult

/** One channel's programmes in a day window, with the channel's number and name where known. */
data class ChannelSchedule(val number: Int, val name: String?, val entries: List<ScheduleEntry>)

/** A programme of the schedule, its recording status if it has one, and whether it is still to come. */
data class ScheduleEntry(val programme: EpgProgramme, val status: RecordingStatus?, val isUpcoming: Boolean)

/** A recording's status as a schedule entry shows it. Nothing in the app records yet. */
interface RecordingStatus

/** What the catch-up screen is asked to show once (a dialog or a notice). */
sealed interface PendingAction {
    /** Nothing to show. */
    object None : PendingAction

    /** Recording isn't available for the programme. */
    object RecordingUnavailable : PendingAction
}

/** Where a recording request stands. */
interface RecordingState

/** No recording requested. */
object RecordingIdle : RecordingState

/**
 * The catch-up screen's content: the sources with archived channels and the selected one, the
 * category chips and the selected category, the channel rows and the selected channel, whether
 * there are many channels (the screen then offers its search field), the search text, the day
 * windows of the selected channel's archive and the selected one, the source's title, the day's
 * schedule, the focused programme, what to show once, the recording state, a message, and whether
 * this is the first load.
 */
data class LiveTvContent(
    val sources: List<SourceInstance>,
    val selectedSourceIndex: Int,
    val categories: List<CategoryChip>,
    val selectedCategory: String?,
    val channels: List<TaggedStream>,
    val selectedChannelId: String?,
    val manyChannels: Boolean,
    val query: String,
    val timeSlots: List<CatchupWindow>,
    val selectedTimeSlot: Int,
    val sourceTitle: String,
    val schedule: ScheduleState,
    val focusedProgramme: EpgProgramme?,
    val pendingAction: PendingAction,
    val recordingState: RecordingState,
    val message: String?,
    val initialLoad: Boolean,
) {
    /** The row of the selected channel, or null when none is selected or it is no longer listed. */
    fun selectedChannel(): TaggedStream? =
        selectedChannelId?.let { id -> channels.firstOrNull { it.stream.item.media.id == id } }
}

/**
 * The day windows that an archive of [archiveHours] hours back from [now] spans, today's first:
 * each runs from a local midnight (or the archive's start) to the next midnight (or [now]).
 * No archive gives no window.
 */
fun archiveWindows(archiveHours: Int, now: Long): List<CatchupWindow> {
    if (archiveHours <= 0) return emptyList()
    val archiveStart = now - archiveHours * 3_600_000L
    val windows = ArrayList<CatchupWindow>()
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = now
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    var end = now
    while (end > archiveStart) {
        val dayStart = calendar.timeInMillis
        val start = maxOf(dayStart, archiveStart)
        if (start < end) windows.add(CatchupWindow(start, end))
        end = dayStart
        calendar.add(Calendar.DAY_OF_MONTH, -1)
    }
    return windows
}
