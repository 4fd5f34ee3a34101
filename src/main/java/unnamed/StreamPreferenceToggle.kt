package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The stream picker's chip toggle, under the view model's own names. The first commit has this
 * body inlined in DispatchingAction's picker kind (3), written against other names of the
 * selection (StreamSelection.handles, StreamFilters); here it reads the view model as it is.
 * A chip the current streams do not offer is ignored. Switching a chip on switches off the one it
 * excludes (4K and 1080p exclude each other); switching it again switches it off. The new
 * selection re-sorts the list at once and each changed chip is saved, so the next picker starts
 * with the same chips (the view model reads them back through [settingKeyFor]).
 */
fun StreamSelectionViewModel.togglePreference(handle: SourceHandle) {
    val offered = StreamPicker.matchingStreams(streams, selection.qualities, MediaCache.keyFor(speedFilter, maxSpeed, 15))
    if (handle !in offered) return
    val previous = selection.qualities
    val updated = if (handle in previous) {
        previous - handle
    } else {
        val excluded = when (handle) {
            SourceHandle.UHD_4K -> setOf(SourceHandle.FHD_1080)
            SourceHandle.FHD_1080 -> setOf(SourceHandle.UHD_4K)
            else -> emptySet()
        }
        previous - excluded + handle
    }
    // The selection is replaced before refreshState so the refresh sees it.
    selection = StreamPreferences(updated)
    hasSeeds = true
    refreshState()
    viewModelScope.launch {
        for (each in SourceHandle.entries) {
            val enabled = each in updated
            if (enabled != (each in previous)) {
                settings.putString(settingKeyFor(each), enabled.toString())
            }
        }
    }
}
