/*
 * Picks the single movie in a playback list that a watch event should be scrobbled to. Each item
 * becomes a playback reference, and only movies are kept. The sync target then returns one
 * suppression flag per movie, in the same order. The result is NoSuppressions, Ambiguous,
 * MultipleMatches or NoMatch, or a Target body built from the one suppressed, matched item's ids
 * and progress.
 */
package unnamed

import com.dordavan.core.connections.api.MdbListMovieTargetDto
import com.dordavan.core.connections.api.MdbListPlaybackItemDto
import com.dordavan.core.connections.api.MdbListScrobbleBodyDto
import com.dordavan.core.connections.api.MdbListWriteIdsDto

internal open class MdbListScrobbleResolver(
    private val target: MdbListSyncTarget,
    private val suppressions: PlaybackSuppressionService,
    private val client: MdbListClientProvider,
) {
    suspend fun withSuppression(
        watchedSid: String,
    ) {
        // Nothing to do without a configured client.
        val c = client() ?: return
        suppressions.withSuppressions(c, watchedSid)
    }

    suspend fun resolveScrobble(
        watchedSid: String,
        watchedAtMillis: Long,
        items: List<MdbListPlaybackItemDto>,
    ): MdbListScrobbleResolution {
        // Only movie items are considered.
        val candidates = items
            .mapNotNull { item ->
                val ref = item.toPlaybackRef()
                if (ref?.kind != MediaType.MOVIE) return@mapNotNull null
                item to ref
            }
        val flags = target.checkSuppressedFlags(watchedSid, candidates.map { it.second })
        // Flags line up with candidates by position, and a missing flag counts as not suppressed.
        val suppressed = candidates.indices
            .filter { index -> flags.getOrNull(index)?.suppressed == true }
        if (suppressed.isEmpty()) return MdbListScrobbleResolution.NoSuppressions
        // If any suppressed movie was paused after the watch time, the result is Ambiguous, and
        // this check runs before the count check.
        if (suppressed.any { candidates[it].second.pausedAtMillis > watchedAtMillis }) return MdbListScrobbleResolution.Ambiguous
        if (suppressed.size > 1) return MdbListScrobbleResolution.MultipleMatches

        val suppressedIndex = suppressed.single()
        // This index is in range because it only passed the filter with a non-null flag.
        if (!flags[suppressedIndex].matched) return MdbListScrobbleResolution.NoMatch
        val suppressedItem = candidates[suppressedIndex].first

        val ids = suppressedItem.movie?.ids
        val imdbId = ids?.imdb?.takeUnless { it.isBlank() }
        val tmdbId = ids?.tmdb
        if ((imdbId.isNullOrBlank() && tmdbId == null)) return MdbListScrobbleResolution.NoMatch

        // Progress text is parsed and clamped, so "120" gives 100.0 and text that does not parse
        // gives null.
        return MdbListScrobbleResolution.Target(
            body = MdbListScrobbleBodyDto(
                movie = MdbListMovieTargetDto(
                    MdbListWriteIdsDto(
                        tmdbId,
                        imdbId,
                    ),
                ),
                progress = suppressedItem.progress?.toDoubleOrNull()?.coerceIn(0.0, 100.0),
            ),
        )
    }
}
