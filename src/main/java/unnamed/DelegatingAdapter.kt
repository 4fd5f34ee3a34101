package unnamed

import android.util.Log

/**
 * A line sink of the graph, as binding 6 builds it by kind: kind 13 takes the debug HTTP log's
 * lines (RedactingInterceptor's logger) and writes each to the Android log. Binding 6 builds the
 * debug logger only when binding 7 (debug networking) is true.
 *
 * Binding 209's `DelegatingAdapter(orchestrator)` (the update prompt's view of UpdateCoordinator)
 * is another face of the same compiled class and is not written yet.
 */
class DelegatingAdapter(val kind: Int) : (String) -> Unit {
    override fun invoke(line: String) {
        Log.d(TAG, line)
    }

    private companion object {
        const val TAG = "DordavanHttp"
    }
}
