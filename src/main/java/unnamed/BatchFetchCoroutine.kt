/*
 * Runs searches against several sources and an import lookup, and reports progress as each one
 * goes. BatchFetchCoroutine starts one SearchCoroutine per source at once. It then awaits them in
 * the order given by request and emits a running BatchReport to the engine's viewState after each
 * one. ImportContentBatchFetch first sends the full entry list and stops with an empty-query
 * status when the query has no terms. Otherwise it puts eligible entries first and hands
 * everything to repository.fetchBatch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope

internal class BatchFetchCoroutine(
    private val sources: List<SourceBinding>,
    private val request: ArrayList<Int>,
    private val engine: FetchEngine,
    private val prefs: List<String>,
    private val translatorEnabled: ContentRepository,
    private val translatorLanguage: ChannelSearchRepository,
    private val translatorKey: List<String>,
    private val query: String,
    private val mode: String,
) {
    suspend fun run(scope: CoroutineScope) {
        // All searches start here before any await, so they run concurrently. A source that is not
        // in request is still started but is never awaited by this method.
        val results = sources.mapIndexed { i, server ->
            scope.async {
                SearchCoroutine(
                    server = server,
                    prefs = prefs,
                    index = i,
                    translatorEnabled = translatorEnabled,
                    translatorLanguage = translatorLanguage,
                    translatorKey = translatorKey,
                    query = query,
                    mode = mode,
                ).run()
            }
        }
        val items = mutableListOf<String>()
        val warnings = mutableListOf<String>()
        var merged = 0
        var usedEndpoints = 0
        // request holds indices into sources. Because results are awaited in that order, a slow
        // early source holds back the reports for later ones even if they have already finished.
        for ((position, idx) in request.withIndex()) {
            val result = results[idx].await()
            // A null result counts as a failure: the source name goes to warnings and the totals
            // stay unchanged.
            if (result == null) {
                warnings += sources[idx].name
            } else {
                items += result.snapshot
                merged += result.items
                // Only sources that added at least one item count as used endpoints.
                if (result.items > 0) usedEndpoints++
            }
            // Sources still waiting after this one.
            val remaining = request.drop(position + 1).map { sources[it].name }
            (engine as FetchEngineImpl).viewState.emit(
                BatchReport(
                    result = FetchSummary(
                        items = merged,
                        usedEndpoints = usedEndpoints,
                        snapshot = items.take(300),
                    ),
                    remaining = remaining,
                    warnings = warnings.toList(),
                    total = sources.size,
                ),
            )
        }
    }
}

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
        producer.send(batchId)

        val words = QueryTerms.split(query, true)

        // With no terms, a second message with EMPTY_QUERY and no ids ends the flow, so no
        // availability checks or fetch run.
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
        // For example, eligibility [false, true, true, false] gives indices [1, 2, 0, 3].
        val indices = included.map { it.index } + excluded.map { it.index }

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
