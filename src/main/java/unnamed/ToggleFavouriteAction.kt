/*
 * Adds or removes the target's media item in the host's favourites according to remove, then shows
 * a toast that names the action taken.
 */
package unnamed

internal class ToggleFavouriteAction(
    private val remove: Boolean,
    private val host: CacheStore2,
    private val target: CatalogKey
) {
    internal suspend fun invoke() {
        val item = target.mediaItem
        if (remove) {
            host.favorites.removeFavorite(item)
            host.showToast("Removed from favourites")
        } else {
            host.favorites.addFavorite(item)
            host.showToast("Added to favourites")
        }
    }
}
