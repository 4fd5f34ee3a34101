/*
 * Fetches title art through ArtApi and turns each response into an ArtFetchResult, holding back
 * requests after certain failures. fetch first checks two shared holds: a per-token authorisation
 * hold set on 401, and a route-wide retry hold set on 500, 503 or 429. While either hold is
 * active, fetch returns without calling the API. parseResponse decodes successful JSON into
 * TitleArt, takes a cache lifetime from max-age and maps error statuses to results. It clears the
 * claimed authorisation hold on a 200 result or a not_found 404.
 */
package unnamed

import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import unnamed.AnyApiResponse as ApiResponse

class ArtFetcher(private val api: ArtApi, config: MetaConfig, private val analytics: Diagnostics) {
    private val logger: (String) -> Unit = {}
    /**
     * Millisecond deadline before which every call returns Unavailable without a request; the
     * initial 0 is always in the past.
     */
    private val retryAfterUntil = AtomicLong(0L)
    /**
     * Last hold deadline for which ROUTE_HELD was logged, so each distinct hold is logged once.
     */
    private val routeHeldAt = AtomicLong(0L)
    /**
     * Authorisation hold tied to one token, or null when there is none; calls with another token
     * ignore it.
     */
    private val routeHold = AtomicReference<RouteHold?>(null)
    /**
     * Returns without a network call while a hold applies; every exception except cancellation
     * becomes Failed, including those thrown while parsing.
     */
    suspend fun fetch(query: TitleArtQuery, titleId: ArtTitleId, token: String): ArtFetchResult {
        val now = CurrentTimeMillisFunction4()
        val suppress = routeHold.get()
        if (suppress != null) {
            if (suppress.token == token) {
                if (now < suppress.until) {
                    // notified makes UNAUTHORISED_SUPPRESSED log once per hold, however many calls
                    // are turned away.
                    if (suppress.notified.compareAndSet(false, true)) {
                        logNoArt(ApiErrorKind.UNAUTHORISED_SUPPRESSED, -1)
                    }
                    return ArtFetchResult.Unauthorised
                }
            }
        }
        val hold = retryAfterUntil.get()
        if (now < hold) {
            // getAndSet returns the previous value, so only the first caller to see a new deadline
            // logs it.
            if (routeHeldAt.getAndSet(hold) != hold) {
                logNoArt(ApiErrorKind.ROUTE_HELD, code = -1)
            }
            return ArtFetchResult.Unavailable
        }
        // An expired hold for this token is renewed by exactly one caller; losers re-read the current hold.
        var claim: HoldClaim
        while (true) {
            val current = routeHold.get()
            if (current != null && current.token == token) {
                if (now >= current.until) {
                    // The winner gets a fresh five-minute hold and goes on as the one probe
                    // request; a new 401 resets the hold, and a conclusive answer clears it.
                    val renewed = RouteHold(CurrentTimeMillisFunction4() + 300_000L, token)
                    if (!routeHold.compareAndSet(current, renewed)) {
                        // Another caller swapped the hold first; re-reading now usually finds an
                        // active hold and yields Unauthorised.
                        continue
                    }
                    claim = HoldClaim.Acquired(renewed)
                } else {
                    claim = HoldClaim.Active(current)
                }
            } else {
                claim = HoldClaim.None
            }
            break
        }
        val claimedHold = when (claim) {
            // No hold exists for this token, so nothing is cleared later.
            HoldClaim.None -> null
            is HoldClaim.Acquired -> claim.hold
            is HoldClaim.Active -> {
                if (claim.hold.notified.compareAndSet(false, true)) {
                    logNoArt(ApiErrorKind.UNAUTHORISED_SUPPRESSED, -1)
                }
                return ArtFetchResult.Unauthorised
            }
        }
        try {
            val response = api.fetch(url = query.kind, id = titleId.toKey(), authorisation = "Bearer $token", userAgent = "Dordavan-TV/0.9.17", accept = "application/json")
            return parseResponse(query, response, token, claimedHold)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not reported as a failure.
            throw e
        } catch (error: ResponseFormatException) {
            reportFailure(FailureKind.MALFORMED_BODY, -1, error)
            return ArtFetchResult.Failed
        } catch (error: ResponseDecodeException) {
            reportFailure(FailureKind.MALFORMED_BODY, -1, error)
            return ArtFetchResult.Failed
        } catch (error: IOException) {
            reportFailure(FailureKind.NETWORK, -1, error)
            return ArtFetchResult.Failed
        } catch (error2: Exception) {
            reportFailure(FailureKind.MALFORMED_BODY, -1, error2)
            return ArtFetchResult.Failed
        }
    }

