package unnamed

import com.dordavan.core.domain.model.MediaItem

/**
 * Where a series' watch progress is kept, as the up-next resolution (TaggedStrategy's
 * resolveMediaItems) uses it: the progress around an episode or of a whole series, and the
 * episode chosen to play next (null when none is left).
 */
interface MediaItemStore {
    suspend fun loadEpisode(episode: MediaItem): SeriesWatchProgress

    suspend fun loadProgress(seriesId: String): SeriesWatchProgress

    suspend fun resolve(seriesId: String, next: MediaItem?, current: MediaItem?)
}
