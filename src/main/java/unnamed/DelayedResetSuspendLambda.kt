/*
 * Suspends for 5000 ms, then sets the shared Boolean state back to false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedResetSuspendLambda(val state: MutableState<Boolean>) {

  suspend operator fun invoke() {
    delay(5000L)
    state.value = false
  }
}
