/*
 * Drives a search screen, with queryState holding the typed text and uiState the screen state,
 * each also exposed as a StateFlowAdapter. Construction launches five tasks in the view-model
 * scope. runSearch moves uiState from the idle SearchState through LoadingState2 to a results or
 * empty state, and a blank query returns to idle while keeping the providers and filters.
 * submitQuery records a recent search only for a query whose outcome is on screen.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.dordavan.source.api.SourceInstance
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException
import javax.inject.Inject
import unnamed.IdleState as SearchState

@HiltViewModel
class SearchViewModel @Inject constructor(
    val sources: SavedSourceRepository,
    val searchAggregator: SearchService,
    val homeAggregator: DefaultsHolder,
    val settings: Settings4,
) : ViewModel() {

    /**
     * setQuery writes this before any state change.
     */
    val queryState = ComposeNodeFactory.stateOf("")
    val query: StateFlowAdapter<String> = StateFlowAdapter(queryState)

    /**
     * Starts idle with no query and every list empty.
     */
    val uiState = ComposeNodeFactory.stateOf<Labeled2>(
        SearchState("", emptyList(), emptyList(), emptyList(), emptyList())
    )
    val uiStateFlow: StateFlowAdapter<Labeled2> = StateFlowAdapter(uiState)

    /**
     * Copied into each idle state that runSearch and setQuery rebuild.
     */
    var filters: List<FilterChip> = emptyList()

    init {
        CoroutineLauncher.launch(Alignment.scopeOf(this), null, null, HomeWarmupTask(this, null), 3)

        CoroutineLauncher.launch(Alignment.scopeOf(this), null, null, StatusObserver(this, null), 3)

        CoroutineLauncher.launch(Alignment.scopeOf(this), null, null, SavedSourcesObserver(this, null), 3)

        CoroutineLauncher.launch(Alignment.scopeOf(this), null, null, QueryCollectionTask(this, null), 3)

        CoroutineLauncher.launch(Alignment.scopeOf(this), null, null, SearchStateObserver(this, null), 3)
    }

    /**
     * A blank query rebuilds the idle state, and it keeps the channels and programmes only if the
     * screen was already idle.
     */
    suspend fun runSearch(query: String) {
        val trimmed = query.trim()
        if (trimmed.isEmpty()) {
            val current = uiState.value
            val home = (current as? SearchState)
            val previousChannels = home?.channels ?: emptyList()
            val previousProgrammes = home?.programmes ?: emptyList()
            val itemsList = itemsOf(current)
            uiState.value = SearchState("", previousChannels, previousProgrammes, itemsList, filters)
            return
        }
        val current = uiState.value
        // A non-idle state already labelled with this query skips the search. For example, results
        // for "news" make a repeat search for "news" do nothing, while an idle screen never skips.
        if (current !is SearchState && current.label == trimmed) return

        val providers = fetchSources()
        uiState.value = LoadingState2(trimmed, providers)
        val activeCount = providers.size

        // Searches at most 50 items per source and 120 in total. Cancellation is rethrown so the
        // coroutine still stops, and any other error shows the empty state.
        val result = try {
            (searchAggregator as ItemSearchService).searchItems(trimmed, perSourceLimit = 50, limit = 120)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            uiState.value = SearchEmptyState(trimmed, providers)
            return
        }

        val items = result.items
        val programmes = result.programmes

        // EPISODE items count as series, and items of other kinds fall out of all three groups.
        val movies = items.filter { it.item.kind == MediaKind.MOVIE }
        val series = items.filter { it.item.kind == MediaKind.SERIES || it.item.kind == MediaKind.EPISODE }
        val live = items.filter { it.item.kind == MediaKind.LIVE }

        val grouped = GroupedMedia(
            movies = movies,
            series = series,
            live = live,
            programs = programmes,
        )

        // The empty state is shown when all four groups are empty, even if the search returned
        // items of other kinds.
        val state = when {
            movies.isEmpty() && series.isEmpty() && live.isEmpty() && programmes.isEmpty() ->
                SearchEmptyState(trimmed, providers)
            else -> SearchResultsState(
                query = trimmed,
                groups = grouped,
                sourceMetadata = result.sourceMetadata,
                providers = providers,
            )
        }
        uiState.value = state
    }

    /**
     * Changes only an idle state, and acts on qq rather than on this.
     */
    fun applyFilters(qq: SearchViewModel, list: List<FilterChip>) {
        val current = qq.uiState.value
        if (current is SearchState) {
            qq.uiState.value = current.copy(filters = list)
        }
    }

    /**
     * Reads only the first emission of the saved sources.
     */
    suspend fun fetchSources(): List<EnabledProvider> {
        return fetchCatalogItems(sources.observeSavedSources().first() as List<SourceInstance>)
    }

    /**
     * Keeps enabled instances whose provider is known and has CATALOG, and builds ids such as
     * "tv/2" from provider "tv" and instance "2". Display names are computed against the whole
     * list passed in.
     */
    suspend fun fetchCatalogItems(sources: List<SourceInstance>): List<EnabledProvider> {
        return sources
            .filter { it.isAnyEnabled() }
            .mapNotNull { inst ->
                val f = this.sources.getProvider(inst.providerId) ?: return@mapNotNull null
                // Falls back to the provider's static capabilities when fetching them fails
                val caps = runCatching { f.fetchCapabilities(inst.instanceId) }
                    .onFailure { if (it is CancellationException) throw it }
                    .getOrDefault(f.capabilities())
                if (StateFlag.CATALOG !in caps) return@mapNotNull null
                val eid = "${inst.providerId}/${inst.instanceId}"
                EnabledProvider(eid, inst.providerId, SourceDisplayNames.displayNameWithSiblings(inst, sources))
            }
    }

    /**
     * Returns the provider list each known state carries, or an empty list for any other state.
     */
    fun itemsOf(q: Labeled2): List<EnabledProvider> = when (q) {
        is SearchState -> q.items
        is LoadingState2 -> q.enabledProviders as List<EnabledProvider>
        is SearchResultsState -> q.items
        is SearchEmptyState -> q.items
        else -> emptyList()
    }

    private companion object

    /**
     * Clearing the text resets a non-idle screen to idle without searching. Because this runs only
     * when the state is not idle, the cast gives null and channels and programmes start empty.
     */
    fun setQuery(q: String) {
        queryState.value = q
        if (q.isEmpty()) {
            val current = uiState.value
            if (current !is SearchState) {
                val home = current as? SearchState
                val previousChannels = home?.channels ?: emptyList()
                val previousProgrammes = home?.programmes ?: emptyList()
                val itemsList = itemsOf(current)
                uiState.value = SearchState("", previousChannels, previousProgrammes, itemsList, filters)
            }
        }
    }

    /**
     * The search field's keyboard action: [query] becomes a recent search once the results (or
     * the no-results state) shown are its own; a blank query, the idle screen and a search still
     * running record nothing.
     */
    fun submitQuery(query: String) {
        val trimmed = query.trim()
        if (trimmed.isEmpty()) return
        val shown = when (val state = uiState.value) {
            is SearchResultsState -> state.query
            is SearchEmptyState -> state.query
            else -> null
        }
        if (shown == trimmed) submitSearch(trimmed)
    }

    /**
     * Unlike submitQuery, this does not check the shown state; it launches the recorder with the
     * trimmed query.
     */
    fun submitSearch(raw: String) {
        val query = raw.trim()
        if (query.isEmpty()) return
        CoroutineLauncher.launch(Alignment.scopeOf(this), null, null, RecentSearchRecorder(this, query, null), 3)
    }

}
