package unnamed

/**
 * What is known of a saved favourite's identity: its year and the IMDb / TMDB ids that its source
 * gave, plus the ids learned later by matching. The watchlist merge builds its lookup value from it.
 */
data class SourceDetails(
    @JvmField val year: Int?,
    @JvmField val imdbId: String?,
    @JvmField val tmdbId: String?,
    @JvmField val learnedImdbId: String?,
    @JvmField val learnedTmdbId: String?,
)
