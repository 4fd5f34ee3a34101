/*
 * Waits 450 milliseconds, then sets the given Compose state flag to true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun setFlagAfterDelay(flag: MutableState<Boolean>) {
    delay(450)
    flag.value = true
}
