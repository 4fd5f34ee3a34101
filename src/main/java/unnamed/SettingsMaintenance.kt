package unnamed

/**
 * The settings screen's data-clearing actions (the Storage and Home pages' buttons): what each one
 * empties lives in the stores of other parts of the app (the home rails' cache, the resume
 * positions, the favourites and watchlist, the guide's programmes), so the view model reaches them
 * through this. [NONE] clears nothing; the app's graph hands the view model one over its stores.
 */
interface SettingsMaintenance {
    suspend fun clearHomeCache()
    suspend fun clearResumePositions()
    suspend fun clearFavourites()
    suspend fun clearGuideData()
    suspend fun clearAllData()
    suspend fun resetHomeRails()

    companion object {
        /** Clears nothing (no stores wired). */
        @JvmField
        val NONE: SettingsMaintenance = object : SettingsMaintenance {
            override suspend fun clearHomeCache() = Unit
            override suspend fun clearResumePositions() = Unit
            override suspend fun clearFavourites() = Unit
            override suspend fun clearGuideData() = Unit
            override suspend fun clearAllData() = Unit
            override suspend fun resetHomeRails() = Unit
        }
    }
}
