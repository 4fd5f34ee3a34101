/*
 * Serves title ratings from a cache and refetches through refreshSource once an entry is 72 hours
 * old or more, if the backoff policy allows it. IDs come from the request or, failing that, from a
 * remote lookup. fetchRatingsOrNull wraps getRatings and turns errors other than cancellation into
 * null.
 */
package unnamed

import com.dordavan.core.connections.storage.CachedTitleRatings
import com.dordavan.core.connections.storage.RatingsCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.RatingsRefreshResult as RefreshResult

class TitleRatingsRepository(
    db: ConnectionRegistry,
    private val remoteSource: MetadataResolver,
    private val dispatcher: MdbListCredentials,
    private val localSource: LocalRatingsSource,
    private val cacheStorage: RatingsCache,
    private val refreshPolicy: RetryBackoff,
) {
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * distinctUntilChanged suppresses repeats, so this emits only when an MDBList credential
     * appears or disappears.
     */
    val mdbList: Flow<Boolean> = db
        .observe(CredentialKey.MDBLIST)
        .map { key -> key != null }
        .distinctUntilChanged()

    suspend fun getRatings(qz: LookupRequest): CachedTitleRatings? {
        val p = resolveIds(qz) ?: return null
        // Read before the fetch so the write is tagged with the version seen at lookup time.
        val version = cacheStorage.version
        val cached = cacheStorage.getRating(p.cacheKey)
        // Example: an entry fetched 71 hours ago is returned as it is, but at exactly 72 hours it
        // counts as stale.
        if (cached != null && clock() - cached.fetchedAt < CACHE_TTL_MILLIS) return cached
        // While blocked, a stale entry or null is returned without fetching.
        if (refreshPolicy.isBlocked()) return cached

        val outcome = dispatcher.refreshSource(null) {
            localSource.fetchRatings(p)
        }

        val result = when (outcome) {
            is RefreshResult.Success -> {
                val ratings = when (val r = outcome.value) {
                    is RatingsFetchResult.Found -> CachedTitleRatings(clock(), r.ratings, true)
                    RatingsFetchResult.Missing -> CachedTitleRatings(clock(), emptyList<Any>(), false)
                }
                // Don't cache a negative result for content without a known TMDB ID.
                if (ratings.found || p is TmdbId) cacheStorage.putRating(p.cacheKey, ratings, version)
                ratings
            }
            // The existing entry is returned, whether it is stale or null.
            RefreshResult.RetainedExisting -> cached
            // Disabled or unsupported sources yield null even if a cached entry exists.
            RefreshResult.Disabled, RefreshResult.Unsupported -> null
        }
        return result
    }

    suspend fun resolveIds(qz: LookupRequest): Identifiable? {
        // Either known ID is enough; otherwise ask the remote source for them.
        Identifiable.Companion.fromTmdb(qz.tmdbId)?.let { return it }
        Identifiable.Companion.fromImdb(qz.imdbId)?.let { return it }
        val iw = remoteSource.findIdentity(qz) ?: return null
        // A TMDB ID from the remote lookup wins over an IMDb ID.
        return Identifiable.Companion.fromTmdb(iw.tmdbId) ?: Identifiable.Companion.fromImdb(iw.imdbId)
    }

    suspend fun fetchRatingsOrNull(qz: LookupRequest): CachedTitleRatings? =
        try {
            getRatings(qz)
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            null
        }

    companion object {
        private const val CACHE_TTL_MILLIS: Long = 72 * 60 * 60 * 1000L // 72 hours
    }
}
