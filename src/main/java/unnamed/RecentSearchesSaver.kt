/*
 * Removes a query from the recent-searches JSON list in settings, writes the list back, then
 * updates the view model's recent searches and reapplies its filters.
 */
package unnamed

import kotlinx.coroutines.flow.first

class RecentSearchesSaver(
    private val viewModel: SearchViewModel,
    private val query: String,
) {
    suspend fun run() {
        val settings = viewModel.settings
        val raw = settings.stringFlow("search.recentSearches", "[]").first()
        val updatedRecent = RecentSearches.decode(raw).filterTo(ArrayList()) { it != query }
        val json = RecentSearches.json.encodeToString(RecentSearches.serializer, updatedRecent)
        settings.putString("search.recentSearches", json)
        viewModel.recentSearches = updatedRecent
        viewModel.applyFilters(updatedRecent)
    }
}
