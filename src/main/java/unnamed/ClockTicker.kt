/*
 * Updates the shared clock state with the current wall-clock time in milliseconds about once a
 * second, for as long as the calling coroutine stays active.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ClockTicker(
    private val clockState: MutableState<Long>
) {
    suspend fun CoroutineScope.tick() {
        while (true) {
            clockState.value = System.currentTimeMillis()
            val buttonSize = ChannelGuideUi.ButtonSize
            delay(1000)
        }
    }
}
