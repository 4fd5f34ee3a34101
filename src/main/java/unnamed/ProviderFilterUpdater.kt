/*
 * Fetches the enabled providers for the given list and writes them into the current search UI
 * state.
 */
package unnamed

private suspend fun providerFilterUpdater(
        searchViewModel: SearchViewModel,
        providers: List<String>,
    ) {
        val before = searchViewModel.fetchSources(providers)
        val uiState = searchViewModel.uiState
        // Each state kind is rebuilt with the new list and its other fields kept; a state matching
        // none of these branches is left as it is.
        when (val state = uiState.value) {
            is Events -> uiState.value = state.copy(enabledProviders = before)
            is Searching -> uiState.value = Searching(state.query, before)
            is SearchResults -> uiState.value = SearchResults(
                state.query,
                state.results,
                state.perProviderCounts,
                before,
            )
            is NoResults -> uiState.value = NoResults(state.query, before)
        }
    }
