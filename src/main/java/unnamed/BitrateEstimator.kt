/*
 * Runs an endless polling loop, one pass every 900 ms, that fills in a frame rate for the current
 * video when the selected format reports none. Each pass reads the rendered-frame counter and the
 * selected format, then passes a debounce kept in throttleState, which is shared between runs.
 * When the debounce passes and no rate is reported, it measures frames over windows of at least 3
 * s and snaps the result to a known rate in TrackMetadata.rates. A rate is committed only after
 * two windows in a row agree. The cache entry for key mirrors the committed value, and pollCounter
 * counts passes.
 */
package unnamed

import android.os.SystemClock
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlin.math.abs

class BitrateEstimator(private val throttleState: ActiveState, private val key: String, private val player: PlayerHolder, private val estimator: TrackMetadata, private val cache: MutableMap<String, FrameRate>, private val pollCounter: CounterState) {

    suspend fun run() {
        val playerRef = this.player
        val estimatorRef = this.estimator
        val cacheRef = this.cache
        val startTime = SystemClock.elapsedRealtime()
        val startMediaId = playerRef.currentMediaId()
        // The first key is only recorded; a later key re-arms the debounce unless key and media are unchanged
        val firstKey = throttleState.current == null
        throttleState.current = this.key
        if (!firstKey) {
            // Same key and same media as the last pass that got through the debounce: clearing
            // lastValue lets the first poll through at once.
            if (this.key == throttleState.previous && startMediaId == throttleState.pending) {
                throttleState.lastValue = null
            } else {
                // Otherwise hold the debounce until the media id changes or 4200 ms pass from
                // startTime.
                throttleState.lastValue = startMediaId
                throttleState.lastTime = startTime
            }
        }
        while (true) {
            // Null when the player is not an ExoPlayer or has no video counters, which prevents
            // measurement below.
            val decodedFrames =
                (playerRef as? ExoPlayer)?.let { exoPlayer ->
                    val engine = exoPlayer as PlaybackEngine
                    engine.checkThread()
                    engine.videoCounters?.let { counters ->
                        synchronized(counters) {}
                        counters.renderedFrames
                    }
                }
            val videoFormat = playerRef.findSelectedItem(2)
            val fps = videoFormat?.frameRate ?: 0f
            val now = SystemClock.elapsedRealtime()
            val mediaId = playerRef.currentMediaId()
            // Passes when lastValue was cleared, the media id changed to a non-null different
            // value, or 4200 ms have passed. Clearing lastValue keeps later polls passing until
            // another run sets it again.
            val sameMediaDebounce =
                throttleState.lastValue == null || (mediaId != null && mediaId != throttleState.lastValue) || now - throttleState.lastTime >= 4200L
            if (sameMediaDebounce) {
                throttleState.lastValue = null
                throttleState.previous = throttleState.current
                throttleState.pending = mediaId
            }
            if (sameMediaDebounce && fps <= 0f) {
                val t = estimatorRef
                val active = playerRef.isReady && videoFormat != null
                // Format identity, for example 1920x1080 gives 1920*31+1080 = 60600; 0 when there
                // is no format, and 0 never forces a reset of a committed rate.
                val key = videoFormat?.let { it.width * 31 + it.height } ?: 0
                val committed = t.detected
                // A committed rate for the same format skips measurement, so a change of format or
                // an empty result starts a fresh measurement.
                if (committed == null || (key != 0 && key != committed.formatKey)) {
                    if (committed != null) {
                        t.detected = null
                        t.lastFrames = null
                        t.candidate = null
                    }
                    val previousFrames = t.lastFrames
                    if (!active || decodedFrames == null) {
                        t.lastFrames = null
                        t.candidate = null
                    } else if (previousFrames == null || decodedFrames < previousFrames || t.lastSampleTime > now) {
                        t.candidate = null
                        t.lastFrames = decodedFrames
                        t.lastSampleTime = now
                    } else {
                        val dt = now - t.lastSampleTime
                        // With 900 ms polling this is usually the fourth poll after the baseline.
                        if (dt >= 3000L) {
                            // For example, 90 frames over 3000 ms gives 90*1000/3000 = 30.0 fps.
                            val rate = (decodedFrames - previousFrames).toDouble() * 1000.0 / dt.toDouble()
                            // Snap to the nearest known rate, accepted only within 3%
                            val snapped = TrackMetadata.rates.minBy { abs(rate - it) }
                            val confirmed = snapped.takeIf { kotlin.math.abs(rate - it) <= it.toDouble() * 0.03 }
                            // The first matching window only sets candidate; a second window that
                            // snaps to the same rate commits it. A rejected window sets candidate
                            // to null, so agreement starts over.
                            if (confirmed != null && confirmed == t.candidate) {
                                t.detected = FrameRate(snapped, key)
                                t.lastFrames = null
                                t.candidate = null
                            } else {
                                t.candidate = confirmed
                                t.lastFrames = decodedFrames
                                t.lastSampleTime = now
                            }
                        }
                    }
                }
                val detected = estimatorRef.detected
                if (detected != null) {
                    // Runs only on debounced passes with no reported rate, and removal keeps stale
                    // values out while a rate is being measured again.
                    cacheRef.put(this.key, detected)
                } else {
                    cacheRef.remove(this.key)
                }
            }
            pollCounter.value = (pollCounter.value as Number).toInt() + 1
            delay(900L)
        }
    }
}
