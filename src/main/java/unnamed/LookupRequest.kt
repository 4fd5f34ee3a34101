package unnamed

/**
 * One saved item whose title identity (its IMDb, tmdb and Trakt ids) is looked up: which provider,
 * instance and item it is, its kind, title and year, and the ids the source already gave (blank
 * ids count as absent). The identity resolver and the ratings lookup take it.
 *
 * Callers name the same eight values three ways. The constructor's names are the main ones;
 * MediaRefMapper reads `sourceName`, `sourceValue` and `id`, MiscUtils builds it with
 * `addedAtEpoch`, `canonicalId` and `customName`, MediaDetailsFetch with `sourceId` and
 * `mediaKind`: those names forward to the main ones.
 */
data class LookupRequest(
    @JvmField val providerId: String,
    @JvmField val instanceId: String,
    @JvmField val itemId: String,
    @JvmField val kind: MediaKind,
    @JvmField val title: String,
    @JvmField val year: Int?,
    @JvmField val imdbId: String?,
    @JvmField val tmdbId: String?,
) {
    // MediaRefMapper (Java) reads these three as fields, so they are fields holding the same values.

    /** [providerId]. */
    @JvmField
    val sourceName: String = providerId

    /** [instanceId]. */
    @JvmField
    val sourceValue: String = instanceId

    /** [itemId]. */
    @JvmField
    val id: String = itemId

    /** [instanceId] under MediaDetailsFetch's name. */
    val sourceId: String get() = instanceId

    /** [kind] under MediaDetailsFetch's name. */
    val mediaKind: MediaKind get() = kind

    /** [year] under MiscUtils' name. */
    val addedAtEpoch: Int? get() = year

    /** [imdbId] under MiscUtils' name. */
    val canonicalId: String? get() = imdbId

    /** [tmdbId] under MiscUtils' name (compared with a resolved tmdb id by value). */
    val customName: String? get() = tmdbId

    companion object {
        /** A request under MiscUtils' names. */
        operator fun invoke(
            providerId: String,
            instanceId: String,
            itemId: String,
            kind: MediaKind,
            title: String,
            addedAtEpoch: Int?,
            canonicalId: String?,
            customName: String?,
        ): LookupRequest = LookupRequest(
            providerId = providerId,
            instanceId = instanceId,
            itemId = itemId,
            kind = kind,
            title = title,
            year = addedAtEpoch,
            imdbId = canonicalId,
            tmdbId = customName,
        )
    }
}

/** A request under MediaDetailsFetch's names. */
operator fun LookupRequest.Companion.invoke(
    providerId: String,
    sourceId: String,
    itemId: String,
    mediaKind: MediaKind,
    title: String,
    year: Int?,
    imdbId: String?,
    tmdbId: String?,
): LookupRequest = LookupRequest(
    providerId = providerId,
    instanceId = sourceId,
    itemId = itemId,
    kind = mediaKind,
    title = title,
    year = year,
    imdbId = imdbId,
    tmdbId = tmdbId,
)
