package unnamed

/** Frees the mirror's stage tables of rows that no build will publish any more. */
interface StageCompactor {
    suspend fun compactStages()
}
