package unnamed

/**
 * A movie of the published catalog with the provider and instance of its source (a movie row
 * joined to the source table): what the catalog DAO's movie lookups return.
 */
data class CopyRow(
    val providerId: String,
    val instanceId: String,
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
