/*
 * Waits 1.5 s and then sets graceStamp, but only when the view is visible, a player session
 * exists, the phase is INSTANCE, firstCheck is set and grace was not already active. After the
 * delay it sets graceStamp only if firstCheck is still set and nothing has been decided.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class GraceLatchTimer(
    private val visible: Boolean,
    private val playerVisible: PlayerSession?,
    private val sourceStatus: UpdateInstallController,
    private val sourceVersion: MutableState<FlowUi>,
    private val graceWasActive: MutableState<Boolean>,
    private val decided: MutableState<Boolean>,
    private val graceStamp: MutableState<Boolean>,
) {

    suspend fun run() {
        if (
            visible &&
            playerVisible != null &&
            sourceVersion.value.phase == FlowPhases.INSTANCE &&
            sourceStatus.firstCheck.get() &&
            !graceWasActive.value
        ) {
            delay(1500L)
            if (sourceStatus.firstCheck.get() && !decided.value) graceStamp.value = true
        }
    }
}
