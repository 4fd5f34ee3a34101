package unnamed

import com.dordavan.core.domain.model.MediaItem

private class SourceItemCollector(
    private val resolver: StreamResolver,
    private val query: MediaQuery,
) {
    suspend fun collect(): List<Pair<SourceEntry, MediaItem>> {
        val collected = mutableListOf<Pair<SourceEntry, MediaItem>>()
        for (entry in resolver.sources.providers) {
            // Add-on providers are skipped entirely.
            if (entry.streamCategory() == StreamCategory.ADD_ON) {
                continue
            }
            // A provider whose fetch throws contributes nothing instead of aborting the whole
            // collection.
            for (item in runCatching { entry.fetchOptions(query) }.getOrDefault(emptyList())) {
                collected.add(entry to item)
            }
        }
        return collected
    }
}