    /**
     * Takes the hold this call claimed, so only that hold is cleared on a conclusive answer.
     */
    private fun parseResponse(query: TitleArtQuery, response: ApiResponse, token: String, hold: RouteHold?): ArtFetchResult {
        val status = response.meta.status
        if (response.meta.isSuccessful()) {
            val body = response.body as JsonElement?
            val result: TitleArt? = body?.let parse@{ element ->
                val root = element as? JsonObject ?: return@parse null
                // Only a numeric primitive counts: a string "1" or 1.5 gives null and so EMPTY.
                val schemaVersion = (root["schemaVersion"] as? JsonPrimitive)?.takeIf { !it.isString }?.intOrNull
                // Unsupported schema versions yield empty art rather than a failure.
                if (schemaVersion == null || schemaVersion != 1) {
                    return@parse TitleArt.EMPTY
                }
                val type = (root["type"] as? JsonPrimitive)?.takeIf { it.isString }?.content
                // A body of another kind makes the result null, which is reported below as
                // MALFORMED_BODY.
                if (type != query.kind) {
                    return@parse null
                }
                val titleElement = root["title"]
                // A missing or JSON null title is allowed; any non-string title rejects the whole
                // body.
                val title = if (titleElement != null && titleElement != JsonNull) {
                    val primitive = titleElement as? JsonPrimitive ?: return@parse null
                    if (!primitive.isString) {
                        return@parse null
                    }
                    primitive.content
                } else {
                    null
                }
                // Year must be numeric; a string such as "2020" becomes null rather than rejecting
                // the body.
                val year = (root["year"] as? JsonPrimitive)?.takeIf { !it.isString }?.intOrNull
                // A missing or non-array logos field gives no logos; entries that fail to parse
                // are skipped before the first five are kept.
                val logos = ((root["logos"] as? JsonArray) ?: emptyList<JsonElement>())
                    .mapNotNull { parseArtImage(it, ArtImageKind.LOGO) }
                    .take(5)
                val backdrop = root["backdrop"]?.let { parseArtImage(it, ArtImageKind.BACKDROP) }
                val poster = root["poster"]?.let { parseArtImage(it, ArtImageKind.POSTER) }
                TitleArt(title, year, logos, backdrop, poster)
            }
            // Only exactly 200 succeeds, so a 200 with an unsupported schema still gives Success
            // with EMPTY; another successful status or a null result is MALFORMED_BODY.
            if (status == 200 && result != null) {
                if (hold != null) {
                    // Clears the claimed hold only while it is still current; if another call has
                    // since set a new hold, the loop stops and leaves it.
                    while (!routeHold.compareAndSet(hold, null)) {
                        if (routeHold.get() != hold) break
                    }
                }
                val cacheControl = response.meta.headers["cache-control"]
                var ttl: Long? = null
                if (cacheControl != null) {
                    // Lowercasing lets Max-Age match; "public, max-age=3600" gives a ttl of 3600,
                    // and with no match ttl stays null.
                    val match = maxAgePattern.find(cacheControl.lowercase(Locale.ROOT))
                    if (match != null) {
                        val seconds = match.groupValues[1]
                        if (seconds != null) {
                            ttl = seconds.toLongOrNull()
                        }
                    }
                }
                return ArtFetchResult.Success(resource = result, ttlSeconds = ttl)
            }
            reportFailure(FailureKind.MALFORMED_BODY, status)
            return ArtFetchResult.Failed
        } else {
            when (status) {
                400 -> reportFailure(FailureKind.INVALID_REQUEST, status)
                401 -> {
                    val now = CurrentTimeMillisFunction4()
                    // Starts a five-minute hold for this token, replacing any existing hold; later
                    // calls with this token get Unauthorised until it expires.
                    routeHold.set(RouteHold(now + 300_000L, token))
                    reportFailure(FailureKind.UNAUTHORISED, status)
                    return ArtFetchResult.InvalidKey
                }
                404 -> {
                    val raw = response.rawBody
                    // Only error bodies of at most 512 bytes are inspected for the not_found marker.
                    val error = try {
                        // use closes the body; request(513) buffers one byte past the limit, so a
                        // longer body is detected without reading all of it.
                        val text = raw?.use { errorBody ->
                            val source = errorBody.source()
                            source.request(513L)
                            if (source.buffer.size > 512L) null else source.buffer.readUtf8()
                        }
                        if (text != null) {
                            (Json.parseToJsonElement(text) as? JsonObject)?.get("error")
                        } else {
                            null
                        }
                    } catch (e: IOException) {
                        null
                    } catch (e: SerializationException) {
                        null
                    }
                    val errorCode = error as? JsonPrimitive
                    // Only {"error":"not_found"} counts as a real miss and clears the hold; any
                    // other 404 body is SERVER_ERROR and returns Failed.
                    if (errorCode != null && errorCode.isString && errorCode.content == "not_found") {
                        if (hold != null) {
                            while (!routeHold.compareAndSet(hold, null)) {
                                if (routeHold.get() != hold) break
                            }
                        }
                        logNoArt(ApiErrorKind.NOT_FOUND, status)
                        return ArtFetchResult.NotFound
                    }
                    reportFailure(FailureKind.SERVER_ERROR, status)
                }
                410 -> {
                    reportFailure(FailureKind.DISABLED, status)
                    return ArtFetchResult.Blocked
                }
                500, 503, 429 -> {
                    val now2 = CurrentTimeMillisFunction4()
                    val retryAfter = response.meta.headers["retry-after"]
                    val seconds = if (retryAfter != null) {
                        val trimmed = retryAfter.trim().toString()
                        val value = trimmed.toLongOrNull()
                        // Whole seconds are clamped to 60..3600, so 30 becomes 60 and 7200 becomes
                        // 3600; a non-integer value such as a date falls back to 300.
                        value?.coerceIn(60L, 3600L) ?: 300L
                    } else {
                        300L
                    }
                    // With Retry-After 120, the hold lasts 120000 ms from now.
                    val holdUntil = now2 + seconds * 1000L
                    retryAfterUntil.set(holdUntil)
                    reportFailure(FailureKind.ROUTE_UNAVAILABLE, status)
                    return ArtFetchResult.Unavailable
                }
                else -> reportFailure(FailureKind.SERVER_ERROR, status)
            }
        }
        // Reached for 400, an unmarked 404 and any unlisted status.
        return ArtFetchResult.Failed
    }

