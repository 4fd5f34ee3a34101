/*
 * Adds a source instance for each discovered row, with a random UUID and a sort order counting up
 * from the current source count, then clears uiState and publishes state.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import java.util.UUID

internal suspend fun SourcesViewModel.syncInstanceSources(items: List<DiscoveredServerRow>, sourceName: String) {
    var sortOrder = countSources()
    var lastKey: SourceKey3? = null
    for (item in items) {
        val instanceId = UUID.randomUUID().toString()
        // Set only once, so the first row is selected; with no rows, selectedKey becomes null.
        if (lastKey == null) lastKey = SourceKey3(sourceName, instanceId)
        sourceRepo.addSource(
            SourceInstance(
                sourceName,
                instanceId,
                item.name,
                item.configJson,
                sourceName != "plex",
                true,
                sortOrder++,
                true,
            ),
        )
    }
    selectedKey = lastKey
    uiState = null
    publishState()
}
