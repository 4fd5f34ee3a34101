package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/*
 * The coroutines SearchViewModel launches. Each is built as `Task(viewModel, null)` and launched as
 * a suspend block of the coroutine scope (CoroutineLauncher runs it as a two-argument function of
 * receiver and continuation); the continuation argument of that convention is not used.
 */

/** The settings key of the recent searches: a JSON array of strings, newest first. */
internal const val RECENT_SEARCHES_KEY = "search.recentSearches"

/** How long the query must stay unchanged before it is searched. */
internal const val QUERY_DEBOUNCE_MILLIS = 300L

/**
 * Seeds the enabled providers into the idle state once, when the view model starts, so the
 * screen's provider summary shows before any search.
 */
class HomeWarmupTask(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val providers = viewModel.fetchSources()
        val current = viewModel.uiState.value
        if (current is IdleState) {
            viewModel.uiState.value = current.copy(items = providers)
        }
    }
}

/**
 * Keeps the recent searches (the idle screen's chips) in step with the settings: each stored
 * list becomes the view model's filters and the idle state's.
 */
class StatusObserver(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.settings.observeString(RECENT_SEARCHES_KEY, "[]")
            .map { LineSplitter.split(it) }
            .distinctUntilChanged()
            .collect { recent ->
                viewModel.filters = recent
                viewModel.applyFilters(viewModel, recent)
            }
    }
}

/**
 * Re-reads the enabled providers whenever the saved sources change, and puts them into whichever
 * state is shown (a search in progress keeps the providers it started with).
 */
class SavedSourcesObserver(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        val savedSources = viewModel.sources.observeSavedSources() as kotlinx.coroutines.flow.Flow<List<SourceInstance>>
        // The first list is the one HomeWarmupTask has already read.
        savedSources.drop(1).collectLatest { instances ->
            val providers = viewModel.fetchCatalogItems(instances)
            viewModel.uiState.value = when (val current = viewModel.uiState.value) {
                is IdleState -> current.copy(items = providers)
                is SearchResultsState -> current.copy(providers = providers)
                is SearchEmptyState -> current.copy(providers = providers)
                else -> current
            }
        }
    }
}

/**
 * Searches the query once it has stayed unchanged for [QUERY_DEBOUNCE_MILLIS]; a newer query
 * cancels the search of an older one.
 */
class QueryCollectionTask(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    @OptIn(FlowPreview::class)
    override suspend fun invoke(scope: Any?) {
        viewModel.queryState
            .debounce(QUERY_DEBOUNCE_MILLIS)
            .distinctUntilChanged()
            .collectLatest { query -> forwardKey(viewModel, query) }
    }
}

/**
 * Restores the idle state as soon as the query turns blank, without waiting for the debounce (a
 * search of the old query still running is then cancelled by [QueryCollectionTask]).
 */
class SearchStateObserver(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.queryState
            .drop(1)
            .filter { it.isBlank() }
            .collect { viewModel.runSearch(it) }
    }
}

/** Records a submitted query in the recent searches (the first commit's [SearchHistoryUpdate] does it). */
class RecentSearchRecorder(
    private val viewModel: SearchViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        SearchHistoryUpdate(viewModel, query).invoke()
    }
}
