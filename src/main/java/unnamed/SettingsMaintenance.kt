package unnamed

/**
 * The settings screen's data-clearing actions (the Storage and Home pages' buttons) over the stores
 * that hold what each one empties; each calls its store's own clear where the first commit has one.
 */
class SettingsMaintenance(
    private val watchHistory: WatchedStore,
    private val favourites: FavoriteRepository,
    private val guide: EpgDao,
    private val settings: Settings4,
) {
    /** "Watch history": resume positions and watched marks, with the connected services' mirrored marks. */
    suspend fun clearResumePositions() = watchHistory.deleteAllWatched()

    /** "Watchlist and favourites": every favourite_item row (the local watchlist and favourite channels). */
    suspend fun clearFavourites() = favourites.clearFavorites()

    /** "Clear guide data": every stored programme and complete day; the guide sources stay. */
    suspend fun clearGuideData() = MediaUtils.clearEpg(guide)

    /** "Clear all data": the above; sources, settings and connected accounts stay. */
    suspend fun clearAllData() {
        clearResumePositions()
        clearFavourites()
        clearGuideData()
    }

    /** "Reset rails to default": the rail order and the hidden / shown lists go back to their defaults (empty). */
    suspend fun resetHomeRails() {
        for (key in listOf("home.railOrder", "home.railHidden", "home.railShown")) settings.putString(key, "")
    }
}
