/*
 * Dispatches the pending playback result to the view model's state holder.
 */
package unnamed

internal suspend fun resultApplier(
        store: PlaybackViewModel,
        result: PendingPlayback,
    ) {
        store.state.dispatch(result)
    }
