package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.api.SourceInstance

// The names IdentityResolver calls the source registry, the title_identity row and the Trakt
// watchlist entry by.

/** Every saved source instance, under the name IdentityResolver filters to the vod-enabled ones. */
suspend fun SavedSourceRepository.getAllCatalogs(): List<SourceInstance> = getAllSavedSources()

/**
 * The app's source providers as the component hands them to the saved sources (binding 1), under
 * the name IdentityResolver reads. BindingFactory passes the saved sources (binding 1) where
 * IdentityResolver and RemoteSourceImpl named the type SourceRegistry: the first commit's own
 * component and NodeSetHolder take it as SavedSourceRepository.
 */
val SavedSourceRepository.providers: List<SourceEntry> get() = providersFromMultibinding

/** One instance's title search, at most [limit] items, under the name IdentityResolver uses. */
suspend fun SourceEntry.search(instanceId: String, title: String, limit: Int): List<MediaItem> =
    searchCatalog(instanceId, title, limit)

/**
 * Whether the row was confirmed for the same title key and year; a null year matches only a
 * null year, as in IdentityResolver's seven-day reuse of unconfirmed rows.
 */
fun TitleIdentityEntity.matchesTitleKey(titleKey: String, year: Int?): Boolean =
    confirmedTitleKey == titleKey && confirmedYear == year

/**
 * One title on a Trakt watchlist, matched to a catalog item, that IdentityResolver learns the ids
 * of. (Named apart from the watchlist row type that SelectorLambda and RowSuspendLambda call
 * WatchlistEntry.)
 */
data class TraktWatchlistEntry(
    val providerId: String,
    val instanceId: String,
    val itemId: String,
    val kind: MediaKind,
    val title: String,
    val year: Int?,
    val imdbId: String?,
    val tmdbId: String?,
    val traktId: Long?,
    val traktSlug: String?,
    val traktYear: Int?,
)
