package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope

internal class ImportContentBatchFetch(
    private val repository: EntryRepository,
    private val query: String,
    private val source: SourceEndpoint?,
    private val options: SearchOptions
) {
    suspend fun invoke(producer: ProducerScope<ImportBatchFetchId>) {
        val entries = repository.loadEntries()
        val entryIds = entries.map { it.id }
        val batchId = ImportBatchFetchId(
            configFingerprint = null,
            entryIds = entryIds,
            resolvedIds = emptyList(),
            entryCount = entries.size
        )
        // The first emission carries every entry id and no fingerprint, before the query is
        // parsed.
        producer.send(batchId)

        val words = QueryTerms.split(query, true)

        // With no words, one more emission marks the query empty, with no ids, and nothing is
        // fetched.
        if (words.isEmpty()) {
            producer.send(ImportBatchFetchId(
                configFingerprint = FetchStatus.EMPTY_QUERY,
                entryIds = emptyList(),
                resolvedIds = emptyList(),
                entryCount = entries.size
            ))
            return
        }

        val sourceFingerprint = source?.let {
            UrlParser.parse(it.location.url).host
        }

        // Entries that need a check are only eligible when the check passes.
        val entrySet: List<Boolean> = entries.map {
            if (it.needsCheck) {
                repository.isAvailable(it)
            } else {
                true
            }
        }

        // Eligible entries first, then the rest, each in original order.
        val (included, excluded) = entrySet.withIndex().partition { it.value }
        // Flags [false, true, true, false] give indices [1, 2, 0, 3].
        val indices = included.map { it.index } + excluded.map { it.index }

        // invoke returns only after every child started in this scope has completed.
        coroutineScope {
            repository.fetchBatch(
                entries,
                indices,
                producer,
                entrySet,
                options,
                words,
                query,
                sourceFingerprint
            )
        }
    }
}
