/*
 * Turns a subscriber count into subscription commands. A positive count starts at once. Zero waits
 * stopDelayMillis, stops and waits replayResetDelayMillis when that delay is positive, then stops
 * and clears the replay cache.
 */
package unnamed

import kotlinx.coroutines.delay

class TimedStartStopCollector(
  private val settings: SubscriptionSharingPolicy,
) {
  suspend operator fun invoke(subscriptionController: SuspendInvoker, count: Int) {
    if (count > 0) {
      subscriptionController.callSuspend(SubscriptionCommand.START)
    } else {
      delay(settings.stopDelayMillis)
      if (settings.replayResetDelayMillis > 0L) {
        subscriptionController.callSuspend(SubscriptionCommand.STOP)
        delay(settings.replayResetDelayMillis)
      }
      subscriptionController.callSuspend(SubscriptionCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
  }
}
