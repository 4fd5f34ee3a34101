/*
 * Looks up title art for a query and tries up to three logo candidates in order, returning the
 * first whose image loads and passes a check run on the cpu dispatcher. launchSearch starts an
 * async coroutine and a launched watcher in the given scope, giving the watcher the resulting
 * deferred, and returns that deferred with the query.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher

class LogoLookup(
    internal val lookup: ArtLoader,
    private val logos: AvatarLoader,
    private val cpu: CoroutineDispatcher
) {

    fun launchSearch(scope: ScopeContext, query: TitleArtQuery): QueryExecutor {
        val deferred = CoroutineLauncher.asyncIn(
            scope, null, null,
            DeferredTrackerLambda(this, query), 3
        )
        CoroutineLauncher.launchIn(
            scope, null, null,
            ResultWatcher(this, query, deferred), 3
        )
        return QueryExecutor(query, deferred)
    }

    internal suspend fun runQuery(query: TitleArtQuery): LookupResult =
        try {
            // The logo check runs only when the resolver is enabled, because || short-circuits.
            val missing = !lookup.idResolver.isEnabled() || isMissingLogo(query)
            val input = lookup.lookup(query) as? LookupInput
            if (missing) defaultResult else collectLogos(input)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it reaches the coroutine instead of turning into
            // defaultResult.
            throw e
        } catch (e: Exception) {
            // Any other exception or out-of-memory error yields defaultResult: no logo, no
            // requests, null status.
            defaultResult
        } catch (e: OutOfMemoryError) {
            defaultResult
        }

    internal suspend fun retryLookup(query: TitleArtQuery, result: LookupResult) {
        val status = result.status
        // Only a PASSED or ALL_REJECTED result from collectLogos has a status, so other outcomes
        // store nothing; storage errors are ignored.
        if (status != null) {
            try {
                lookup.storeImages(query, result.requests, status)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    private suspend fun collectLogos(input: LookupInput?): LookupResult {
        // A null input gives an empty list, and only the first three requests are tried.
        val requests = CollectionUtils.take(input?.requests ?: emptyList<LogoRequest>(), 3) as List<LogoRequest>
        // Stays true only while every candidate's image could be loaded.
        var allLoaded = true
        for (request in requests) {
            val endpoint = lookup.artEndpoint
            val url = if (endpoint != null) {
                val path = request.path
                val kind = request.kind
                // A URL is built only for LOGO requests with a supported path; otherwise the
                // candidate counts as not loaded.
                if (kind == ArtKind.LOGO && ArtPaths.isSupported(path, kind)) {
                    val encodedPath = "/v1/art/img" + path
                    val builder = endpoint.baseUrl.newBuilder()
                    require(encodedPath.startsWith("/")) { "unexpected encodedPath: $encodedPath" }
                    builder.appendPath(encodedPath, 0, encodedPath.length)
                    builder.build().toString()
                } else {
                    null
                }
            } else {
                null
            }
            val logo = if (url != null) logos.loadAvatar(url) else null
            if (logo == null) {
                allLoaded = false
                continue
            }
            // The first Pass returns at once with status PASSED.
            val verdict = CoroutineLauncher.runOn(cpu, FetchLogoBlock(logo, this))
            if (verdict is Pass) {
                return LookupResult(
                    LookupFailure(logo, verdict.trim, verdict.aspect),
                    requests,
                    RejectionStatus.PASSED
                )
            }
        }
        // Three candidates that all load but none pass give ALL_REJECTED; if any fails to load, or
        // there are none, the status is null.
        return LookupResult(
            null, requests,
            if (allLoaded && requests.isNotEmpty()) RejectionStatus.ALL_REJECTED else null
        )
    }

    private suspend fun isMissingLogo(query: TitleArtQuery): Boolean =
        try {
            (CoroutineUtils.run(GatewayFlowCollector(this, query)) as ResolverFactory)
                .resolve(query) == LogoStatus.NO_LOGO
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed check counts as not missing, so the lookup still goes ahead.
            false
        }

    private companion object {
        private val defaultResult = LookupResult(null, emptyList(), null)
    }
}
