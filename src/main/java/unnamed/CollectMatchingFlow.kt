/*
 * Runs the actions of handlers registered for a state, and swaps store holders after cancelling
 * the old owner's handle.
 */
package unnamed

class CollectMatchingFlow(
    private val source: Providers,
) {
    suspend operator fun invoke(state: AuthState2, previous: AuthState2) {
        val entries = source.get() as Iterable<StateHandler>

        // This compares by reference, so only the same state object selects a handler.
        val matching = entries.filter { it.state === state }
        for (entry in matching) {
            (entry.action as suspend () -> Unit).invoke()
        }
    }

    suspend fun collectStores(previous: StoreHolder, next: StoreHolder): StoreHolder {
        (previous.owner.handle as CancelHandle).cancel(null)
        return next
    }
}
