/*
 * Clears a selected key after one frame, then asks the handle for focus if the other state still
 * holds that same key and the flag is set.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class ResetSelectionJob(
    private val selectedFlow: MutableState<SelectionKey?>,
    private val otherFlow: MutableState<SelectionKey?>,
    private val flagFlow: MutableState<Boolean>,
    private val handle: FocusHandle
) {
    suspend fun run(scope: CoroutineScope) {
        val selected = selectedFlow.value ?: return
        // Wait one frame before clearing the selection
        withFrameNanos { }
        selectedFlow.value = null
        // === compares identity, so an equal but different key does not trigger the focus request,
        // and any failure of the request is swallowed.
        if (otherFlow.value === selected && flagFlow.value) {
            runCatching {
                FocusHandle.request(handle)
            }
        }
    }
}
