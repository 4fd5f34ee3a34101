/*
 * Running it collects the view model's sleep-timer state stream into a SleepTimerTask.
 */
package unnamed

class ScheduledActionCoroutine(
    private val viewModel: LiveChannelViewModel,
) {
    suspend fun run(scope: ScopeContext) {
        (viewModel.sleepTimer.state.flow as StateStream).collect(SleepTimerTask(viewModel, 5))
    }
}
