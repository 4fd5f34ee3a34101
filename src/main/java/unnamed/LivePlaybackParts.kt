package unnamed

import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.upstream.DefaultAllocator
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow

// The live player controller's (LivePlaybackController's) settings, watchdog and session state,
// as the controller reads and writes them.

/**
 * The player's buffer sizes: [minBufferMs] and [maxBufferMs] to keep loaded, [bufferForPlaybackMs]
 * before playback starts and [bufferForPlaybackAfterRebufferMs] before it resumes after a stall.
 * Two configs are equal when every value is, which is how the controller decides whether a player
 * can be reused.
 */
data class LoadControlConfig(
    @JvmField val prioritizeTimeOverSizeThresholds: Boolean,
    @JvmField val minBufferMs: Int,
    @JvmField val maxBufferMs: Int,
    @JvmField val bufferForPlaybackMs: Int,
    @JvmField val bufferForPlaybackAfterRebufferMs: Int,
) {
    /** The player's load control for these sizes, on [allocator] or a fresh one when null. */
    fun toLoadControl(allocator: DefaultAllocator?): LoadControl {
        val builder = DefaultLoadControl.Builder()
            .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
            .setPrioritizeTimeOverSizeThresholds(prioritizeTimeOverSizeThresholds)
        if (allocator != null) {
            builder.setAllocator(allocator)
        }
        return builder.build()
    }
}

/**
 * The two buffer presets: [standard] for on-demand streams and every new player, [secondary] (a
 * shorter start) for live streams when no live buffer size is set.
 */
object LoadControlPresets {
    @JvmField
    val standard = LoadControlConfig(
        true,
        DefaultLoadControl.DEFAULT_MIN_BUFFER_MS,
        DefaultLoadControl.DEFAULT_MAX_BUFFER_MS,
        DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
        DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS,
    )

    @JvmField
    val secondary = LoadControlConfig(true, 15_000, 30_000, 1_500, 3_000)
}

/**
 * How a stream is delivered. The controller picks the buffer preset by declaration order: the two
 * live kinds come first.
 */
enum class LiveStreamFormat {
    LIVE_TS,
    LIVE_HLS,
    VOD_HLS,
    DASH,
    PROGRESSIVE,
    UNKNOWN,
    ;

    fun isLive(): Boolean = this == LIVE_TS || this == LIVE_HLS
}

/** Tells a stream's delivery from its URL and, when known, its container or MIME type. */
object StreamTypeDetector {
    @JvmStatic
    fun detect(url: String, mimeType: String?): LiveStreamFormat {
        val path = url.substringBefore('?').substringBefore('#').lowercase()
        val type = mimeType?.lowercase().orEmpty()
        // Provider URLs put live channels under /live/; anything else is on demand.
        val live = "/live/" in path
        val hls = path.endsWith(".m3u8") || "mpegurl" in type || type == "m3u8" || type == "hls"
        val dash = path.endsWith(".mpd") || "dash" in type || type == "mpd"
        return when {
            hls -> if (live) LiveStreamFormat.LIVE_HLS else LiveStreamFormat.VOD_HLS
            dash -> LiveStreamFormat.DASH
            live -> LiveStreamFormat.LIVE_TS
            path.endsWith(".ts") || type == "ts" || "mp2t" in type -> LiveStreamFormat.LIVE_TS
            path.substringAfterLast('/').contains('.') || type.isNotEmpty() -> LiveStreamFormat.PROGRESSIVE
            else -> LiveStreamFormat.UNKNOWN
        }
    }
}

/**
 * The buffering watchdog's counters and limits. While the player buffers, the controller counts
 * unbroken silence in [stalledMs]; past the threshold ([initialThresholdMs] before playback has
 * started, [startedThresholdMs] after) it asks once for a recovery, and at [giveUpMs] it gives up.
 * A seek less than [seekGraceMs] ago holds the request off, a second a tick, up to
 * [maxExtensionMs]. The limits are this project's choice (nothing in the callers fixes them).
 */
class BufferingWatchdog(
    @JvmField val initialThresholdMs: Long = 15_000L,
    @JvmField val startedThresholdMs: Long = 8_000L,
    @JvmField val giveUpMs: Long = 45_000L,
    @JvmField val seekGraceMs: Long = 5_000L,
    @JvmField val maxExtensionMs: Long = 10_000L,
) {
    @JvmField var stalledMs: Long = 0L
    @JvmField var recoverySignalled: Boolean = false
    @JvmField var extensionMs: Long = 0L
    @JvmField var lastSeekAtMs: Long? = null
}

/**
 * Caps the controller's diagnostics lines at [maxPerWindow] per [windowMs] (by [clock]); a
 * negative [windowStartMs] means no window has begun.
 */
class CrumbThrottle(
    @JvmField val maxPerWindow: Int = 20,
    @JvmField val windowMs: Long = 60_000L,
    @JvmField val clock: () -> Long = { android.os.SystemClock.elapsedRealtime() },
) {
    @JvmField var windowStartMs: Long = -1L
    @JvmField var count: Int = 0
    @JvmField var cappedLogged: Boolean = false
}

/** The recovery under way, if any: why it was asked for, when it started, the error it answers. */
class RecoveryTracker {
    @JvmField var pendingReason: String? = null
    @JvmField var attemptStartedAtMs: Long = 0L
    @JvmField var lastError: Throwable? = null
    @JvmField var inFlight: Boolean = false
}

/**
 * The live buffer size setting ("playback.liveBufferSeconds"): [state] holds the stored value,
 * "auto" (the player's presets) or a number of seconds.
 */
open class PlaybackTuning {
    @JvmField var state: MutableStateFlow<String> = MutableStateFlow("auto")

    /** The live buffer in seconds, or null for "auto" or an unreadable value. */
    val liveBufferSeconds: Int?
        get() = state.value.trim().toIntOrNull()?.takeIf { it > 0 }

    companion object {
        /** The setting at its default, "auto". */
        @JvmField
        val DEFAULT = PlaybackTuning()
    }
}

/** The application's live buffer setting (binding 207): PlaybackTuning under its binding's name. */
class LiveBufferSettings : PlaybackTuning()

/**
 * One live session of the controller: whether its timeshift is available, its connection's
 * generation (bumped to drop callbacks of an abandoned connection), the seek target, whether data
 * is arriving, and the timeshift window.
 */
class LiveSession(
    @JvmField val timeshift: Timeshift?,
    @JvmField val windowMs: Long,
) {
    @JvmField val connection = Connection()
    @JvmField val seekTarget = SeekTarget()
    @JvmField val transferMonitor = TransferMonitor()

    class Timeshift {
        @JvmField val available = AtomicBoolean(false)
    }

    class Connection {
        @JvmField val generation = AtomicInteger(0)
    }

    class SeekTarget {
        @JvmField val positionMs = AtomicLong(0L)
    }

    class TransferMonitor {
        @JvmField val receiving = AtomicBoolean(false)
    }
}
