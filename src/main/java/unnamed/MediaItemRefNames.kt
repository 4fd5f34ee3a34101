package unnamed

// The names IdentityResolver reads a MediaItemRef by. Waits for MediaItemRef.java (left out until
// ComposeHelpers.normalizeRawTitle is written).

/** The IMDb id the source gave; MediaRefMapper stores it as externalId. */
val MediaItemRef.imdbId: String? get() = externalId

/** The tmdb id the source gave; MediaRefMapper stores it as sourceUrl. */
val MediaItemRef.tmdbId: String? get() = sourceUrl

/**
 * The key stored as title_identity.confirmed_title_key: the normalized form of the cleaned raw
 * title (alternateTitle), which equals normalizedTitle when cleaning changed nothing.
 */
val MediaItemRef.titleKey: String get() = alternateTitle

/** The cleaned, not yet normalized title that the Trakt search is sent. */
val MediaItemRef.canonicalTitle: String get() = rawTitle

/** The item's lock key, "providerId/instanceId/itemId". */
val MediaItemRef.key: String get() = fullPath
