package unnamed

import android.util.Log

/**
 * A line sink of the graph, as binding 6 builds it by kind: kind 13 takes the debug HTTP log's
 * lines (RedactingInterceptor's logger) and writes each to the Android log. Binding 6 builds the
 * debug logger only when binding 7 (debug networking) is true.
 *
 * Binding 209's `DelegatingAdapter(orchestrator)` is another face of the same compiled class: the
 * update install controller's `stateHost`, holding the update coordinator, which its readers take
 * as [coordinator] or [state] and cast to UpdateCoordinator (typed Any here, so this file does not
 * wait for the coordinator).
 */
class DelegatingAdapter(val kind: Int) : (String) -> Unit {
    /** The update coordinator (binding 209's face; null for the line sink). */
    @JvmField
    var coordinator: Any? = null

    /** The install controller's other name of [coordinator] (Java reads it as a field). */
    @JvmField
    var state: Any? = null

    /** Binding 209's face: the update install controller's view of [orchestrator]. */
    constructor(orchestrator: Any) : this(KIND_COORDINATOR) {
        coordinator = orchestrator
        state = orchestrator
    }

    override fun invoke(line: String) {
        Log.d(TAG, line)
    }

    private companion object {
        const val TAG = "DordavanHttp"

        /** The kind binding 209's face is built with (no kind of the line sink). */
        const val KIND_COORDINATOR = -1
    }
}
