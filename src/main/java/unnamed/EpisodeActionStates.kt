package unnamed

/**
 * An episode's watch state as the series screens read it: [Watched] (first commit), [SeasonProgress]
 * (started, not finished) or [SeasonEmpty] (never started).
 */
interface ActionState {
    /** The nested names MediaItemRepository2 uses for the same states. */
    companion object {
        @JvmStatic
        fun Watched(positionMs: Long, durationMs: Long): Watched = unnamed.Watched(positionMs, durationMs)

        @JvmStatic
        fun SeasonProgress(positionMs: Long, durationMs: Long): SeasonProgress =
            unnamed.SeasonProgress(positionMs, durationMs)

        @JvmField
        val SeasonEmpty: SeasonEmpty = unnamed.SeasonEmpty
    }
}

/** An episode started and not finished: where it stopped ([position]) and how long it is. */
data class SeasonProgress(@JvmField val position: Long, @JvmField val duration: Long) : ActionState

/** An episode nobody has started. */
object SeasonEmpty : ActionState

/** The ids a title was matched to elsewhere (an identity record or the watchlist's predicate). */
data class ExternalIds2(@JvmField val imdbId: String?, @JvmField val tmdbId: String?)
