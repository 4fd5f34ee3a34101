/*
 * Fetches related and trending metadata from a remote service and maps each HTTP outcome to a
 * result type. Failures are reported to analytics. When a 429 or 503 response carries a numeric
 * Retry-After, the deadline is remembered for that request or category. Until it passes, repeat
 * calls return the matching result with the remaining seconds and skip the network entirely.
 * Related deadlines live in a map that is swept on every related fetch. Trending deadlines live in
 * one atomic cell per category and are cleared lazily. Each fetch reads the clock once and passes
 * that same instant to its response handler, so new deadlines share the time base of the expiry
 * checks.
 */
package unnamed

import com.dordavan.core.metadata.api.dto.ImagesDto
import com.dordavan.core.metadata.api.dto.RelatedDto
import com.dordavan.core.metadata.api.dto.RelatedEntryDto
import com.dordavan.core.metadata.api.dto.TrendingDto
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

class MetadataClient(
    private val client: MetadataService,
    private val config: MetadataConfig,
    private val analytics: MetadataAnalytics
) {
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Keyed by request; each entry holds an absolute expiry in milliseconds and a function that
     * builds the result to return while the entry is active.
     */
    private val retryCache = ConcurrentHashMap<RelatedRequest, RelatedCacheEntry>()
    /**
     * One cell per category, never removed from the map; only the cell's content is replaced or
     * cleared.
     */
    private val cooldowns = ConcurrentHashMap<TrendingCategory, AtomicReference<TrendingCacheEntry?>>()

    private fun parseRetryAfter(response: ApiResponse<*>): Int? {
        // Only the integer-seconds form parses; any other text, or a negative number, yields null,
        // so no cooldown is stored. For example, "5" gives 5 and "-1" gives null.
        val value = response.raw.headers["retry-after"]?.trim()?.toIntOrNull()
        return value?.takeIf { it >= 0 }
    }

    private fun handleRelatedResponse(
        request: RelatedRequest,
        response: ApiResponse<RelatedDto>,
        now: Long
    ): RelatedResult {
        val code = response.raw.code
        if (response.raw.isSuccessful) {
            val body = response.body ?: run {
                reportFailure(FailureReason.MALFORMED_BODY, code)
                return RelatedFailed
            }
            // Each entry is rebuilt with its poster and fanart passed through ensureHttps when
            // present; title, year and ids are kept as they are.
            val entries = (body.related as List<RelatedEntryDto>).map { entry ->
                RelatedEntryDto(
                    entry.title,
                    entry.year,
                    entry.ids,
                    ImagesDto(
                        entry.images.poster?.let(::ensureHttps),
                        entry.images.fanart?.let(::ensureHttps)
                    )
                )
            }
            return RelatedLoaded(RelatedDto(ArrayList(entries)))
        }

        // Parsed for every non-success response, but only the 429 and 503 branches use it.
        val retryAfter = parseRetryAfter(response)
        return when (code) {
            400 -> {
                reportFailure(FailureReason.INVALID_REQUEST, code)
                RelatedInvalid
            }
            // A 404 is returned without an analytics report.
            404 -> RelatedNotFound
            429 -> {
                if (retryAfter != null) {
                    // With Retry-After 30 at now = 1,000, the entry expires at 31,000, and calls
                    // before that return RelatedRateLimited without a request.
                    retryCache[request] = RelatedCacheEntry(now + retryAfter * 1000L) { RelatedRateLimited(it) }
                }
                reportFailure(FailureReason.RATE_LIMITED, code)
                RelatedRateLimited(retryAfter)
            }
            503 -> {
                if (retryAfter != null) {
                    retryCache[request] = RelatedCacheEntry(now + retryAfter * 1000L) { RelatedUnavailable(it) }
                }
                reportFailure(FailureReason.UPSTREAM_UNAVAILABLE, code)
                RelatedUnavailable(retryAfter)
            }
            else -> {
                reportFailure(FailureReason.SERVER_ERROR, code)
                RelatedFailed
            }
        }
    }

    private fun handleTrendingResponse(
        request: TrendingCategory,
        response: ApiResponse<TrendingDto>,
        now: Long
    ): TrendingResult {
        val code = response.raw.code
        if (response.raw.isSuccessful) {
            val body = response.body ?: run {
                reportFailure(FailureReason.MALFORMED_BODY, code)
                return TrendingFailed
            }
            return TrendingLoaded(body)
        }

        val retryAfter = parseRetryAfter(response)
        return when (code) {
            400 -> {
                reportFailure(FailureReason.INVALID_REQUEST, code)
                TrendingInvalid
            }
            404 -> TrendingNotFound
            429 -> {
                if (retryAfter != null) {
                    setCooldown(request, now, retryAfter) { TrendingRateLimited(it) }
                }
                reportFailure(FailureReason.RATE_LIMITED, code)
                TrendingRateLimited(retryAfter)
            }
            503 -> {
                if (retryAfter != null) {
                    setCooldown(request, now, retryAfter) { TrendingUnavailable(it) }
                }
                reportFailure(FailureReason.UPSTREAM_UNAVAILABLE, code)
                TrendingUnavailable(retryAfter)
            }
            else -> {
                reportFailure(FailureReason.SERVER_ERROR, code)
                TrendingFailed
            }
        }
    }

    @Suppress("TooGenericExceptionCaught", "CyclomaticComplexMethod")
    suspend fun fetchRelated(request: RelatedRequest): RelatedResult {
        val now = clock()
        // The sweep keeps stale requests from accumulating. The check below still repeats the
        // expiry test in case another caller stored an entry after the sweep. The two-argument
        // remove deletes that entry only if it is still the same one.
        retryCache.entries.removeIf { (_, entry) -> now >= entry.expiresAt }
        retryCache[request]?.let { entry ->
            if (now >= entry.expiresAt) {
                retryCache.remove(request, entry)
            } else {
                // Remaining wait, rounded up to whole seconds.
                val retryAfter = ((entry.expiresAt - now + 999L) / 1000L).toInt()
                // With 1,500 ms left, the formula gives (1,500 + 999) / 1,000 = 2; with exactly
                // 1,000 ms left, it gives 1.
                return entry.onHit(retryAfter)
            }
        }

        return try {
            // Sends the request id, a client identifier built from the configured version, and a
            // JSON media type.
            val response = client.fetchRelated(
                request.id,
                "ExampleApp/${config.version}",
                "application/json"
            )
            handleRelatedResponse(request, response, now)
        } catch (e: ClientFailureException) {
            reportFailure(FailureReason.MALFORMED_BODY, -1, e)
            RelatedFailed
        } catch (e: ServerFailureException) {
            reportFailure(FailureReason.MALFORMED_BODY, -1, e)
            RelatedFailed
        } catch (e: IOException) {
            reportFailure(FailureReason.NETWORK, -1, e)
            RelatedNetworkError
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportFailure(FailureReason.MALFORMED_BODY, -1, e)
            RelatedFailed
        }
    }

    private fun setCooldown(
        request: TrendingCategory,
        now: Long,
        retryAfter: Int,
        onHit: (Int) -> TrendingResult
    ) {
        // For a ConcurrentMap, getOrPut falls back to putIfAbsent, so concurrent callers share one
        // cell. The set call then overwrites any earlier deadline for that category.
        val cell = cooldowns.getOrPut(request) { AtomicReference(null) }
        cell.set(TrendingCacheEntry(now + retryAfter * 1000L, onHit))
    }

    @Suppress("TooGenericExceptionCaught", "CyclomaticComplexMethod")
    suspend fun fetchTrending(request: TrendingCategory): TrendingResult {
        val now = clock()
        // Unlike the related cache, trending has no sweep: an expired entry is cleared only when
        // its own category is fetched again.
        cooldowns[request]?.let { cell ->
            val entry = cell.get()
            if (entry != null) {
                if (now >= entry.expiresAt) {
                    // Clear the expired entry unless another one replaced it meanwhile.
                    cooldowns[request]?.let { refreshed ->
                        while (true) {
                            val current = refreshed.get()
                            // The loop exits once the cell holds a different, newer entry or the
                            // compare-and-set clears this one. A failed compare-and-set means the
                            // value changed, so the next pass sees a different entry and stops.
                            // Either way, execution falls through to a fresh request.
                            if (current !== entry || refreshed.compareAndSet(entry, null)) break
                        }
                    }
                } else {
                    // Remaining wait, rounded up to whole seconds.
                    val retryAfter = ((entry.expiresAt - now + 999L) / 1000L).toInt()
                    return entry.onHit(retryAfter)
                }
            }
        }

        return try {
            val response = client.fetchTrending(
                request.value,
                "ExampleApp/${config.version}",
                "application/json"
            )
            handleTrendingResponse(request, response, now)
        } catch (e: ClientFailureException) {
            reportFailure(FailureReason.MALFORMED_BODY, -1, e)
            TrendingFailed
        } catch (e: ServerFailureException) {
            reportFailure(FailureReason.MALFORMED_BODY, -1, e)
            TrendingFailed
        } catch (e: IOException) {
            reportFailure(FailureReason.NETWORK, -1, e)
            TrendingNetworkError
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportFailure(FailureReason.MALFORMED_BODY, -1, e)
            TrendingFailed
        }
    }

    private fun reportFailure(reason: FailureReason, status: Int, throwable: Throwable? = null) {
        // The enum name is lowercased into the log event, so RATE_LIMITED logs
        // "metadata_rate_limited".
        analytics.log(AnalyticsCategory.METADATA, "metadata_${reason.name.lowercase()}")

        // The structured event carries the enum name and the HTTP status, or -1 when no response
        // was received; the throwable is attached only when one is given.
        analytics.send(
            MetadataAnalyticsEvent(
                name = "metadata_failure",
                params = mapOf(
                    "class" to reason.name,
                    "status" to status.toString()
                ),
                errors = listOfNotNull(throwable)
            )
        )
    }
}
