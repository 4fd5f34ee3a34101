package unnamed

/** Collects the channel history flow with a GuideStreamCollector for the Live Guide viewmodel. */
internal class FlowCollectAction(private val viewModel: LiveGuideViewModel) {
    /**
     * Suspends until the history flow completes or the caller is cancelled.
     */
    suspend fun collectHistory() {
        viewModel.channelHistory.asFlow().collect(GuideStreamCollector(viewModel))
    }
}
