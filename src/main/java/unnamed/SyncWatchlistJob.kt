package unnamed

internal suspend fun NodeDensityScope.syncWatchlistJob(playback: PlaybackListener) {
    val down = FlowUtils.firstMatchingDefault(this, 2)
    val uptime = down.uptimeMillis
    // Playback runs only while the first pointer stays down; it pauses once that pointer lifts or
    // is gone.
    playback.onResume()
    var cur = StringUtils.awaitDirectionChange(this)
    // Keep waiting while the first pointer is still held down.
    while (cur.pointers.any { it.id == down.id && it.pressed }) {
        cur = StringUtils.awaitDirectionChange(this)
    }
    playback.onPause()
}
