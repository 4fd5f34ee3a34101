package unnamed

import com.dordavan.tv.TvMainActivity

/**
 * DispatchAction's kind 11 (the R8-merged collector stays out of the build): when the live sleep
 * timer expires, the player session is released and live playback stopped before the task is
 * finished.
 */
class SleepExpiryCollector(private val activity: TvMainActivity) : SuspendInvoker {
    override suspend fun callSuspend(value: Any?): Any? {
        activity.playerController.releaseSession()
        activity.liveNowPlaying.stop()
        activity.finishAffinity()
        return Unit.INSTANCE
    }
}
