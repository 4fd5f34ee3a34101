package unnamed

// Small values of the live player controller (LivePlaybackController), as it uses them.

/** What one tick of the buffering watchdog decides. */
enum class WatchdogAction {
    NONE,
    SIGNAL_RECOVERY,
    GIVE_UP,
}

/** What the crumb throttle does with one diagnostics line. */
enum class CrumbDecision {
    EMIT,
    EMIT_CAPPED_MARKER,
    DROP,
}

/** Why a buffer snapshot is logged; TICK snapshots skip the crumb throttle. */
enum class SnapshotReason {
    TICK,
}

/** Where a timeshifted stream is: position and buffered end within the window, and the window. */
data class TimeshiftProgress(
    @JvmField val positionMs: Long,
    @JvmField val bufferedMs: Long,
    @JvmField val windowMs: Long,
)

/** How a timeshift seek is carried out. */
sealed class SeekPlan

/** A target ahead of the playhead and inside the buffer: the player seeks within loaded media. */
data class InBufferSeek(@JvmField val targetMs: Long) : SeekPlan()

/** Any other target: the player reloads from there. */
data class ReloadSeek(@JvmField val targetMs: Long) : SeekPlan()
