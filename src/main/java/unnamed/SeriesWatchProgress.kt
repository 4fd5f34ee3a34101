package unnamed

data class SeriesWatchProgress(
    val seriesKey: String,
    val episodes: List<EpisodeWatchState>,
) {
    /** The saved position of the given episode while it is in progress, or null otherwise. */
    fun getEpisodeProgress(episodeKey: EpisodeKey): Long? {
        // Null unless the per-episode state map marks this key in progress.
        if (statesByEpisode()[episodeKey] !is SeasonProgress) return null
        // Duplicate keys: the first by episodeOrder wins.
        val entry = episodes.asSequence()
            .filter { it.key == episodeKey }
            .filter { it.state is SeasonProgress }
            .sortedWith(episodeOrder)
            .firstOrNull()
        return entry?.let { (it.state as SeasonProgress).position }
    }
}
