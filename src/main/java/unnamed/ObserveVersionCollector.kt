/*
 * Runs once for each new version: it records the version, publishes the input state to
 * reducerState (or the defaults), and holds busyState true for 500 ms.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ObserveVersionCollector(
    private val version: Long,
    private val versionState: MutableLongState,
    private val inputState: MutableState<ConnectorState?>,
    private val reducerState: MutableState<ConnectorState>,
    private val busyState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Invoking again with a version already seen, for example 3 twice, makes the second call
        // return at once.
        if (version == versionState.longValue) return
        versionState.longValue = version
        var current = inputState.value
        // A value that is not marked present is treated as null, so the defaults are published
        // instead.
        if (!current.isPresentValue) {
            current = null
        }
        reducerState.value = current ?: ConnectorStateDefaults.state
        busyState.value = true
        delay(500L)
        busyState.value = false
    }
}
