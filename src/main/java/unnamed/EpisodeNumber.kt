package unnamed

/** An episode's place in its series: season and episode number. */
data class EpisodeNumber(val season: Int, val episode: Int)
