/*
 * Persists the filter key derived from the channel, catching any exception from the store lookup
 * or the persist.
 */
package unnamed

internal class FilterCoroutine(
    private val viewModel: LiveGuideViewModel,
    private val channel: Channel,
) {
    suspend fun invoke() {
        runCatching {
            val store = viewModel.guideFilterStore
            val key = viewModel.toFilterKey(channel)
            store.persist(key)
        }
    }
}
