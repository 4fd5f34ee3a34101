package unnamed

/**
 * Collects the display preferences of the owner's [LiveTvSettingsReader]
 * into a [CollectLambda].
 */
internal class CollectFlowJob(
    private val owner: LiveChannelViewModel,
) {
    suspend fun run() {
        // collect suspends for as long as the preferences flow keeps emitting.
        owner.displayRules.observePreferences().collect(CollectLambda(owner, 0))
    }
}
