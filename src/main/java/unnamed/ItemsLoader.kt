/*
 * Fetches ranked channel matches into the items state, using an empty list when the call throws,
 * then clears the loading flag.
 */
package unnamed

class ItemsLoader(
    private val repository: LiveGuideViewModel,
    private val itemsState: OG0<List<Any?>>,
    private val loadingState: OG0<Boolean>,
) {
    suspend fun load() {
        val list = runCatching { repository.rankChannelMatches() }.getOrElse { emptyList() }
        val a = GuideComposablesKt.LargeTileSize
        // The items are stored before the flag turns false.
        itemsState.value = list
        val b = false
        loadingState.value = b
    }
}
