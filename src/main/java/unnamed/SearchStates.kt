package unnamed

/**
 * A recent search shown as a chip on the idle search screen: the query text itself. The idle
 * state's filters are the recent searches, newest first (SearchHistoryUpdate stores them as text).
 */
typealias FilterChip = String

/**
 * The hits of one search split by what the screen lists them under: movies, series (episodes
 * included), live channels, and programmes airing now.
 */
data class GroupedMedia(
    val movies: List<ItemSearchHit>,
    val series: List<ItemSearchHit>,
    val live: List<ItemSearchHit>,
    val programs: List<AiringProgrammeHit>,
)

/**
 * The search screen after a search that found something: the [query], its [groups] of hits, how
 * many kept hits each source gave ([sourceMetadata], keyed "providerId/instanceId") and the
 * enabled providers searched.
 */
data class SearchResultsState(
    val query: String,
    val groups: GroupedMedia,
    val sourceMetadata: Map<String, Int>,
    val providers: List<EnabledProvider>,
) : SearchState {
    /** The enabled providers under the name the view model reads off every state. */
    val items: List<EnabledProvider> get() = providers

    override fun getLabel(): String = query
}

/** The search screen after a search that found nothing, or failed: the [query] and the providers searched. */
data class SearchEmptyState(
    val query: String,
    val providers: List<EnabledProvider>,
) : SearchState {
    /** The enabled providers under the name the view model reads off every state. */
    val items: List<EnabledProvider> get() = providers

    override fun getLabel(): String = query
}

/** How many of the kept hits each source gave, keyed "providerId/instanceId". */
val ItemSearchResult.sourceMetadata: Map<String, Int> get() = countsBySource

/** The capabilities [instanceId] reports now (another name of [SourceEntry.capabilitiesFor]). */
suspend fun SourceEntry.fetchCapabilities(instanceId: String): Set<StateFlag> = capabilitiesFor(instanceId)

/** The provider's static capabilities, the fallback when an instance can't be asked. */
fun SourceEntry.capabilities(): Set<StateFlag> = capabilities
