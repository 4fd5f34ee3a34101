/*
 * Collects the current UI state flow and calls refreshSourceKey for each value; returns quietly if
 * the flow cannot be obtained.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

suspend fun SourcesViewModel.collectUiState(scope: CoroutineScope) {
    val cutover = runCatching { uiState.current() }.getOrNull() ?: return
    cutover
        .catch { e -> android.util.Log.w("SourcesViewModel", "UI state flow error", e) }
        .collect { refreshSourceKey(it) }
}
