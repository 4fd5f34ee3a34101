package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// The names LogoLookup's own coroutines (GatewayFlowCollector, QueryExecutor) and
// DetailsOpenController give to its loader, its query and its query's running lookup.

/** [TitleArtQuery] and the query's running lookup as QueryExecutor names them. */
typealias SearchQuery2 = TitleArtQuery
typealias QueryTask = Deferred<Any?>

/** The query's result as QueryExecutor reads it (LogoLookup's query coroutine gives a LookupResult). */
suspend fun QueryTask.load(): LookupResult = await() as LookupResult

/** [ArtLoader.launchLookup] under the name GatewayFlowCollector calls. */
fun ArtLoader.startAsync(scope: CoroutineScope, query: TitleArtQuery?): Deferred<Any> = launchLookup(scope, query)

/** Where the art host's logo images are fetched from (the loader's checked logo config). */
val ArtLoader.artEndpoint: LogoConfig?
    get() = log

/** The base URL of a logo config. */
val LogoConfig.baseUrl: HttpUrl
    get() = config

/** Whether the query's lookup was cancelled (QueryExecutor's check). */
fun QueryTask.isCancelled(): Boolean = isCancelled

/** [QueryExecutor.loadResult] under the name the details view model waits for it by. */
suspend fun QueryExecutor.await(): Any? = loadResult()

/**
 * Where the loader's logos come from: the licence tokens, as DetailsOpenController asks whether
 * logos can be had at all before it waits for one.
 */
val ArtLoader.logoSources: MetaTokens
    get() = idResolver

/** Whether logo requests can be made: a licence is in force (MetaTokens.isEnabled). */
suspend fun MetaTokens.isAvailable(): Boolean = isEnabled()

/** [ArtLoader] and [QueryExecutor] under the names the details screens use (see TitleArtNames.kt). */
typealias TitleArtLookup = ArtLoader
typealias TitleArtRequest = QueryExecutor
