/*
 * When a delay is given, waits on the item list via awaitItemIndex, requests focus, then clears
 * the value slot; a null delay skips everything.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedReset(
    private val delayMillis: Int?,
    private val source: ItemListState,
    private val session: FocusTarget,
    private val state: ValueSlot,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val delay = delayMillis ?: return
        awaitItemIndex(source, delay)
        // Focus failures are ignored; the state is cleared either way.
        runCatching { session.requestFocus() }
        state.value = null
    }
}
