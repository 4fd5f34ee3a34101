package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The countdown of a sleep timer: waits until [endsAt] (wall-clock ms), then turns the timer
 * off and sends its expired event, on which live playback stops. Cancelling the job (a new
 * choice, or playback stopping) ends the wait without either. The continuation parameter is the
 * shape the player's launch call has; the countdown needs nothing from it.
 */
class SleepTimerCoroutine(
    private val endsAt: Long,
    private val timer: LiveSleepTimer,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val remaining = endsAt - timer.currentTimeMillis()
        if (remaining > 0) delay(remaining)
        timer.sleepState.value = null
        timer.job = null
        timer.expiredEvents.emit(Unit.INSTANCE)
    }
}
