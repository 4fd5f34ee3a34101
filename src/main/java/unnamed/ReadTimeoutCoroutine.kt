/*
 * For live playback, waits the default playback delay first. It then emits the given offset
 * through the callback and only afterwards stores it as the player position.
 */
package unnamed

suspend fun readTimeoutCoroutine(player: ExoPlayerHolder, delayMillis: Long, action: CallbackElement) {
            if (player.isLive()) {
                val timeout = PlaybackDelays.DEFAULT
                Delays.delayFor(timeout)
            }
            val position = TimeOffset(delayMillis)
            action.emit(position)
            player.position = position
    }