    /**
     * The status is -1 when there is none; any logger error except cancellation is ignored.
     */
    private fun logNoArt(kind: ApiErrorKind, code: Int) {
        try {
            logger("no art: class=${kind.name} status=$code")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    private fun reportFailure(kind: FailureKind, code: Int, cause: Throwable? = null) {
        // One-to-one mapping for the log line; the analytics events below use the FailureKind
        // name.
        val apiKind = when (kind) {
            FailureKind.NETWORK -> ApiErrorKind.NETWORK
            FailureKind.INVALID_REQUEST -> ApiErrorKind.INVALID_REQUEST
            FailureKind.UNAUTHORISED -> ApiErrorKind.UNAUTHORISED
            FailureKind.DISABLED -> ApiErrorKind.DISABLED
            FailureKind.ROUTE_UNAVAILABLE -> ApiErrorKind.ROUTE_UNAVAILABLE
            FailureKind.SERVER_ERROR -> ApiErrorKind.SERVER_ERROR
            FailureKind.MALFORMED_BODY -> ApiErrorKind.MALFORMED_BODY
        }
        logNoArt(apiKind, code)
        try {
            val name = kind.name.lowercase(Locale.ROOT)
            // The event name is the lowercased kind, so MALFORMED_BODY gives
            // title_art_malformed_body.
            analytics.track(LogCategory.METADATA, "title_art_$name")
            val props = mapOf("class" to kind.name, "status" to code.toString())
            // cause is non-null only for exceptions caught in fetch.
            val causes = CollectionUtils.listOfThrowable(cause)
            analytics.send(AnalyticsEvent("title_art_failure", props, causes))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * max-age must be bounded by start, comma or whitespace on each side, with 1 to 10 digits
         * so the value fits a Long.
         */
        val maxAgePattern = Regex("(?:^|[,\\s])max-age=([0-9]{1,10})(?:$|[,\\s])")
    }
}
