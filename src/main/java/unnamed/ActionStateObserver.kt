/*
 * When the enabled flag is false, this waits one frame on the coroutine's frame clock and then
 * queries the focus requester, swallowing any failure.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class ActionStateObserver(
    private val enabledState: MutableState<Boolean>,
    private val onDone: FocusRequester
) {
    suspend fun run(): Any? {
        if (!enabledState.value) {
            AppHelpers2.frameClock(coroutineContext).awaitFrame(MappingFunction(15))
            runCatching { 
                onDone.hasFocusedChild()
            }
        }
        return Unit
    }
}
