package unnamed

/**
 * The channel list a live channel was opened from: every channel, the favourites, the recently
 * watched, or one catalog of one source. It goes with a live launch, so the player moves between
 * channels of the same list.
 */
sealed interface StreamRule

/** Every channel, unfiltered. */
data object AnyFilterRule : StreamRule

/** The channels marked as favourites. */
data object FavoritesRule : StreamRule

/** The recently watched channels. */
data object RecentRule : StreamRule

/** One catalog of one source instance (the whole source when the catalog id is null). */
data class SourceChannelKey(
    @JvmField val providerId: String,
    @JvmField val instanceId: String,
    @JvmField val catalogId: String?,
) : StreamRule
