/*
 * Brings the focused row into view by scrolling the list near that row's index and then asking the
 * row's focus target for focus; with no focused key it does nothing.
 */
package unnamed

class CancelMatchingJobs(
  private val items: List<RowItem>,
  private val state: PlaybackStore,
  private val bringIntoViewScopes: Map<String, FocusTarget>,
  private val focusedRowKey: ValueHolder<String?>,
) {
  suspend fun run() {
    val key: String = focusedRowKey.value ?: return
    val index: Int = items.indexOfFirst { it.key == key }
    if (index >= 0) {
      // Scrolls two positions past the match: index 5 scrolls to item 7, and a missing key (index
      // -1) skips the scroll.
      ListScrolling.scrollToItem(state, index + 2)
    }
    val bringIntoViewRequester: FocusTarget? = bringIntoViewScopes.get(key)
    if (bringIntoViewRequester != null) {
      runCatching {
        FocusTarget.requestFocus(bringIntoViewRequester)
      }
    }
  }
}
