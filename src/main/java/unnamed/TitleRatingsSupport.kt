package unnamed

import com.dordavan.core.connections.api.CachedRating
import com.dordavan.core.connections.api.MdbListRatingDto
import com.dordavan.core.connections.storage.CachedTitleRatings
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import com.dordavan.core.connections.storage.StoredMdbListConnection
import java.util.concurrent.CancellationException

/*
 * The vocabulary of the MDBList title ratings (TitleRatingsRepository, binding 253): a title's
 * identity for the ratings lookup, what one lookup gives, and the session call that runs it under
 * the connected account.
 */

/** The registry's connector ids under the ratings' name. */
typealias CredentialKey = AuthState2

/** The MDBList client that fetches a title's ratings (binding 253 passes the user client). */
typealias LocalRatingsSource = MdbListUserClient

/** When the cached ratings were fetched (epoch millis). */
val CachedTitleRatings.fetchedAt: Long get() = fetchedAtMillis

/** The ratings cache's key of a title: its identity ("tmdb:603", "imdb:tt0133093"). */
val Identifiable.cacheKey: String get() = id

/** Makes a title's [Identifiable] from one known id. */
object IdentifiableCompanion {
    /** A TMDB id from its text ("603"); null when absent, not a number or not positive. */
    @JvmStatic
    fun fromTmdb(tmdbId: String?): Identifiable? = tmdbId?.trim()?.toLongOrNull()?.takeIf { it > 0 }?.let { TmdbId(it) }

    /** An IMDb id ("tt0133093"); null when absent or not of that form. */
    @JvmStatic
    fun fromImdb(imdbId: String?): Identifiable? =
        imdbId?.trim()?.takeIf { it.length > 2 && it.startsWith("tt") && it.substring(2).all(Char::isDigit) }?.let { ImdbId(it) }
}

/** What MDBList had for a title. */
sealed class RatingsFetchResult {
    /** The title's [ratings] (CachedRating values). */
    data class Found(val ratings: List<*>) : RatingsFetchResult()

    /** MDBList doesn't know the title. */
    object Missing : RatingsFetchResult()
}

/** How a ratings lookup under the MDBList session went. */
sealed class RatingsRefreshResult {
    data class Success(val value: RatingsFetchResult) : RatingsRefreshResult()

    /** The lookup failed for now; what is cached stays in use. */
    object RetainedExisting : RatingsRefreshResult()

    /** No MDBList account is connected (or it was dropped). */
    object Disabled : RatingsRefreshResult()

    /** MDBList has no ratings lookup for this kind of id. */
    object Unsupported : RatingsRefreshResult()
}

/** A call made with the session's access token; its ratings lookup uses that token. */
class MdbListTokenScope(private val accessToken: String) {
    /**
     * The ratings of [title] (a movie by TMDB or IMDb id): found, missing (404), a refused token
     * (401, which the session answers by refreshing), or a failure. Another kind of id gives a
     * success without a value.
     */
    suspend fun MdbListUserClient.fetchRatings(title: Identifiable): MdbListRequestResult {
        return try {
            val authorization = "Bearer $accessToken"
            val response = when (title) {
                is TmdbId -> api.getTmdbMovieRatings(title.tmdbId, authorization, userAgent)
                is ImdbId -> api.getImdbMovieRatings(title.value, authorization, userAgent)
                else -> return MdbListRequestResult.Success(null)
            }
            val code = response.a.o
            when {
                response.a.n() -> MdbListRequestResult.Success(
                    RatingsFetchResult.Found((response.b?.ratings ?: emptyList<Any>()).mapNotNull { (it as? MdbListRatingDto)?.toCachedRating() }),
                )
                code == 404 -> MdbListRequestResult.Success(RatingsFetchResult.Missing)
                code == 401 -> MdbListRequestResult.Invalid
                else -> MdbListRequestResult.Failed
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            MdbListRequestResult.Failed
        }
    }
}

/**
 * Runs [block] with the connected account's access token (refreshed when due or refused), if
 * [accept] takes the stored connection: a lookup's result, or why there is none.
 */
suspend fun MdbListCredentials.refreshSource(
    accept: ((StoredMdbListConnection) -> Boolean)?,
    block: suspend MdbListTokenScope.() -> MdbListRequestResult,
): RatingsRefreshResult =
    when (val result = withCredential(accept) { token -> MdbListTokenScope(token).block() }) {
        is MdbListResult.Success -> (result.value as? RatingsFetchResult)?.let { RatingsRefreshResult.Success(it) }
            ?: RatingsRefreshResult.Unsupported
        MdbListResult.NotConnected, MdbListResult.Disconnected -> RatingsRefreshResult.Disabled
        MdbListResult.Failed -> RatingsRefreshResult.RetainedExisting
    }

/** A rating as the ratings cache keeps it: its source's name and its value (null when not a number); null without a source. */
fun MdbListRatingDto.toCachedRating(): CachedRating? {
    val name = (source as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull ?: return null
    return CachedRating(name, (value as? kotlinx.serialization.json.JsonPrimitive)?.doubleOrNull)
}
