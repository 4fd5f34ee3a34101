package unnamed

class SaveRecentSearches(private val store: SearchViewModel) {

    suspend operator fun invoke() {

        // Persist the cleared recent-search history.
        val empty = emptyList<String>()

        val encoded = LineSplitter.codec.encode(LineSplitter.delimiter, empty)
        // The key is written with the encoded empty list rather than deleted.
        store.settings.save("search.recentSearches", encoded)

        // Keep the in-memory state in step.
        store.filters = empty
        store.applyFilters(empty)
    }
}
