/*
 * Scrolls to the source whose instance id is held in keySource, then focuses its requester;
 * nothing happens while the key is null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/** Scrolls the list to the selected source and moves focus to it. */
class SourceSwitchAction(
    private val items: List<CustomizeSourceState>,
    private val scheduler: PlaybackStore,
    private val actions: Map<String, FocusRequester>,
    private val keySource: MutableState<String?>,
) {
    suspend operator fun invoke() {
        val id = keySource.value ?: return
        val index = items.indexOfFirst { it.instanceId == id }
        if (index >= 0) {
            val targetItemOffset = 2 + index
            ItemState.awaitItemVisible(scheduler, targetItemOffset)
        }
        // Focus is requested even when no list item matches, and any failure from requestFocus is
        // swallowed.
        actions[id]?.let { f ->
            runCatching { f.requestFocus() }
        }
    }
}
