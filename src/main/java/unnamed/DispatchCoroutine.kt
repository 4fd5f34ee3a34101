/*
 * Relays each player state emitted by the controller to the view model's onPlayerState.
 */
package unnamed

internal suspend fun dispatchCoroutine(task: LiveChannelViewModel) {
    task.playerController.playerState.collect { state ->
        task.onPlayerState(state)
    }
}
