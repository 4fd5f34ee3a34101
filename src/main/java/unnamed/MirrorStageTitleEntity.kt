package unnamed

/**
 * A movie or series row of a staged generation (mirror_stage_movie, mirror_stage_series), in the
 * order of [StageInserter.vodColumns].
 */
data class MirrorStageTitleEntity(
    val providerId: String,
    val instanceId: String,
    val generationId: Long,
    val itemId: String,
    val title: String,
    val posterUrl: String?,
    val categoryId: String?,
    val year: Int?,
    val rating: Double?,
    val imdbId: String?,
    val tmdbId: String?,
    val titleKey: String?,
    val added: Long,
    val sortOrder: Int,
)
