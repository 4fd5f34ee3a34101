package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// LogoLookup under the names its own coroutines and the details screens use, and the members
// they call on it.

/** [LogoLookup] as GatewayFlowCollector's gateway, [TitleArtQuery] as its request. */
typealias Gateway = LogoLookup
typealias GatewayRequest = TitleArtQuery

/** The art loader a gateway asks (GatewayFlowCollector's `service`). */
val LogoLookup.service: ArtLoader
    get() = lookup

/**
 * What the art cache tells about the query's logo before any fetch: the loader's lookup status
 * (TransitionSpec or ArtResult), which answers [ResolverFactory.resolve].
 */
suspend fun LogoLookup.resolve(query: TitleArtQuery): ResolverFactory =
    coroutineScope { lookup.launchLookup(this, query).await() as ResolverFactory }

/** Runs [LogoInkCheck] on a loaded logo: the body LogoLookup runs on its CPU dispatcher. */
internal class FetchLogoBlock(
    private val logo: LoadedAvatar,
    private val lookup: LogoLookup,
) : suspend (Any?) -> LogoCheckResult {
    override suspend fun invoke(scope: Any?): LogoCheckResult = LogoInkCheck.check(logo)
}

/** [LogoLookup.launchSearch] from a coroutine scope, as the details view model starts it. */
fun LogoLookup.load(scope: CoroutineScope, query: TitleArtQuery): QueryExecutor =
    launchSearch(tD(scope.coroutineContext), query)
