package unnamed

import com.dordavan.core.metadata.api.dto.RelatedDto
import com.dordavan.core.metadata.api.dto.TrendingDto

// The requests and results of MetadataClient (binding 251/258): related titles of one movie and
// the trending list of one category, each answered from the service or, during a Retry-After
// wait, locally.

/** [TraktService] (the metadata service's Retrofit interface) under the names the component and [MetadataClient] use. */
typealias MetaLookupApi = TraktService
typealias MetadataService = TraktService

/** [MetadataClient] under the name binding 257 (TrendingCache) takes it by. */
typealias MetaLookupClient = MetadataClient

/** [Diagnostics] and [LogCategory] under the names [MetadataClient] uses. */
typealias MetadataAnalytics = Diagnostics
typealias AnalyticsCategory = LogCategory

/** An [AnalyticsEvent] built with the argument names [MetadataClient] uses. */
fun MetadataAnalyticsEvent(name: String, params: Map<String, String>, errors: List<Throwable>): AnalyticsEvent =
    AnalyticsEvent(name, params, errors)

/** The related titles of one movie, by its service id; equal requests share a Retry-After wait. */
data class RelatedRequest(val id: String)

/** [MediaCategory] (movies or shows; its value is the path segment) as [MetadataClient] names it. */
typealias TrendingCategory = MediaCategory

/** How a related-titles request ended. */
sealed class RelatedResult

class RelatedLoaded(val related: RelatedDto) : RelatedResult()

object RelatedInvalid : RelatedResult()

object RelatedNotFound : RelatedResult()

/** 429; [retryAfterSeconds] is the wait the service asked for, when it gave one. */
class RelatedRateLimited(val retryAfterSeconds: Int?) : RelatedResult()

/** 503; [retryAfterSeconds] is the wait the service asked for, when it gave one. */
class RelatedUnavailable(val retryAfterSeconds: Int?) : RelatedResult()

object RelatedFailed : RelatedResult()

object RelatedNetworkError : RelatedResult()

/** How a trending request ended. */
sealed class TrendingResult

class TrendingLoaded(val trending: TrendingDto) : TrendingResult()

object TrendingInvalid : TrendingResult()

object TrendingNotFound : TrendingResult()

class TrendingRateLimited(val retryAfterSeconds: Int?) : TrendingResult()

class TrendingUnavailable(val retryAfterSeconds: Int?) : TrendingResult()

object TrendingFailed : TrendingResult()

object TrendingNetworkError : TrendingResult()

/**
 * A Retry-After wait of one request: until [expiresAt] (epoch milliseconds) the request is
 * answered by [onHit] with the seconds still to wait.
 */
class RelatedCacheEntry(val expiresAt: Long, val onHit: (Int) -> RelatedResult)

/** A Retry-After wait of one trending category; see [RelatedCacheEntry]. */
class TrendingCacheEntry(val expiresAt: Long, val onHit: (Int) -> TrendingResult)

/** The image URL with an "http://" scheme turned into "https://"; other URLs as they are. */
fun ensureHttps(url: String): String =
    if (url.startsWith("http://", ignoreCase = true)) "https://" + url.substring("http://".length) else url
