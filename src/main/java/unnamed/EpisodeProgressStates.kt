package unnamed

/** The order in which a series' episode states are settled: the most recently changed first. */
val episodeOrder: Comparator<EpisodeWatchState> = compareByDescending { it.updatedAt }

/** The episode's season and number, or null when it lacks either. */
val EpisodeWatchState.key: EpisodeKey?
    get() {
        val season = season ?: return null
        val episode = episode ?: return null
        return EpisodeKey(season, episode)
    }

/**
 * Each numbered episode's watch state in a series' progress. An episode recorded more than once
 * (several sources, or copies) gets the state that comes first by [episodeOrder].
 */
fun episodeStates(progress: SeriesWatchProgress): Map<EpisodeKey, ActionState> {
    val states = LinkedHashMap<EpisodeKey, ActionState>()
    for (episode in progress.episodes.sortedWith(episodeOrder)) {
        val key = episode.key ?: continue
        if (key !in states) {
            states[key] = episode.state
        }
    }
    return states
}

/** [episodeStates] of this progress. */
fun SeriesWatchProgress.statesByEpisode(): Map<EpisodeKey, ActionState> = episodeStates(this)
