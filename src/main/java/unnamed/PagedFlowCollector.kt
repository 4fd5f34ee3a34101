/*
 * Reads the store's current load size and passes it, with the item count and in-page index, to
 * SeekSupport.seekBy through a PageCollector that wraps the callback.
 */
package unnamed

internal class PagedFlowCollector(
    private val store: PlaybackStore,
    private val itemsCount: Int,
    private val indexInPage: Int
) {
    internal suspend fun invoke(
        onPagesCollected: FloatUnaryOperator
    ) {
        val counter = PageCollector(onPagesCollected, 0, store = store)
        val state = store.state.value
        val clamped = state.loadSize
        SeekSupport.seekBy(counter, itemsCount, indexInPage, 100, clamped)
    }
}
