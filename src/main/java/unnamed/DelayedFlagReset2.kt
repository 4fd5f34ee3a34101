package unnamed

import kotlinx.coroutines.delay

// After five seconds, resets the retry state if the player state flag is set.
internal suspend fun DelayedFlagReset2(owner: LiveChannelViewModel) {
    delay(5000L)
    // The flag is read once, after the wait. If it is unset, nothing changes.
    if (owner.playback.playerController.state.value) {
        owner.retryCount = 0
        owner.retryAllowed = false
    }
}
