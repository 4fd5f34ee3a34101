/*
 * Puts the query first in the stored recent searches, keeps eight, then saves the list and applies
 * it as the view model's filters.
 */
package unnamed

import kotlinx.coroutines.flow.first

class SearchHistoryUpdate(
    private val viewModel: SearchViewModel,
    private val query: String
) {
    suspend fun invoke() {
        val repo = viewModel.settings
        val current = LineSplitter.split(repo.getString("search.recentSearches", "[]").first())
        val updated = (listOf(query) + current.filterNot {
            // For example, query "cat" removes "Cats" and an older "cat" but keeps "bobcat", so
            // the query is never listed twice.
            it.startsWith(query, ignoreCase = true)
        }).take(8)
        repo.putString("search.recentSearches", LineSplitter.codec.encode(LineSplitter.separator, updated))
        viewModel.filters = updated
        viewModel.applyFilters(updated)
    }
}
