/*
 * Ramps playback volume in 50 ms ticks until cancelled. Each tick takes a step size from the steps
 * table, multiplies it by the tick length and direction, and adds the result to the current
 * volume. The new volume is clamped to 0..endValue and then applied.
 */
package unnamed

import kotlinx.coroutines.delay

class VolumeRampTask(
    private val startValue: Long,
    private val endValue: Long,
    private val ramp: PlaybackViewModel,
    private val sink: HistoryFlow,
) {

    suspend operator fun invoke(): Nothing {
        val stepDuration = 50L
        // coerceIn requires endValue to be at least 0, and the start volume is clamped into that
        // same range.
        var currentVolume = startValue.coerceIn(0L, endValue)
        var elapsedMs = 0L
        ramp.applyVolume(currentVolume, sink)
        delay(50L)
        while (true) {
            elapsedMs += stepDuration
            val steps = PlaybackViewModel.steps
            // Step size per tick, linearly interpolated between the table entries.
            val targetFraction = when {
                elapsedMs <= steps.first().first -> steps.first().second
                elapsedMs < steps.last().first -> {
                    val idx = steps.indexOfFirst { it.first >= elapsedMs }
                    val from = steps[idx - 1]
                    val fromTime = from.first
                    val fromVol = from.second
                    val to = steps[idx]
                    val toTime = to.first
                    (elapsedMs - fromTime) * (to.second - fromVol) / (toTime - fromTime) + fromVol
                }
                else -> steps.last().second
            }
            val targetVolume = (ramp.direction * (targetFraction * stepDuration) + currentVolume).coerceIn(0L, endValue)
            currentVolume = targetVolume
            ramp.applyVolume(currentVolume, sink)
            delay(50L)
        }
    }
}
