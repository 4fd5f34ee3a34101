package unnamed

// Where the details screen's play button starts playback, and the saved progress it is worked out from.

/**
 * The start of playback the details screen offers: from a saved position ([ResumeFrom]) or from
 * the beginning ([NoProgress] for a title, [NoSeriesProgress] for a series). The screen shows a
 * restart action only for [ResumeFrom].
 */
sealed interface PlaybackStart

/** Resume at [positionMs] milliseconds. */
data class ResumeFrom(@JvmField val positionMs: Long) : PlaybackStart

/** A title with no saved position worth resuming (under five seconds watched): from the start. */
object NoProgress : PlaybackStart

/** A series with no resumable episode: from the start. */
object NoSeriesProgress : PlaybackStart

/** The saved playback position of a title, in milliseconds. */
data class WatchProgress(@JvmField val positionMs: Long)

/**
 * The resume point of a series: [resumable] when its selected episode has playback progress,
 * [positionMs] where that episode stopped (null: not known, from the start).
 */
data class SeriesResumePoint(@JvmField val resumable: Boolean, @JvmField val positionMs: Long?)
