/*
 * Runs one scheduled refresh by calling g on the store's home aggregator with limitPerSource = 30.
 * The result is tagged with lane 1 and passed to CoroutineHelper.v.
 */
package unnamed

internal class ScheduledRefreshRunner(
    private val store: SearchStore,
) {
    suspend fun run() {
        // The cast throws ClassCastException if the aggregator is not a SourceSync.
        val snapshot =
            (store.homeAggregator as SourceSync).g(
                limitPerSource = 30,
            )

        // An Error update throws IllegalStateException carrying its error, and every other update
        // is ignored.
        CoroutineHelper.v(
            source =
                TaggedFlow(
                    lane = 1,
                    delegate = snapshot,
                ),
        ) { value ->
            when (val update = value.update) {
                is Error -> error("Scheduled refresh warm failed: ${update.error}")
                else -> Unit
            }
        }
    }

}
