/*
 * Loads the EPG for the given channel keys within the time window and stores it in the view
 * model's state.
 */
package unnamed

class RangedMapFetcher(private val upstream: LiveChannelViewModel, private val keys: List<String>, private val fromTime: Long, private val toTime: Long) {
    suspend fun fetch() {
        val epgByChannel = upstream.loadEpgWindow(keys, fromTime, toTime)
        upstream.updateState { it.copy(epgByChannel = epgByChannel) }
    }
}
