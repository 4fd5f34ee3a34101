package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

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
        // Every source's search starts at once, including sources whose index never appears in
        // request.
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
        // Every snapshot entry is kept here, but each report carries only the first 300.
        val items = mutableListOf<String>()
        val warnings = mutableListOf<String>()
        var merged = 0
        var usedEndpoints = 0
        // Results are awaited in request order, so a slow early source holds back reports for
        // faster later ones. Each entry must be a valid index into sources.
        for ((position, idx) in request.withIndex()) {
            val result = results[idx].await()
            // A null result adds the source's name to the warnings and leaves the counts
            // unchanged.
            if (result == null) {
                warnings += sources[idx].name
            } else {
                items += result.snapshot
                merged += result.items
                // Counts only sources that contributed at least one item.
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
