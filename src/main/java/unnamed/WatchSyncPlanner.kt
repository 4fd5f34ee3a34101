package unnamed

import com.dordavan.core.domain.model.MediaItem
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

/**
 * Keeps the watchlist (the favourites) in step with what is watched (binding 242, the players'
 * WatchlistLifecycle). A movie that is watched leaves the watchlist, with every favourite that is
 * the same title in another source (grouped by identity keys through [BookmarkSyncer]), as the
 * connected watchlist services do ("removes a title from your watchlist once you've watched it").
 * Series stay: watching an episode says nothing of the whole series.
 */
class WatchSyncPlanner(
    private val favorites: FavoriteRepositoryImpl,
    @Suppress("unused") private val favoriteIdentities: ResumePositionRepository,
    private val identities: ItemIdentityResolver,
    private val titleGroups: BookmarkSyncer,
) : WatchlistLifecycle {

    override suspend fun onWatched(item: MediaItem, kind: MediaKind) {
        if (kind != MediaKind.MOVIE) return
        for (key in sameTitleFavorites(item, kind)) {
            favorites.removeFavoriteById(key.tag, key.itemId)
        }
    }

    /** An episode of [item]'s series made progress: the series stays on the watchlist. */
    override suspend fun onProgressUpdated(item: MediaItem) = Unit

    /** Episodes of [item]'s series were marked watched: the series stays on the watchlist. */
    override suspend fun syncSeries(item: MediaItem, kind: MediaKind) = Unit

    /** The favourites that are [item]'s title: itself and the copies sharing an identity key. */
    private suspend fun sameTitleFavorites(item: MediaItem, kind: MediaKind): List<LocalItemKey> {
        val keys = try {
            identities.resolve(item, kind)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Without the learned ids the item's own ids still group it.
            emptySet()
        }
        val request = LookupRequest(
            item.sourceTag.providerId, item.sourceTag.instanceId, item.id, kind, item.title, item.year,
            item.imdbId ?: idOf(keys, "imdb:"), item.tmdbId ?: idOf(keys, "tmdb:"),
        )
        val group = titleGroups.syncBookmarks(listOf(request)) as Collection<*>
        val favoriteKeys = favorites.observeFavorites().first().map { LocalItemKey(it.tag, it.itemId) }.toSet()
        return group.filterIsInstance<LocalItemKey>().filter { it in favoriteKeys }
    }

    private fun idOf(keys: Set<String>, prefix: String): String? =
        keys.firstOrNull { it.startsWith(prefix) }?.removePrefix(prefix)
}
