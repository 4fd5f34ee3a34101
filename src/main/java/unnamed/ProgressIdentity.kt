package unnamed

import com.dordavan.core.domain.model.MediaItem

/**
 * Which stored keys and which copies stand for the same title as an item, so that watch progress
 * saved under one copy or key counts for the others (binding 86, [RemoteSourceImpl]).
 */
interface ProgressIdentity {
    /** The item's own series key first, then the keys of the other copies that match it. */
    suspend fun resolveAlternatives(item: MediaItem): Set<String>

    /** The copies of the same title across the sources, the item itself included. */
    suspend fun findRelated(p: MediaItem): List<MediaItem>

    /** The item's own key first, then every stored series key that stands for the same title. */
    suspend fun findMatchingIds(item: MediaItem): Set<String>

    /** The keys the watch history reads an item's progress under (WatchedRepository's name). */
    suspend fun relatedKeys(item: MediaItem): Set<String> = resolveAlternatives(item)
}
