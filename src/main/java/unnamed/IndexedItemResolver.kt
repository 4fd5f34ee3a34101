/*
 * Loads the target's list position into the cache. It first checks that position against the given
 * items and, when the cache snapshot holds no items yet, suspends until a first value is
 * collected. Anything thrown inside the block is caught by runCatching and dropped.
 */
package unnamed

class IndexedItemResolver(
    private val items: List<Any?>,
    private val targetRef: GuideContent,
    private val cache: ItemState,
    private val startIndex: Int,
) {
    suspend fun resolve() {
        kotlin.runCatching {
            val size = items.size
            val p = targetRef
            val k = p.listIndex
            // An index of -1, or one equal to items.size, ends resolve without touching the cache.
            if (k < 0 || k >= size) return

            val s = cache
            if (((s.snapshot().items as List<*>).isEmpty())) {
                val z = ComposeHelpers.newStateFlowHolder(StateFlowLambda(s, 6))
                CoroutineHelper.collectUntilFirst(z, FlagSuspendLambda(2, null))
            }

            val i = ChannelGuideUi.visibleItemCount(s, startIndex)
            // The position is clamped to the visible count derived from startIndex before it is
            // loaded.
            val x = CoroutineUtilsKt.clampIndex(p.listIndex, i)
            s.loadAt(x)
        }
    }
}
