package unnamed

import kotlinx.coroutines.delay

class ResumeSaveTask(private val player: PlaybackViewModel) {

    suspend fun run() {
        // The wait lets later requests replace seekTarget, so only the newest one is applied.
        delay(500)
        val request = player.seekTarget ?: return
        player.seekTarget = null
        player.seekCoalesceJob = null
        player.clearSeekState()
        val playerController = player.playerController
        val info = playerController.getPlaybackPositionInfo() ?: return
        val target = resolveSeekTarget(request)
        val targetMs = target.positionMs
        // Forward-only requests are applied only when they move past the current position.
        if (!request.forwardOnly || targetMs > info.positionMillis) {
            // Immediate seeks go straight to the controller and record pendingSeekMillis first;
            // the others go through the player's own seek.
            if (target.immediate) {
                player.pendingSeekMillis = targetMs
                playerController.seekToPosition(targetMs)
            } else {
                player.seekToPosition(targetMs)
            }
        }
    }
}
