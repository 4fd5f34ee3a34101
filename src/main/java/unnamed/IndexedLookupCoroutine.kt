/*
 * Brings the item whose id equals the current key into view, then calls that key's requester,
 * swallowing any error it throws.
 */
package unnamed

suspend fun indexedLookup(items: List<SourcePriorityUi>, store: PlaybackStore, startOffset: Int, callbacks: Map<String, O00>, keyFlow: OG0<String?>) {
    val target = keyFlow.value ?: return
    val index = items.indexOfFirst { it.id == target }
    if (index >= 0) {
        store.awaitItemVisible(index + startOffset)
    }
    callbacks[target]?.let { requester ->
        runCatching { requester.a() }
    }
}
