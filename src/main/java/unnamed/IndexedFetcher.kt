/*
 * Scrolls the source toward a start index, first waiting until its layout reports visible items.
 * Out-of-range indexes return at once, and any failure, cancellation included, is swallowed.
 */
package unnamed

internal suspend fun fetchIndexed(
    startIndex: Int,
    items: List<*>,
    source: ItemState,
) {
    // An empty list always takes this return, since no index is in range.
    if (startIndex < 0 || startIndex >= items.size) {
        return
    }
    try {
        if (source.layoutSnapshot().visibleItems.isEmpty()) {
            CoroutineLauncher.awaitMatching(
                ComposeHelpers.newStateFlowHolder { source.layoutSnapshot().visibleItems },
                { visible -> visible.isNotEmpty() },
            )
        }
        val visibleCount = ChannelGuideUi.visibleItemCount(source, 9)
        source.scrollTo(CoroutineUtilsKt.limitIndex(startIndex, visibleCount))
    } catch (t: Throwable) {
        // failures are ignored
    }
}
